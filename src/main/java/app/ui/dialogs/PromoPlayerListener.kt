/*
 * Reacts to events from the promo dialog's player: it logs errors and, once the video size is
 * known, swaps the shimmer placeholder for the player view and sizes it. Portrait video gets a
 * fixed 350 dp height with the width following the aspect ratio; any other video wraps its content
 * height.
 */
package app.ui.dialogs

import android.app.Activity
import android.content.ContentValues.TAG
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.video.VideoSize

import think.outside.the.box.view.ShimmerView

internal class PromoPlayerListener(
    private val shimmerView: ShimmerView,
    private val playerView: StyledPlayerView,
    private val activity: Activity
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        AppLog.logDebug(TAG, "onPlayerError: "+error.message)
    }
     /**
      * This can run again if the size changes, and each call recomputes the height from the new
      * size.
      */
     override fun onVideoSizeChanged(videoSize: VideoSize) {
         super.onVideoSizeChanged(videoSize)
         AppLog.logDebug(TAG, "onVideoSizeChanged: "+videoSize.width+"  "+videoSize.height+ "  "+videoSize.pixelWidthHeightRatio)
        // Set the player view dimensions based on video size
        shimmerView.visibility = View.GONE
        playerView.visibility = View.VISIBLE
        val params = playerView.getLayoutParams()
        // Equal sides count as landscape: 720x1280 takes the portrait branch, while 1080x1080
        // takes the other.
        if (videoSize.width < videoSize.height) {
            // Portrait orientation
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            // applyDimension converts 350 dp to pixels using the screen density; at a density of
            // 2.0 that is 700 px, truncated by toInt.
            params.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                350f,
                activity.resources.displayMetrics
            )
                .toInt() // Fixed height for portrait
        } else {
            // Landscape orientation
            params.height =
                ViewGroup.LayoutParams.WRAP_CONTENT // Wrap content height for landscape
        }
        // Setting the params back requests a new layout pass with the changed height.
        playerView.setLayoutParams(params)
    }
}
