/*
 * Third onboarding screen, opened from ScreenActivity2. It repeats the same steps: layout,
 * interstitial request, banner, and a next button wired only once the interstitial callback fires.
 * The button moves on to ScreenActivity4 with a fade and finishes this screen, so earlier steps
 * are not kept beneath it.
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

public class ScreenActivity3 extends BaseActivity {
    public RelativeLayout adContainer;
    public ImageView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen3);
        initViews();
    }

    public final void initViews() {
        ImageView screen = findViewById(R.id.screen);
        TextView title = findViewById(R.id.text);
        TextView description = findViewById(R.id.text1);
        nextButton = findViewById(R.id.next);

        // The next button stays without a listener until this callback runs, so taps before then
        // have no effect.
        AdHelper.showInterstitial(this, false, yes -> openNextScreen(yes));

        adContainer = findViewById(R.id.ad);
        AdHelper.showBanner(adContainer);
    }

    // The next button only becomes active once the interstitial callback has fired
    private void openNextScreen(boolean isOpen) {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ScreenActivity3.this, ScreenActivity4.class));
                // Placed right after startActivity so that this transition uses the fade
                // animations.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // Finishing here means back from ScreenActivity4 skips this page.
                finish();
            }
        });

    }
}
