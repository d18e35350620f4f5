/*
 * Launch screen: it waits for AdHelper.loadSplash to report success, shows an ad, and when that ad
 * closes chooses where to go. On first launch it goes to the ScreenActivity1 onboarding chain, and
 * otherwise straight to MainActivity112.
 */
package image.intocartoon.comicccc.activity;

import android.content.Intent;
import android.os.Bundle;

import com.cartoon.toonmeapp.pelravo.R;

import ads.AdHelper;

import image.intocartoon.comicccc.comica.MainActivity112;

import think.outside.the.box.callback.AdsCallback;
import think.outside.the.box.callback.SplashCallback;
import think.outside.the.box.ui.BaseActivity;

public class SpleshActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splesh);
        AdHelper.loadSplash(this, new SplashCallback() {
            @Override
            public void onSuccess() {
                // Only onSuccess is overridden here, so this is the only path by which the splash
                // moves on.
                AdHelper.showAd(SpleshActivity.this, new AdsCallback() {
                    @Override
                    public void onClose(boolean isClose) {
                        // isClose is not checked, so either value leads to one of the two screens
                        // below.
                        if (AdHelper.isFirstLaunch()) {
                            startActivity(new Intent(SpleshActivity.this, ScreenActivity1.class));
                        } else {
                            startActivity(new Intent(SpleshActivity.this, MainActivity112.class));
                        }
                    }
                });
            }
        });
    }
}
