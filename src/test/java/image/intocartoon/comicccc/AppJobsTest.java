/*
 * Each test boots the app through AppHost and drives it with text commands such as "tap <id>",
 * "back", "allow" and "pick <path>", then checks the top activity, the open dialog or the text
 * that screen() returns. pastHouseAds runs after any step that may bring up an ad dialog or the
 * promo activity, so the assertions that follow see the app's own screen. reachMain builds on it
 * to get from a fresh boot to MainActivity112 with the promo item closed. The image files a test
 * needs are written beforehand with png.
 */
package image.intocartoon.comicccc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.promo.AdDialog;
import com.cartoon.toonmeapp.pelravo.R;
import host.AppHost;
import image.intocartoon.comicccc.activity.FullScreenActivity;
import image.intocartoon.comicccc.activity.ScreenActivity1;
import image.intocartoon.comicccc.comica.ImageviewActivity;
import image.intocartoon.comicccc.comica.MainActivity112;
import image.intocartoon.comicccc.comica.Mycreation;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import think.outside.the.box.ads.qureka.CustomiseinterActivity;

/** The jobs of the app, each through the app as it runs in its host. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    /**
     * Replaced before every test, so no test sees another's activities or dialogs.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // A fresh boot is a first launch: the tests below expect ScreenActivity1 on top once the
        // ads are closed.
        host = AppHost.boot();
    }

    /** Closes the house ads that stand in the way (the ads SDK stand-in has no fill). */
    private void pastHouseAds() {
        // Six rounds at most, so a chain of ads cannot loop forever; the loop returns as soon as
        // neither an AdDialog nor CustomiseinterActivity is in front, and after six rounds it
        // simply stops without asserting.
        for (int i = 0; i < 6; i++) {
            if (host.dialog() instanceof AdDialog) {
                host.run("tap close_button");
            } else if (host.top() instanceof CustomiseinterActivity) {
                host.run("tap ImgClose");
            } else {
                return;
            }
        }
    }

    /**
     * Gets to the main screen whether or not onboarding shows: on ScreenActivity1 it launches the
     * app a second time, which skips onboarding, then closes the promo item with id_close.
     */
    private void reachMain() {
        pastHouseAds();
        if (host.top() instanceof ScreenActivity1) {
            host.launch();
            pastHouseAds();
        }
        assertTrue(host.top() instanceof MainActivity112);
        // the settings turn PROMOAD on: the stored promo item shows first
        assertTrue(host.screen(), host.screen().contains("(id_download)"));
        host.run("tap id_close");
    }

    /**
     * Writes a size by size PNG whose diagonal pixels get red x % 256, so the image is not a
     * single colour and its size grows with size; the 256-pixel file must exceed 1024 bytes, the
     * 4-pixel one stays small.
     */
    private static File png(File file, int size) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < size; x++) {
            bitmap.setPixel(x, x, Color.rgb(x % 256, 80, 160));
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void firstLaunchGoesThroughTheOnboardingToTheMainScreen() {
        pastHouseAds();
        assertTrue(host.top() instanceof ScreenActivity1);
        // One tap of next per onboarding screen, four in all; an ad may come up between screens,
        // so ads are cleared before every tap.
        for (int screen = 1; screen <= 4; screen++) {
            pastHouseAds();
            host.run("tap next");
        }
        pastHouseAds();
        assertTrue(host.top() instanceof MainActivity112);
    }

    @Test
    public void secondLaunchGoesStraightToTheMainScreen() {
        pastHouseAds();
        assertTrue(host.top() instanceof ScreenActivity1);
        host.launch();
        pastHouseAds();
        assertTrue(host.top() instanceof MainActivity112);
    }

    @Test
    public void galleryButtonAsksForPermissionAndAPickAndHandsThePhotoToTheEditor() throws IOException {
        reachMain();
        host.run("tap ivGallery");
        pastHouseAds();
        // run's output serves as the failure message, so a refused permission shows what the app
        // answered.
        assertTrue(host.run("allow"), host.screen().contains("picker open"));
        // Written into the cache of the activity now on top, then handed to the open picker by
        // path.
        File photo = png(new File(host.top().getCacheDir(), "picked.png"), 64);
        host.run("pick " + photo.getPath());
        assertTrue(host.top() instanceof ImageviewActivity);
        ImageviewActivity editor = (ImageviewActivity) host.top();
        // The editor's menu holds 16 filter cells.
        assertEquals(16, editor.menuList.getChildCount());
        // the name takes no click of its own: the tap reaches the filter cell
        host.run("tap cartoon");
        // The cartoon filter shows four control rows, each with its own seekLine slider.
        assertEquals(4, editor.controls.getChildCount());
        assertNotNull(editor.controls.findViewById(R.id.seekLine));
    }

    @Test
    public void myCreationListsOpensSharesAndDeletesTheSavedPictures() throws IOException {
        File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "comica");
        File saved = png(new File(gallery, "comica_1.png"), 256);
        // A 4-pixel file beside the saved picture; the grid below is expected to list only one
        // entry.
        png(new File(gallery, "tiny.png"), 4);
        assertTrue(saved.length() > 1024);
        reachMain();

        host.run("tap ivAllPhoto");
        pastHouseAds();
        Activity creation = host.top();
        assertTrue(creation instanceof Mycreation);
        // Kept so its adapter can be counted again after the delete.
        GridView grid = creation.findViewById(R.id.gridview);
        assertEquals(1, grid.getAdapter().getCount());

        host.run("tap imgIcon");
        assertTrue(host.top() instanceof FullScreenActivity);
        assertNotNull(((ImageView) host.top().findViewById(R.id.iv_image)).getDrawable());
        // Leaving the full-screen view may bring up an ad before Mycreation is back on top.
        host.run("back");
        pastHouseAds();
        assertTrue(host.top() instanceof Mycreation);

        // Share goes out as a chooser intent, which shows in run's output.
        assertTrue(host.run("tap imgShare").contains("android.intent.action.CHOOSER"));
        // Delete asks first: the file is removed and the adapter emptied only after Yes in the
        // dialog.
        host.run("tap imgDelete");
        assertTrue(host.dialog().isShowing());
        host.run("tap Yes");
        assertFalse(saved.exists());
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void backShowsTheExitFlowRateDialogFirst() {
        reachMain();
        // The first back shows the rate dialog; only a second back shows the exit question.
        host.run("back");
        pastHouseAds();
        assertTrue(host.screen(), host.screen().contains("lib_rate_button"));
        host.run("back");
        assertTrue(host.screen(), host.screen().contains("Do you want to exit?"));
    }

    @Test
    public void privacyButtonShowsEveryTermsEntry() {
        reachMain();
        host.run("tap privacy");
        // The list in the privacy dialog must hold one row per terms_of_service entry, and each
        // entry's text must appear in the screen dump.
        RecyclerView list = host.dialog().findViewById(R.id.policiesRecyclerView);
        String[] terms = host.top().getResources().getStringArray(R.array.terms_of_service);
        assertEquals(terms.length, list.getAdapter().getItemCount());
        for (String term : terms) {
            assertTrue(term, host.screen().contains(term));
        }
    }
}
