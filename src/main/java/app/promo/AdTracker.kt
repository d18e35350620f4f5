package app.promo

import ad.handler.AdManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import think.outside.the.box.AppClass

/**
 * A tap on a house ad opens the house-ad link of the settings.
 */
object AdTracker {
    fun onAdClick() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(AdManager.INSTANCE.serverUrl))
        // NEW_TASK is needed to start an activity from a context that is not an activity. Without
        // a handler for the link, the tap does nothing.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            AppClass.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // no browser on the device
        }
    }
}
