/*
 * Shows one ad item full screen. Its banner and logo are loaded from the app's assets through
 * Glide, and its name and description fill the text views. The install button reports a click to
 * AdTracker, and the close view finishes the activity. The close callback lives in the companion:
 * start sets it, and onDestroy runs it.
 */
package think.outside.the.box.ads.qureka

import ad.handler.AdManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.promo.AdTracker
import com.bumptech.glide.Glide
import com.cartoon.toonmeapp.pelravo.R
import think.outside.the.box.ui.BaseActivity

/**
 * The house interstitial: a random item of assets/ads_list.json, full screen, until it is closed.
 * Closing it (or leaving it with back) answers the caller of [start] once.
 */
class CustomiseinterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lib_activity_open_qureka)
        val item = AdManager.getAdsListItem()
        Glide.with(this).load("file:///android_asset/${item.appBanner}").into(findViewById<ImageView>(R.id.iv_banner))
        Glide.with(this).load("file:///android_asset/${item.appLogo}").into(findViewById<ImageView>(R.id.iv_logo))
        findViewById<TextView>(R.id.txt_appname).text = item.appName
        findViewById<TextView>(R.id.txt_description).text = item.appShortDecription
        findViewById<TextView>(R.id.btn_install).setOnClickListener { AdTracker.onAdClick() }
        findViewById<TextView>(R.id.ImgClose).setOnClickListener { finish() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A destroy caused by a configuration change such as rotation is not finishing, so the
        // callback is kept for the recreated activity.
        if (isFinishing) {
            val closed = onClose
            // The callback is cleared before it is called, so it runs at most once even if it
            // starts another interstitial.
            onClose = null
            closed?.invoke()
        }
    }

    companion object {
        private var onClose: (() -> Unit)? = null

        @JvmStatic
        fun start(context: Context, onClose: () -> Unit) {
            this.onClose = onClose
            context.startActivity(
                Intent(context, CustomiseinterActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
