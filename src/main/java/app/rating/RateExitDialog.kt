/*
 * Shows a bottom sheet with two buttons. "update" dismisses the sheet and then finishes the
 * activity along with the activities below it in its task that share its affinity; "later" only
 * dismisses. Both buttons take AdManager's primary color as background and its secondary color as
 * text, and a native ad fills the ad container when the layout has one. Each way the sheet closes,
 * whether by button or by cancel, ends in onDismiss, which notifies the optional callback.
 */
package app.rating

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import resources.LayoutIds
import resources.StyleIds
import resources.ViewIds
import think.outside.the.box.callback.DialogCallback
import ad.handler.AdHandler
import ad.handler.AdManager

/** Every argument has a default, so the system can recreate the sheet with no arguments. */
class RateExitDialog(
    private val activity: Activity? = null,
    private val callback: DialogCallback? = null
) : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle must run before super.onCreateDialog, which builds the dialog from the style
        // set here.
        setStyle(STYLE_NORMAL, StyleIds.lib_rate_round_corner)
        return super.onCreateDialog(savedInstanceState) as BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(
            LayoutIds.lib_bottom_sheet_exit_dialog,
            container, false
        )

        // findViewById returns null if the inflated layout has no ad container, so the ad step is
        // skipped in that case.
        val adContainerBack: RelativeLayout? = view.findViewById(ViewIds.adContainerBack)
        val update: TextView = view.findViewById(ViewIds.update)
        val later: TextView = view.findViewById(ViewIds.later)

        // backgroundTintList exists only from API 21, so older devices get a flat background color
        // instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Color.parseColor throws IllegalArgumentException if AdManager returns a string that
            // is not a valid color.
            update.backgroundTintList = ColorStateList.valueOf(Color.parseColor(AdManager.getPrimaryColor()))
            later.backgroundTintList = ColorStateList.valueOf(Color.parseColor(AdManager.getPrimaryColor()))
        } else {
            update.setBackgroundColor(Color.parseColor(AdManager.getPrimaryColor()))
            later.setBackgroundColor(Color.parseColor(AdManager.getPrimaryColor()))
        }

        update.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))
        later.setTextColor(Color.parseColor(AdManager.getSecondaryColor()))

        if (adContainerBack != null) {
            AdHandler.showNativeAd(adContainerBack)
        }

        later.setOnClickListener { dismiss() }
        update.setOnClickListener {
            // A sheet built with no arguments has a null activity, so requireActivity is used
            // instead; it throws if the fragment is no longer attached.
            dismiss()
            (activity ?: requireActivity()).finishAffinity()
        }

        return view
    }

    /**
     * A cancel, such as a back press or a tap outside, is followed by onDismiss, which runs
     * onFinish.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After the system recreates the sheet with no arguments, callback is null and no one is
        // notified.
        callback?.onFinish()
    }
}
