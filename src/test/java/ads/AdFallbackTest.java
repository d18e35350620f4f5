/*
 * Checks, under Robolectric with no ad fill, that the house ads step in. An interstitial ends in
 * the house interstitial activity and reports its close once. A failed native load either fills
 * its container with a house ad or hides it. setUp waits for the splash request so the settings
 * are in place before each test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.ads.NativeAdLoader;
import com.cartoon.toonmeapp.pelravo.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import testhost.TestHost;
import think.outside.the.box.ads.qureka.CustomiseinterActivity;

/** Without fill from the ads SDK, the house ads take over. */
@RunWith(RobolectricTestRunner.class)
public class AdFallbackTest {
    /**
     * Collects every answer given, so a duplicate answer shows up in the list's size.
     */
    private final List<Boolean> closes = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Boolean> loaded = new ArrayList<>();
        AdHelper.loadSplash(activity, () -> loaded.add(true));
        // Runs the looper until the splash callback has fired.
        TestHost.idleUntil(() -> !loaded.isEmpty());
    }

    @Test
    public void interstitialWithoutFillEndsInTheHouseInterstitialAndAnswersOnce() {
        AdHelper.showInterstitial(activity, false, closes::add);
        ShadowApplication app = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext());
        TestHost.idleUntil(() -> app.peekNextStartedActivity() != null);
        Intent started = app.getNextStartedActivity();
        assertEquals(CustomiseinterActivity.class.getName(), started.getComponent().getClassName());
        // No answer comes while the house ad is on screen; it comes on close.
        assertTrue(closes.isEmpty());

        // The house activity is built from the very intent that was started, so it gets the same
        // extras.
        ActivityController<CustomiseinterActivity> house = Robolectric.buildActivity(CustomiseinterActivity.class, started).setup();
        house.get().findViewById(R.id.ImgClose).performClick();
        house.pause().stop().destroy();
        // past the ad wait of the settings, whose fallback must not start a second house ad
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        // Only one close, and no second activity was started after the wait.
        assertEquals(List.of(true), closes);
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void failedNativeLoadFillsItsContainerWithAHouseAdOrHidesIt() {
        FrameLayout withCallback = new FrameLayout(activity);
        // One container reports through a callback and the other has none; neither load gets fill.
        NativeAdLoader.loadAdWithCallback(withCallback, closes::add);
        FrameLayout plain = new FrameLayout(activity);
        NativeAdLoader.loadAdInto(plain);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(true), closes);
        // The house ad view is the container's only child.
        assertEquals(1, withCallback.getChildCount());
        TextView title = withCallback.findViewById(R.id.title_text);
        assertEquals("Play & Win Coins Daily.", title.getText().toString());
        // Without a callback, the failed container is hidden.
        assertEquals(View.GONE, plain.getVisibility());
    }
}
