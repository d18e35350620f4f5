package think.outside.the.box

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.prefs.PrefsStore

/**
 * The Application of the ad layer: it keeps the app's context, the activity on screen and the
 * preferences, and the subclass hands it its launch activity.
 */
open class AppClass : Application() {

    override fun onCreate() {
        super.onCreate()
        // Set first, so the lifecycle callbacks and prefsStore can read context from here on.
        context = this
        // A fresh holder replaces the one made at class load, so setClass must run after onCreate
        // or its entry is lost.
        holder = AppContextHolder()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityPaused(activity: Activity) {}

            override fun onActivityStopped(activity: Activity) {}

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

            override fun onActivityDestroyed(activity: Activity) {
                // Only the same instance is cleared, because a newer activity may already be
                // current when an old one is destroyed.
                if (currentActivity === activity) currentActivity = null
            }
        })
    }

    /** The launch activity: no app-open ad is shown over it (AdManager.isClassAllowed). */
    fun setClass(launchActivity: Class<out Activity>) {
        // The list allows repeats; a class added twice is held twice.
        holder.activities.add(launchActivity)
    }

    class AppContextHolder {
        val activities: MutableList<Class<*>> = mutableListOf()

        /** Made on first use, so nothing reads the keystore before the app needs its preferences. */
        val prefsStore: PrefsStore by lazy { PrefsStore(context) }
    }

    companion object {
        lateinit var context: AppClass
            private set

        var currentActivity: Activity? = null
            private set

        @JvmField
        var holder = AppContextHolder()
    }
}
