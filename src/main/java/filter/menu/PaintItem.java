/*
 * Menu entry "paint" that builds a PaintFilter and adds four seek rows for it: FUZINESS, CONTRAST,
 * BRIGHTNESS and SATURATION.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import filter.FilterKeys;
import params.FilterParams;
import paint.PaintFilter;

public class PaintItem extends FilterItem {

    public static String label = "paint";

    public PaintItem(Context ac) {
        title = label;
        iconRes = R.drawable.ic_cysatix2;
    }

    @Override
    public FilterParams createFilter(Context activity) {
        // The new PaintFilter is stored in the field, which getOrCreateFilter then returns instead
        // of building again.
        filter = new PaintFilter(activity);
        return filter;    }

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
       // Rows are bound to the filter object present now, so createFilter must come first.
       ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.SATURATION, ac, filter), ln.getChildCount());
    }
}
