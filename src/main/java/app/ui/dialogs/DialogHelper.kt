/*
 * Builds and shows the app's modal dialogs: a progress spinner that cannot be cancelled, an update
 * prompt that opens the store page for a package, a promo card that shows an image or plays a
 * video, and a list of privacy policies with one accept button. Each method makes a new Dialog on
 * the given activity, inflates a layout, wires listeners and calls show; the first two also return
 * the dialog so the caller can dismiss it. The promo and privacy colors are color strings from
 * AdManager, parsed when the dialog is built. For a promo, one ExoPlayer is built per dialog, gets
 * a PromoPlayerListener to size its view, and is released when the dialog closes.
 */
package app.ui.dialogs

import ad.handler.AdManager
import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentValues.TAG
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.databinding.LibUpdateDialogBinding

import com.bumptech.glide.Glide

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView

import think.outside.the.box.model.PromoItem
import think.outside.the.box.view.ShimmerView

object DialogHelper {

    /**
     * Returns a dialog that is already showing; because setCancelable(false) stops back presses
     * and outside taps from closing it, the caller has to dismiss it.
     */
    fun showProgressDialog(activity: Activity): Dialog {
        val progressDialog = Dialog(activity).apply {
            // A window feature must be requested before any content is set, so this call comes
            // first in every builder here.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            setContentView(R.layout.lib_dialog_progress)
            // The transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            show()
        }
        return progressDialog
    }

    /**
     * Shows an update prompt that cannot be cancelled; its button opens the store listing for
     * packageName. With forceUpdate, the remind-later option is hidden, the dialog stays open
     * after the button is pressed, and the back key exits the activity only after repeated
     * presses.
     */
    fun showUpdateDialog(
        activity: Activity,
        title: String,
        content: String,
        btnText: String,
        forceUpdate: Boolean,
        packageName: String
    ): Dialog {
        val dialog = Dialog(activity).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
        }
        val inflater = LayoutInflater.from(activity)
        val binding = LibUpdateDialogBinding.inflate(inflater)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Set values
        binding.tvTitle.text = title
        binding.tvSubtitle.text = content
        binding.btnUpdate.text = btnText
        // Because the dialog is not cancelable, back presses never close it; without forceUpdate
        // the two buttons are the only way out.
        dialog.setCancelable(false)

        // Force update
        if (forceUpdate) {
            // The option is hidden, not just disabled, so a forced prompt offers no way to dismiss
            // it.
            binding.tvRemindlater.visibility = View.GONE
        } else {
            binding.tvRemindlater.visibility = View.VISIBLE
        }

        // Click UPDATE button
        binding.btnUpdate.setOnClickListener { v ->
            if (!forceUpdate) {
                // When forced, the dialog stays behind the store activity, so it is still showing
                // when the user comes back to the app.
                dialog.dismiss()
            }
            try {
                val uri =
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                // If no app can handle the view intent, the exception is swallowed and nothing
                // visible happens, and a forced dialog stays open.
                activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (activityNotFoundException: ActivityNotFoundException) {
                // not playstore installed
            }
        }

        // Click REMIND LATER button
        binding.tvRemindlater.setOnClickListener { dialog.dismiss() }

        dialog.show()

        // If force update enabled
        if (forceUpdate) {
            // The lambda below captures this counter, so the count lasts as long as the dialog's
            // listener.
            var backPress = 0
            dialog.setOnKeyListener(DialogInterface.OnKeyListener { dlg, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    // A press counts once, when the key comes up: the first three presses count 1,
                    // 2, 3, so the fourth press finishes the activity. Each press schedules its own
                    // 4 s reset, and an earlier reset can zero the count in the middle of the
                    // sequence.
                    if (backPress == 3) {
                        dlg.dismiss()
                        activity.finish()
                    } else {
                        ++backPress
                        Toast.makeText(
                            activity,
                            "Please click BACK again to exit",
                            Toast.LENGTH_SHORT
                        ).show()
                        val handler = Handler(Looper.getMainLooper())
                        handler.postDelayed({ backPress = 0 }, 4000)
                    }
                }
                // Returning false leaves the event unconsumed, so the dialog's own back handling
                // still runs, and that does not close a dialog that is not cancelable.
                false
            })
        }

        return dialog
    }

    /**
     * Reuses the forced update prompt with fixed text, so the user can only leave through the
     * install button or repeated back presses. The returned dialog is dropped.
     */
    fun installNewApp(activity: Activity, packageName: String) {
        showUpdateDialog(
            activity,
            "Install New App",
            "We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.",
            "Install Now",
            true,
            packageName
        )
    }

    /**
     * Shows a full-width promo card for appItem with a title, an image or a video, and a download
     * button that opens appItem.appLink. The ExoPlayer made here is stopped and released from the
     * close button, the download button and the dismiss listener.
     */
    fun promoAdDialog(activity: Activity, appItem: PromoItem) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // DIM_BEHIND darkens the activity behind the card.
        dialog.window!!.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Inflate the dialog layout
        val dialogView =
            LayoutInflater.from(dialog.context).inflate(R.layout.lib_promo_dialog, null, false)
        dialog.setContentView(dialogView)
        // Sets the window to full screen width and content height once the content is attached.
        dialog.window!!.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, // Width
                ViewGroup.LayoutParams.WRAP_CONTENT  // Height
            )
        }

        // Find views
        val heading: LinearLayout = dialogView.findViewById(R.id.layoutHeader)
        val closeBtn: ImageView = dialogView.findViewById(R.id.id_close)
        val headerLogo: ImageView = dialogView.findViewById(R.id.id_logo)
        val headerTitle: TextView = dialogView.findViewById(R.id.id_title)
        val adText: TextView = dialogView.findViewById(R.id.txtAd)
        val downloadBtn: TextView = dialogView.findViewById(R.id.id_download)
        val playerView: StyledPlayerView = dialogView.findViewById(R.id.playerView)
        val shimmerView: ShimmerView = dialogView.findViewById(R.id.ivShimmerView)

        // backgroundTintList needs API 21. On older versions setBackgroundColor replaces the
        // background drawable with a flat color, so the view loses its drawn shape.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read, so one
            // bad color value from AdManager makes the whole call fail before the dialog is shown.
            downloadBtn.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(AdManager.getPrimaryColor()))
            heading.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(AdManager.getPrimaryColor()))
            adText.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(AdManager.getSecondaryColor()))
        } else {
            downloadBtn.setBackgroundColor(Color.parseColor(AdManager.getPrimaryColor()))
            heading.setBackgroundColor(Color.parseColor(AdManager.getPrimaryColor()))
            adText.setBackgroundColor(Color.parseColor(AdManager.getSecondaryColor()))
        }
        // Set colors
        downloadBtn.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))
        adText.setTextColor(Color.parseColor(AdManager.getPrimaryColor()))
        closeBtn.setColorFilter(Color.parseColor(AdManager.getSecondaryColor()))

        // Set header title
        headerTitle.text = appItem.adTitle

        // Load promo image using Glide, or play it as video using ExoPlayer
        AppLog.logDebug(TAG, "showPromoAdDialog: " + appItem.adImage)
        // The player is built in both branches, so the close paths can always release it; in the
        // image branch it never gets a media item.
        val player =
            ExoPlayer.Builder(activity).build()
        // The let gives null for a null adImage, and null == true is false, so a missing image
        // goes to the video branch.
        if (appItem.adImage?.let { StringUtils.isImageFile(it) } == true) {
            Glide.with(activity)
                .load(appItem.adImage)
                .into(headerLogo)
            // In the image case, the shimmer placeholder and the player view are both hidden at
            // once.
            shimmerView.visibility = View.GONE
            playerView.visibility = View.GONE
        } else {
            // The shimmer stays visible until PromoPlayerListener gets the first video size and
            // hides it.
            playerView.visibility = View.VISIBLE
            playerView.player = player
            val mediaItem =
                MediaItem.fromUri(appItem.adImage.toString())
            player.setMediaItem(mediaItem)
            player.prepare()
            // play sets playWhenReady, so playback starts once prepare has buffered enough.
            player.play()
            val playerListener: Player.Listener =
                PromoPlayerListener(shimmerView, playerView, activity)
            player.addListener(playerListener)
        }
        // Close button click listener
        closeBtn.setOnClickListener {
            dialog.dismiss()
            if (player.isPlaying) player.stop()
            player.playWhenReady = false
            // After release the player cannot be used again; each dialog builds its own.
            player.release()
        }
        // This also fires after the button handlers call dismiss, so stop and release run here as
        // well. It covers back presses and outside taps too, since this dialog keeps the default
        // cancelable setting.
        dialog.setOnDismissListener {
            if (player.isPlaying) player.stop()
            player.playWhenReady = false
            player.release()
        }

        // Download button click listener
        downloadBtn.setOnClickListener {
            try {
                val appPackage = appItem.appLink
                val promoIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(appPackage)
                )
                // FLAG_ACTIVITY_NEW_TASK starts the target in its own task.
                promoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(promoIntent)
            } catch (anfe: ActivityNotFoundException) {
                val applink = appItem.appLink
                val promoIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(applink)
                )
                promoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activity.startActivity(promoIntent)
                } catch (activityNotFoundException: ActivityNotFoundException) {
                    // no app opens the link: the dialog still closes below
                }
            }
            // This runs whether or not an activity was found, so a tap on download always closes
            // the dialog and frees the player.
            dialog.dismiss()
            if (player.isPlaying) player.stop()
            player.playWhenReady = false
            player.release()
        }

        // Show dialog
        dialog.show()
    }

    /**
     * Shows the policy strings one row each, with an accept button that only dismisses. activity
     * must not be null, because the !! below throws NullPointerException before any dialog is
     * made.
     */
    fun privacyDialog(activity: Activity?, policies: Array<String>) {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Dims the activity behind at 0.7 on a scale from 0 (no dimming) to 1 (opaque).
            setDimAmount(0.7f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setContentView(R.layout.lib_privacy_dialog)

        // The lookups only find views after setContentView has attached the layout.
        val recyclerView: RecyclerView = dialog.findViewById(R.id.policiesRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val adapter = PrivacyPolicyAdapter(policies)
        recyclerView.adapter = adapter

        dialog.findViewById<RelativeLayout>(R.id.acceptButton).setOnClickListener {
            dialog.dismiss()
        }

        val ac: RelativeLayout = dialog.findViewById(R.id.acceptButton)
        // Uses the same API 21 split as the promo dialog: a tint on newer versions, a flat color
        // that replaces the drawable on older ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ac.backgroundTintList =
                ColorStateList.valueOf(Color.parseColor(AdManager.getPrimaryColor()))
        } else {
            ac.setBackgroundColor(Color.parseColor(AdManager.getPrimaryColor()))
        }
        val txtBtn: TextView = dialog.findViewById(R.id.txtBtn)
        txtBtn.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))

        dialog.show()
    }

    /**
     * The row count equals the array size and each position indexes the array directly, so an
     * empty array shows an empty list above the button.
     */
    class PrivacyPolicyAdapter(private val policies: Array<String>) :
        RecyclerView.Adapter<PrivacyPolicyAdapter.PolicyViewHolder>() {
        class PolicyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            /**
             * The text view is looked up once per holder, so binding a recycled row only sets its
             * text.
             */
            val titleTextView: TextView = itemView.findViewById(R.id.tv_item)
        }

        override fun getItemCount(): Int {
            return policies.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.lib_row_item_privacy_policy, parent, false)
            return PolicyViewHolder(view)
        }

        override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {
            holder.titleTextView.text = policies[position]
        }
    }
}
