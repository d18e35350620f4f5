/*
 * Robolectric tests of the photo filters' parameter plumbing. Each filter is built as its menu
 * item builds it, and values set through FilterParams.setFloat must come back from getFloat.
 * BrightnessContrastFilter is checked to map slider values onto its uniforms and back.
 * CartoonFilter is checked to route FUZINESS into its smoothing pass and to chain its filters from
 * the initial ones to the terminal one.
 */
package filter;

import static filter.FilterKeys.BRIGHTNESS;
import static filter.FilterKeys.CONTRAST;
import static filter.FilterKeys.FUZINESS;
import static filter.FilterKeys.SATURATION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.cysatix.CysaTixGroup;
import app.filter.ink.InkFilterGroup;
import app.filter.ink.ToonFilterGroup;
import app.sketch.SketchFilterGroup;
import app.sketch2.MarkerFilter;
import app.render.FrameRenderer;
import candy.CandyFilter;
import chart.CartoonFilter;
import cmarker.CMarkerFilter;
import colpaper.ColPaperFilter;
import com.cartoon.toonmeapp.pelravo.R;
import comic.ComicFilter;
import cyan.CyanFilter;
import cysatix2.CysaTix2Filter;
import grey.GreyFilter;
import paint.PaintFilter;
import params.FilterParams;
import plain.PlainFilter;
import stamp.StampFilter;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FiltersTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Each menu item's filter, made as the item makes it, with the keys of the item's controls. */
    private Map<FilterParams, String[]> menuFilters() {
        // The three-key filters have no saturation control, so SATURATION is not set on them.
        String[] four = {FUZINESS, CONTRAST, BRIGHTNESS, SATURATION};
        String[] three = {FUZINESS, CONTRAST, BRIGHTNESS};
        // LinkedHashMap keeps the order listed, so the filters are checked, and fail, in menu
        // order.
        Map<FilterParams, String[]> filters = new LinkedHashMap<>();
        filters.put(new CartoonFilter(context), four);
        filters.put(new InkFilterGroup(context), three);
        filters.put(new PlainFilter(context, false, R.drawable.water), four);
        filters.put(new CMarkerFilter(context), four);
        filters.put(new CandyFilter(context), four);
        filters.put(new ColPaperFilter(context), four);
        filters.put(new ComicFilter(context), three);
        filters.put(new CyanFilter(context, R.drawable.grad_greek), three);
        filters.put(new CysaTix2Filter(context, R.drawable.cysatix2), three);
        filters.put(new ToonFilterGroup(context), four);
        filters.put(new GreyFilter(context), three);
        filters.put(new CysaTixGroup(context), four);
        filters.put(new MarkerFilter(context), four);
        filters.put(new PaintFilter(context), four);
        filters.put(new StampFilter(context), three);
        filters.put(new SketchFilterGroup(context), four);
        return filters;
    }

    @Test
    public void everyMenuFilterAnswersTheKeysOfItsControls() {
        for (Map.Entry<FilterParams, String[]> entry : menuFilters().entrySet()) {
            FilterParams filter = entry.getKey();
            // Each key gets a different value (5, 8, 11, 14), so a getter that returns another
            // key's value fails the check.
            float value = 5f;
            for (String key : entry.getValue()) {
                filter.setFloat(key, value);
                // The message names the filter class and the key, so a failure shows which control
                // is broken.
                assertEquals(filter.getClass().getSimpleName() + " " + key, value, filter.getFloat(key), 1e-3f);
                value += 3f;
            }
        }
    }

    @Test
    public void brightnessContrastSliderScaleRoundTrips() {
        BrightnessContrastFilter filter = new BrightnessContrastFilter();
        // Slider positions 0 to 20 must survive setFloat's conversion to the uniform's scale and
        // getFloat's conversion back, within 1e-3.
        for (int slider = 0; slider <= 20; slider++) {
            for (String key : new String[]{CONTRAST, BRIGHTNESS, SATURATION}) {
                filter.setFloat(key, slider);
                assertEquals(key, slider, filter.getFloat(key), 1e-3f);
            }
        }
        // the uniforms are the slider values on their own scales
        filter.setFloat(CONTRAST, 10);
        filter.setFloat(BRIGHTNESS, 10);
        filter.setFloat(SATURATION, 10);
        // At slider 10 the fields hold 1.25 for contrast, 0 for brightness and 1 for saturation.
        assertEquals(1.25f, filter.contrast, 1e-6f);
        assertEquals(0f, filter.brightness, 1e-6f);
        assertEquals(1f, filter.saturation, 1e-6f);
    }

    @Test
    public void fuzinessReachesTheGroupsSmoothingPass() {
        CartoonFilter cartoon = new CartoonFilter(context);
        // The face pass of the primary layer starts at sigma 9, and setting FUZINESS must move it
        // to 14 and report 14 back.
        assertEquals(9f, cartoon.primaryLayer.facePass.getSigma(), 0f);
        cartoon.setFloat(FUZINESS, 14f);
        assertEquals(14f, cartoon.primaryLayer.facePass.getSigma(), 0f);
        assertEquals(14f, cartoon.getFloat(FUZINESS), 0f);
    }

    @Test
    public void cartoonChainLeadsFromItsInitialFilterToItsTerminalOne() {
        CartoonFilter cartoon = new CartoonFilter(context);
        Set<FrameRenderer> seen = new HashSet<>();
        // This is a breadth-first walk from the initial filters through each filter's targets. The
        // group itself is not expanded, and the seen set stops cycles from looping forever.
        Deque<FrameRenderer> next = new ArrayDeque<>(cartoon.initialFilters);
        while (!next.isEmpty()) {
            FrameRenderer filter = next.poll();
            if (filter != cartoon && seen.add(filter)) {
                // The cast requires every renderer reached in the chain to be a FilterParams.
                next.addAll(((FilterParams) filter).targets);
            }
        }
        assertTrue(seen.contains(cartoon.terminalFilter));
        assertTrue(seen.contains(cartoon.primaryLayer));
        // The terminal filter targets the group, so the chain's output returns to CartoonFilter.
        assertTrue(cartoon.terminalFilter.targets.contains(cartoon));
    }
}
