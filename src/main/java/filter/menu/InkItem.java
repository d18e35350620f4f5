/*
 * Menu entry "ink" backed by an InkFilterGroup, with FUZINESS, CONTRAST and BRIGHTNESS seek rows.
 */
package filter.menu;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.cartoon.toonmeapp.pelravo.R;

import filter.FilterKeys;
import params.FilterParams;
import app.filter.ink.InkFilterGroup;

public class InkItem extends FilterItem {
    public static String label = "ink";

    public InkItem(Context ac) {
        title = label;
        iconRes = R.drawable.ic_ink;
    }

    @Override
    public FilterParams createFilter(Context activity) {
        // Saved in the field so the same group serves both later getOrCreateFilter calls and the
        // rows.
        filter=new InkFilterGroup(activity);
          return filter; }

    @Override
    public void addControls(LinearLayout ln, Activity ac) {
        // Requires a non-null filter, because each row reads its starting value from it
        // immediately.
        ln.addView(super.createSeekRow(FilterKeys.FUZINESS, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.CONTRAST, ac, filter), ln.getChildCount());
        ln.addView(super.createSeekRow(FilterKeys.BRIGHTNESS, ac, filter), ln.getChildCount());
    }
}
