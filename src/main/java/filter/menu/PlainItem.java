/*
 * Menu entry "plain" whose PlainFilter is built with a false flag and a drawable resource id, plus
 * four seek rows from FUZINESS to SATURATION.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import filter.FilterKeys;
import params.FilterParams;
import plain.PlainFilter;

public class PlainItem extends FilterItem {
    public static String label = "plain";

    public PlainItem(Context ac) {
        title = label;
        iconRes = R.drawable.ic_pain;
    }

    @Override
    public FilterParams createFilter(Context activity) {
        // Passes false and the drawable id water along with the context; the item does nothing
        // else with them.
        filter=new PlainFilter(activity, false, R.drawable.water);
        return filter;    }

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
       // Each row is appended after the existing children and reads the filter field, which must
       // already be set.
       ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.SATURATION, ac, filter), ln.getChildCount());
    }
}
