/*
 * Menu entry "cartoon" whose filter is a CartoonFilter, with four seek rows for FUZINESS,
 * CONTRAST, BRIGHTNESS and SATURATION.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import filter.FilterKeys;
import params.FilterParams;
import chart.CartoonFilter;

public class CartoonItem extends FilterItem {
    public static String label = "cartoon";

    public CartoonItem(Context ac) {
        title = label;
        iconRes = R.drawable.ic_cartoon;
    }

    @Override
    public FilterParams createFilter(Context activity) {
       // Stores the new filter in the shared field before returning it, and the caching in
       // getOrCreateFilter depends on that.
       filter= new CartoonFilter(activity);

   return filter;}

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
         // Each row is inserted at the current child count, that is, after any views the layout
         // already holds.
         ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
         ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
         ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
         ln.addView(super.createSeekRow(FilterKeys.SATURATION, ac, filter), ln.getChildCount());
    }
}
