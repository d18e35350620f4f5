/*
 * Menu entry "cyan" built on a CyanFilter, exposing FUZINESS, CONTRAST and BRIGHTNESS seek rows.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import filter.FilterKeys;
import params.FilterParams;
import cyan.CyanFilter;

public class CyanItem extends FilterItem {
    public static String label = "cyan";

    public CyanItem(Context ac) {
        title = label;
        iconRes = R.drawable.ic_cyan;
    }

    @Override
    public FilterParams createFilter(Context activity) {
      // Passes the drawable resource id grad_greek to the filter along with the context; the item
      // itself does nothing else with it.
      filter=  new CyanFilter(activity, R.drawable.grad_greek);
    return filter;    }

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
    // Rows are appended in order and bound to the filter field, which must be non-null here.
    ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
           ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
           ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
    }
}
