package cmarker;

import android.content.Context;

import line.LineFilter;

import filter.ColorSmoothGroup;

/**
 * Draws the picture's edges as marker lines over its colours.
 */
public class CMarkerFilter extends ColorSmoothGroup {

    public CMarkerFilter(Context context) {
        super(context);
        // Same line settings as SketchFilterGroup, with the colour pass first.
        chain(colorFilter, new LineFilter(1, 8f, 0.03f), smoothFilter);
    }
}
