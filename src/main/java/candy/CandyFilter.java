package candy;

import android.content.Context;

import filter.ColorSmoothGroup;

/**
 * Smooths the picture with its colours adjusted.
 */
public class CandyFilter extends ColorSmoothGroup {

    public CandyFilter(Context context) {
        super(context);
        // The same chain as ColPaperFilter's.
        chain(colorFilter, smoothFilter);
    }
}
