/*
 * Shows one saved image full screen with a native ad. The image URI comes from Mycreation's static
 * path list at its shared selected index, so that index must point to a valid entry before this
 * activity starts. Back presses go through an interstitial, and the activity finishes from its
 * callback.
 */
package image.intocartoon.comicccc.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.cartoon.toonmeapp.pelravo.R;

import ads.AdHelper;

import image.intocartoon.comicccc.comica.Mycreation;
import image.intocartoon.comicccc.saving.TouchImageView;

import think.outside.the.box.ui.BaseActivity;

public class FullScreenActivity extends BaseActivity {
    public RelativeLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView, so the window is already full screen when the layout first
        // appears.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_full_screen);

        initViews();
    }

    public final void initViews() {
        TouchImageView ivImage = findViewById(R.id.iv_image);

        adContainer = findViewById(R.id.ad_native);
        AdHelper.showNativeAd(adContainer);

        // If selectedIndex is 2 and imagePaths holds three entries, the third path is shown. An
        // index outside the list throws IndexOutOfBoundsException.
        ivImage.setImageURI(Uri.parse(Mycreation.imagePaths.get(Mycreation.selectedIndex)));
    }
    @Override
    public void onBackPressed() {
        // Back does not finish at once. finish runs from the ad callback, whatever boolean that
        // callback passes.
        AdHelper.showInterstitial(this, true, yes -> closeActivity(yes));
    }

    private void closeActivity(boolean isClose) {
        finish();
    }

}
