/*
 * Menu entry "col paper" that creates a ColPaperFilter and adds four seek rows bound to it, with
 * FUZINESS first and SATURATION last.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import colpaper.ColPaperFilter;
import filter.FilterKeys;
import params.FilterParams;

public class ColPaperItem extends FilterItem {
    public static String label = "col paper";

    public ColPaperItem(Context ac) {
        title = label;
        iconRes = R.drawable.ic_colpaper;
    }

    @Override
    public FilterParams createFilter(Context activity) {
        // A fresh ColPaperFilter on each call replaces any earlier one held in the field.
        filter = new ColPaperFilter(activity);
        return filter;
    }

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
        // Rows capture the filter object current at this moment, so createFilter must run before
        // this, and later replacements are not seen by them.
        ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.SATURATION, ac, filter), ln.getChildCount());
    }

}
