/*
 * Menu entry "fake" whose filter is a ToonFilterGroup, driven by four seek rows: FUZINESS,
 * CONTRAST, BRIGHTNESS and SATURATION.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import app.filter.ink.ToonFilterGroup;
import filter.FilterKeys;
import params.FilterParams;

public class FakeItem extends FilterItem {
    public static String label = "fake";

    public FakeItem(Context ac) {
        title = label;
        iconRes = R.drawable.ic_fake;
    }

    @Override
    public FilterParams createFilter(Context activity) {
        // Uses a ToonFilterGroup as the FilterParams; storing it in the field makes later
        // getOrCreateFilter calls return it.
        filter=  new ToonFilterGroup(activity);
        return filter;    }

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
        // The four rows are appended in this order, and filter must be set beforehand or reading
        // its current value fails.
        ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
         ln.addView(super.createSeekRow(FilterKeys.SATURATION, ac, filter), ln.getChildCount());
    }
}
