package paint;

import android.content.Context;

import filter.ColorSmoothGroup;

/**
 * Smooths the picture with its colours adjusted, as paint.
 */
public class PaintFilter extends ColorSmoothGroup {

    public PaintFilter(Context context) {
        super(context);
        // Colour is the initial pass; smoothing is terminal and feeds the group.
        chain(colorFilter, smoothFilter);
    }
}
