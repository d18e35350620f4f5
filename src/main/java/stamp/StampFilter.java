package stamp;

import android.content.Context;

import adjust.ToneFilter;

import filter.ColorSmoothGroup;

/**
 * Flattens the picture's tones, as a stamp.
 */
public class StampFilter extends ColorSmoothGroup {

    public StampFilter(Context context) {
        super(context);
        // The tone step runs first, then the inherited colour and smooth filters.
        chain(new ToneFilter(-2f, 1), colorFilter, smoothFilter);
    }
}
