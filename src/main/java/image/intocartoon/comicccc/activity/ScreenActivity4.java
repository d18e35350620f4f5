/*
 * Last onboarding screen. After the same interstitial and banner steps as the earlier pages, its
 * next button leads to MainActivity112, the same screen the splash opens on later launches. The
 * button works only once the interstitial callback has fired, and it finishes this page, so
 * leaving MainActivity112 by back does not return to onboarding.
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

import image.intocartoon.comicccc.comica.MainActivity112;

import think.outside.the.box.ui.BaseActivity;

public class ScreenActivity4 extends BaseActivity {
    public RelativeLayout adContainer;
    public ImageView nextButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_screen4);
        initViews();
    }

    public final void initViews() {
        ImageView screen = findViewById(R.id.screen);
        TextView title = findViewById(R.id.text);
        TextView description = findViewById(R.id.text1);
        nextButton = findViewById(R.id.next);

        // Without this callback the button has no listener, and the user cannot leave onboarding
        // through it.
        AdHelper.showInterstitial(this, false, yes -> openNextScreen(yes));

        adContainer = findViewById(R.id.ad);
        AdHelper.showBanner(adContainer);
    }

    // The next button only becomes active once the interstitial callback has fired
    private void openNextScreen(boolean isOpen) {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ScreenActivity4.this, MainActivity112.class));
                // The fade pair is applied directly after startActivity so that it animates the
                // move into the main screen.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                // Finishing here removes the last onboarding page, so none of the four pages
                // remain behind MainActivity112.
                finish();
            }
        });

    }
}
