package grey;

import android.content.Context;

import gray.GrayFilter;

import filter.ColorSmoothGroup;

/**
 * Turns the picture grey and smooths it.
 */
public class GreyFilter extends ColorSmoothGroup {

    public GreyFilter(Context context) {
        super(context);
        // Grey first, then colour, then smoothing, which feeds the group.
        chain(new GrayFilter(), colorFilter, smoothFilter);
    }
}
