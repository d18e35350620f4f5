package cyan;

import android.content.Context;

import filter.LookupFilter;

import filter.ColorSmoothGroup;

/**
 * Smooths the picture and maps its colours through the gradient that its item hands it.
 */
public class CyanFilter extends ColorSmoothGroup {

    public CyanFilter(Context context, int gradientRes) {
        super(context);
        // The lookup comes after the smoothing pass in the chain.
        chain(colorFilter, smoothFilter, new LookupFilter(context, gradientRes, 1));
    }
}
