/*
 * Builds ImageviewActivity directly with Robolectric, without AppHost's commands, and checks its
 * public fields menuList, controls, preview, items, currentItem and filter. Before each test
 * TestHost.setUp runs and a 120 by 90 single-colour PNG is written to the cache, its path put in
 * the launching intent. After a click or a slider move the main looper is idled, so the work the
 * editor posts has run before the checks read the preview or the filter.
 */
package image.intocartoon.comicccc.comica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.cartoon.toonmeapp.pelravo.R;
import filter.FilterKeys;
import filter.menu.CartoonItem;
import filter.menu.FilterItem;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import strings.StringDecoder;
import testhost.TestHost;

@RunWith(RobolectricTestRunner.class)
public class EditorTest {
    /**
     * Indexed by control row: row 0 sets FUZINESS, row 1 CONTRAST, and so on, which the tests use
     * to find a key's slider.
     */
    private static final String[] KEYS = {FilterKeys.FUZINESS, FilterKeys.CONTRAST, FilterKeys.BRIGHTNESS, FilterKeys.SATURATION};
    private final Application app = ApplicationProvider.getApplicationContext();
    private Intent withPhoto;

    @Before
    public void setUp() throws Exception {
        // Must run before the activity is built, since it prepares what the app reads when it
        // starts.
        TestHost.setUp();
        File photo = new File(app.getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // MainActivity112's path key alone
        withPhoto = new Intent(app, ImageviewActivity.class).putExtra(StringDecoder.decode(""), photo.getPath());
    }

    /**
     * Expects the preview to hold a BitmapDrawable; any other drawable fails the cast.
     */
    private static Bitmap shown(ImageviewActivity editor) {
        return ((BitmapDrawable) editor.preview.getDrawable()).getBitmap();
    }

    @Test
    public void listsTheFiltersAndAMovedSliderChangesTheFilterAndReachesThePreview() {
        ImageviewActivity editor = Robolectric.buildActivity(ImageviewActivity.class, withPhoto).setup().get();
        assertEquals(16, editor.menuList.getChildCount());
        assertEquals(CartoonItem.label, ((TextView) editor.menuList.getChildAt(0).findViewById(R.id.filter_title)).getText().toString());
        Bitmap photo = shown(editor);
        // Before any filter is chosen the preview shows the 120-pixel-wide photo.
        assertEquals(120, photo.getWidth());

        editor.menuList.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.currentItem instanceof CartoonItem);
        assertEquals(4, editor.controls.getChildCount());
        Bitmap chosen = shown(editor);
        // Only checks that a new Bitmap object is shown, not that its pixels differ.
        assertNotSame(photo, chosen);

        SeekBar contrast = editor.controls.getChildAt(1).findViewById(R.id.seekLine);
        // Progress 12 must read back as contrast 12.0, so slider progress goes into the filter
        // unscaled.
        contrast.setProgress(12);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12f, editor.filter.getFloat(FilterKeys.CONTRAST), 1e-3f);
        assertNotSame(chosen, shown(editor));
    }

    @Test
    public void everyMenuItemsFilterAnswersTheKeysItsControlsShow() {
        ImageviewActivity editor = Robolectric.buildActivity(ImageviewActivity.class, withPhoto).setup().get();
        for (FilterItem item : editor.items) {
            // choose is called directly, skipping the click, and no idling is needed since only
            // the filter's values are read.
            editor.choose(item);
            for (int row = 0; row < editor.controls.getChildCount(); row++) {
                ((SeekBar) editor.controls.getChildAt(row).findViewById(R.id.seekLine)).setProgress(3 + row);
                assertEquals(item.getTitle() + " " + KEYS[row], 3 + row, editor.filter.getFloat(KEYS[row]), 1e-3f);
            }
        }
    }

    @Test
    public void backReturns456() {
        ImageviewActivity editor = Robolectric.buildActivity(ImageviewActivity.class, withPhoto).setup().get();
        editor.onBackPressed();
        // Back finishes the editor with result code 456 rather than a standard result.
        assertEquals(456, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void opensWithoutExtrasAndShowsNoPhoto() {
        // No extras means no photo path: choosing a filter and tapping save still leave four
        // control rows and an empty preview.
        ImageviewActivity editor = Robolectric.buildActivity(ImageviewActivity.class).setup().get();
        editor.menuList.getChildAt(0).performClick();
        editor.findViewById(R.id.save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, editor.controls.getChildCount());
        assertNull(editor.preview.getDrawable());
    }
}
