/*
 * Robolectric tests of the rating dialog and the exit sheet, shown as fragments by tag on a plain
 * AppCompatActivity. Each test shows a fragment, idles the main looper so the fragment transaction
 * commits, and then reads the dialog's views, the intents the activity started, or the fragment
 * manager. setUp calls TestHost.setUp before building a fresh activity for every test. The last
 * test first loads the ad configuration through AdHelper.loadSplash, because the order in which
 * showExit shows the two dialogs depends on that configuration.
 */
package app.rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import ads.AdHelper;
import com.cartoon.toonmeapp.pelravo.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import testhost.TestHost;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogsTest {
    private AppCompatActivity activity;
    private FragmentManager fragments;

    @Before
    public void setUp() throws Exception {
        TestHost.setUp();
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        fragments = activity.getSupportFragmentManager();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void rateDialogFollowsTheStarsAndItsButtonAsksForTheStorePage() {
        List<String> finished = new ArrayList<>();
        RateAppDialog dialog = new RateAppDialog(activity, () -> finished.add("rate"));
        dialog.show(fragments, "rate");
        // show() only schedules the fragment transaction, so the looper must be idled before the
        // dialog's views exist and can be read.
        shadowOf(Looper.getMainLooper()).idle();

        RatingBar stars = dialog.ratingBar;
        // No idle is needed between setRating and the asserts, so the dialog updates its emoji and
        // texts synchronously from the rating change: 5 gives the star_5 emoji and the thankful
        // texts, 2 gives star_2 and "Oh no!".
        stars.setRating(5f);
        // getCreatedFromResId reports which drawable resource the image was loaded from, so the
        // check compares resource ids rather than bitmaps.
        assertEquals(R.drawable.lib_rate_emoji_star_5, shadowOf(dialog.emojiView.getDrawable()).getCreatedFromResId());
        assertEquals("We like you too!", text(dialog.titleView));
        assertEquals("Thanks for your feedback.", text(dialog.tipView));
        assertEquals("Rate on the store", text(dialog.goMarketButton));
        stars.setRating(2f);
        assertEquals(R.drawable.lib_rate_emoji_star_2, shadowOf(dialog.emojiView.getDrawable()).getCreatedFromResId());
        assertEquals("Oh no!", text(dialog.titleView));
        // A rating of 0 is the unrated state, so the title and tip go back to the opening prompt.
        stars.setRating(0f);
        assertEquals(R.drawable.lib_rate_emoji_star_0, shadowOf(dialog.emojiView.getDrawable()).getCreatedFromResId());
        assertEquals("Enjoying the app?", text(dialog.titleView));
        assertEquals("Tap a star to rate it.", text(dialog.tipView));

        // The click must start an activity for the store page of the app's own package and must
        // run the constructor callback exactly once, which is recorded as the single "rate" entry.
        dialog.goMarketButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.cartoon.toonmeapp.pelravo",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(List.of("rate"), finished);
    }

    @Test
    public void exitSheetLaterOnlyClosesItAndItsOtherButtonFinishesTheTask() {
        RateExitDialog sheet = new RateExitDialog(activity, null);
        sheet.show(fragments, "exit");
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) sheet.requireView().findViewById(R.id.later)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag("exit"));
        assertFalse(activity.isFinishing());

        // A new instance is built because the first one was dismissed and removed from the
        // manager.
        sheet = new RateExitDialog(activity, null);
        sheet.show(fragments, "exit");
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) sheet.requireView().findViewById(R.id.update)).performClick();
        // There is no idle before the check, so the click requests finish synchronously.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateAndExitSheetsComeBackWhenTheActivityIsRecreated() {
        // The test builds its own controller, because recreate() is called on the controller and
        // the activity from setUp has none kept.
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        FragmentManager manager = controller.get().getSupportFragmentManager();
        new RateAppDialog(controller.get(), () -> { }).show(manager, "rate");
        new RateExitDialog(controller.get(), null).show(manager, "exit");
        shadowOf(Looper.getMainLooper()).idle();

        // After recreate() the activity and its fragment manager are new objects, so the manager
        // is fetched again before the restored fragments are looked up by tag.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        manager = controller.get().getSupportFragmentManager();
        ((RateAppDialog) manager.findFragmentByTag("rate")).dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.findFragmentByTag("rate"));
        RateExitDialog exit = (RateExitDialog) manager.findFragmentByTag("exit");
        ((TextView) exit.requireView().findViewById(R.id.update)).performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void showExitWithRatingDialogOnShowsTheRateDialogFirst() {
        List<Boolean> loaded = new ArrayList<>();
        // loadSplash completes asynchronously, so TestHost.idleUntil pumps until the callback has
        // added an entry, and only then is the configuration read.
        AdHelper.loadSplash(activity, () -> loaded.add(true));
        TestHost.idleUntil(() -> !loaded.isEmpty());
        // This is a precondition: the test relies on the loaded configuration switching the rating
        // dialog "ON".
        assertEquals("ON", AdHelper.INSTANCE.getAdConfig().getAppSettings().getRatingDialog());

        // With the rating dialog on, showExit shows the "rate" dialog first and holds back the
        // "exit" sheet until the rate dialog is dismissed.
        AdHelper.showExit(activity);
        shadowOf(Looper.getMainLooper()).idle();
        RateAppDialog rate = (RateAppDialog) fragments.findFragmentByTag("rate");
        assertNotNull(rate);
        assertNull(fragments.findFragmentByTag("exit"));

        rate.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(fragments.findFragmentByTag("exit"));
    }
}
