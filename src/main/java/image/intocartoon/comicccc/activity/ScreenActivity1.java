/*
 * First of four onboarding screens that follow one another. Each screen loads its layout, requests
 * an interstitial, shows a banner in the ad container, and wires its next button only from the
 * interstitial callback. The button opens ScreenActivity2 with a fade and finishes this screen, so
 * only one onboarding page stays on the back stack.
 */
package image.intocartoon.comicccc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cartoon.toonmeapp.pelravo.R;

import ads.AdHelper;

import think.outside.the.box.ui.BaseActivity;

public class ScreenActivity1 extends BaseActivity {
    public RelativeLayout adContainer;
    public ImageView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen1);
        initViews();
    }

    public final void initViews() {
        ImageView screen = findViewById(R.id.screen);
        TextView title = findViewById(R.id.text);
        TextView description = findViewById(R.id.text1);
        nextButton = findViewById(R.id.next);

        // If this callback never fires, the next button never gets a listener and taps on it do
        // nothing.
        AdHelper.showInterstitial(this, false, yes -> openNextScreen(yes));

        adContainer = findViewById(R.id.ad);
        AdHelper.showBanner(adContainer);
    }

    // The next button only becomes active once the interstitial callback has fired
    private void openNextScreen(boolean isOpen) {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ScreenActivity1.this, ScreenActivity2.class));
                // Called straight after startActivity, so the fade pair applies to this change of
                // screen.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // Finishing here means back from ScreenActivity2 does not return to this page.
                finish();
            }
        });

    }
}
