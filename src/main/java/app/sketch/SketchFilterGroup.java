package app.sketch;

import android.content.Context;

import gray.GrayFilter;
import line.LineFilter;

import filter.ColorSmoothGroup;

/**
 * Draws the picture's edges as pencil lines on grey.
 */
public class SketchFilterGroup extends ColorSmoothGroup {

    public SketchFilterGroup(Context context) {
        super(context);
        // Same line settings as CMarkerFilter and CysaTix2Filter; a change here changes none of
        // them.
        chain(new GrayFilter(), new LineFilter(1, 8f, 0.03f), colorFilter, smoothFilter);
    }
}
