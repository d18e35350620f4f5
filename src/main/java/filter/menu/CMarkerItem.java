/*
 * Menu entry labelled "cmarker" that builds a CMarkerFilter and fills a layout with FUZINESS,
 * CONTRAST, BRIGHTNESS and SATURATION seek rows bound to it.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import filter.FilterKeys;
import cmarker.CMarkerFilter;
import params.FilterParams;

public class CMarkerItem extends FilterItem {
    public static String label = "cmarker";

    public CMarkerItem(Context ac) {
        title = label;
        iconRes = R.drawable.ic_cmarler;
    }

    @Override
    public FilterParams createFilter(Context activity) {
        // Every call builds a fresh filter and overwrites the field, so rows built earlier keep
        // driving the old instance.
        filter= new CMarkerFilter(activity);
        return filter;    }

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
      // Needs filter set first, because each row reads it at once; passing getChildCount appends
      // the rows in call order.
      ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.SATURATION, ac, filter), ln.getChildCount());
    }
}
