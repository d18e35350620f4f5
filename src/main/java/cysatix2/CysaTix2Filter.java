package cysatix2;

import android.content.Context;

import filter.TextureFadeFilter;
import line.LineFilter;

import filter.ColorSmoothGroup;

/**
 * Draws the picture's edges as lines over the texture that its item hands it.
 */
public class CysaTix2Filter extends ColorSmoothGroup {

    public CysaTix2Filter(Context context, int textureRes) {
        super(context);
        // Same line settings as SketchFilterGroup; the texture resource goes straight to
        // TextureFadeFilter.
        chain(new LineFilter(1, 8f, 0.03f), new TextureFadeFilter(context, textureRes, 1), smoothFilter, colorFilter);
    }
}
