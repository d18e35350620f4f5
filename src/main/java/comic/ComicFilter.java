package comic;

import android.content.Context;

import adjust.ToneFilter;
import line.LineFilter;

import filter.ColorSmoothGroup;

/**
 * Draws the picture's edges as lines and smooths its tones, as a comic.
 */
public class ComicFilter extends ColorSmoothGroup {

    public ComicFilter(Context context) {
        super(context);
        // The tone shift comes first here, and the line settings differ from SketchFilterGroup's.
        chain(new ToneFilter(-2f, 2), new LineFilter(1, 20.0f, 0.03f), smoothFilter, colorFilter);
    }
}
