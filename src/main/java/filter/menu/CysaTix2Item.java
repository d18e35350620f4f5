/*
 * Menu entry "cysatix 2" that builds a CysaTix2Filter with a drawable resource id and adds
 * FUZINESS, CONTRAST and BRIGHTNESS rows for it.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import filter.FilterKeys;
import params.FilterParams;
import cysatix2.CysaTix2Filter;

public class CysaTix2Item extends FilterItem {
    public static String label = "cysatix 2";

    public CysaTix2Item(Context ac) {
        title = label;
        iconRes = R.drawable.ic_cysatix2;
    }

    @Override
    public FilterParams createFilter(Context activity) {

       // Each call allocates a new filter and replaces the field, while rows built earlier stay
       // bound to the previous one.
       filter = new CysaTix2Filter(activity,R.drawable.cysatix2);
    return filter;    }

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
          // Call this after the filter exists, since every row reads its starting value from it.
          ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
    }
}
