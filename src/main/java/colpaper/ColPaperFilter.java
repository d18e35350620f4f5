package colpaper;

import android.content.Context;

import filter.ColorSmoothGroup;

/**
 * Smooths the picture with its colours adjusted, as coloured paper.
 */
public class ColPaperFilter extends ColorSmoothGroup {

    public ColPaperFilter(Context context) {
        super(context);
        // The same chain as CandyFilter's.
        chain(colorFilter, smoothFilter);
    }
}
