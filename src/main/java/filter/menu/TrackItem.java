/*
 * Menu entry "track" that uses a SketchFilterGroup as its filter and adds four seek rows:
 * FUZINESS, CONTRAST, BRIGHTNESS and SATURATION.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import app.sketch.SketchFilterGroup;
import filter.FilterKeys;
import params.FilterParams;

public class TrackItem extends FilterItem {
    public static String label = "track";

    public TrackItem(Context ac) {
        title = label;
        iconRes = R.drawable.ic_track;
    }

    @Override
    public FilterParams createFilter(Context activity) {
        // A SketchFilterGroup serves as the FilterParams, and each call replaces the cached one.
        filter= new SketchFilterGroup(activity);
        return filter;    }

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
        // Rows are appended in call order and bound to the filter present now, so it must be
        // non-null.
        ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.SATURATION, ac, filter), ln.getChildCount());
    }
}
