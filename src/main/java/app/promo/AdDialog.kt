/*
 * Shows a full-screen, non-cancelable promotional dialog. On creation it inflates its binding,
 * sizes the window to the display with a transparent background, then fills the views from the
 * current AdManager item and colors and from the host app's own icon and label. The close button
 * only dismisses, while the action button and the ad area both report a click to AdTracker before
 * dismissing. binding is assigned in onCreate, so it is usable only after the dialog has been
 * created.
 */
package app.promo

import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.bumptech.glide.Glide
import ad.handler.AdManager
import think.outside.the.box.AppClass
import app.databinding.DialogAdBinding

class AdDialog(
    context: Context,
    themeResId: Int
) : Dialog(context, themeResId) {

    lateinit var binding: DialogAdBinding

    fun onCloseClick(view: View) {
        dismiss()
    }

    fun onOkClick(view: View) {
        AdTracker.onAdClick()
        dismiss()
    }

    fun onDismissClick(view: View) {
        AdTracker.onAdClick()
        dismiss()
    }

    fun getScreenSize(context: Context): Point {
        val size = Point()
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(size)
        return size
    }

    fun getAppLabel(context: Context, pkg: String): String {
        try {
            val systemPackageManager = context.packageManager
            val systemApplicationInfo = systemPackageManager.getApplicationInfo(pkg, PackageManager.GET_META_DATA)
            return systemPackageManager.getApplicationLabel(systemApplicationInfo) as String
        } catch (v: PackageManager.NameNotFoundException) {
            v.printStackTrace()
            // An uninstalled package yields an empty label.
            return ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setCancelable(false)
        val window = window
        val params = window?.attributes
        // Width and height both come from the display size, so the window matches the screen in
        // both directions.
        params?.width = getScreenSize(context).x
        params?.height = getScreenSize(context).y
        window?.attributes = params
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        val data = AdManager.getAdsListItem()

        // Color.parseColor throws IllegalArgumentException when the stored string is not a valid
        // color such as #RRGGBB.
        binding.actionButton.backgroundTintList = ColorStateList.valueOf(Color.parseColor("${AdManager.getPrimaryColor()}"))
        binding.actionButton.setTextColor(ColorStateList.valueOf(Color.parseColor("${AdManager.getSecondaryColor()}")))


        // The icon and label shown belong to the host app itself, looked up through
        // AppClass.context, not to the advertised app.
        binding.appIconImage.setImageDrawable(AppClass.context.getPackageManager().getApplicationIcon(AppClass.context.getPackageName()));
        binding.appLabelText.setText(getAppLabel(AppClass.context, AppClass.context.getPackageName()));

        // Logo and banner load through Glide from the app's assets folder, using the file names in
        // the ad item.
        Glide.with(AppClass.context).load("file:///android_asset/${data.appLogo}").into(binding.appLogoImage)
        Glide.with(AppClass.context).load("file:///android_asset/${data.appBanner}").into(binding.appBannerImage)

        binding.appNameText.setText(data.appName)
        binding.appDescriptionText.setText(data.appShortDecription)

        binding.closeButton.setOnClickListener(this::onCloseClick)
        binding.actionButton.setOnClickListener(this::onOkClick)
        binding.adActionView.setOnClickListener(this::onDismissClick)

    }
}
