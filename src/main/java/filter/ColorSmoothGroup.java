package filter;

import android.content.Context;

import app.glfilter.SmoothFilter;

import ha.FilterGroup;

import params.FilterParams;

/**
 * A group whose keys go to its two adjustable passes, both ways: FUZINESS to its smoothing,
 * CONTRAST, BRIGHTNESS and SATURATION to its BrightnessContrastFilter. Each subclass chains them
 * with its own passes.
 */
public class ColorSmoothGroup extends FilterGroup {
    public BrightnessContrastFilter colorFilter = new BrightnessContrastFilter();
    public SmoothFilter smoothFilter;

    public ColorSmoothGroup(Context context) {
        smoothFilter = new SmoothFilter(context, 2.0f, 9.0f);
    }

    /** Links the passes in this order: the first is the initial filter, the last the terminal one. */
    public final void chain(FilterParams... passes) {
        // For passes a, b, c: a feeds b, b feeds c, c feeds the group; a is initial, b added, c
        // terminal. One pass is initial only and feeds the group; none adds nothing.
        for (int i = 0; i < passes.length; i++) {
            boolean last = i == passes.length - 1;
            passes[i].addTarget(last ? this : passes[i + 1]);
            if (i == 0) {
                addInitialFilter(passes[i]);
            } else if (last) {
                setTerminalFilter(passes[i]);
            } else {
                addFilter(passes[i]);
            }
        }
    }

    @Override
    public float getFloat(String key) {
        // Any key other than FUZINESS goes to the colour pass; a null key throws.
        if (key.equals(FilterKeys.FUZINESS)) return smoothFilter.getFloat(key);
        return colorFilter.getFloat(key);
    }

    @Override
    public void setFloat(String key, float value) {
        if (key.equals(FilterKeys.FUZINESS)) smoothFilter.setFloat(key, value);
        else colorFilter.setFloat(key, value);
    }

    @Override
    public void setVector(String key, float[] vector) {
        // Vectors go to the smoothing pass only, whatever the key.
        smoothFilter.setVector(key, vector);
    }
}
