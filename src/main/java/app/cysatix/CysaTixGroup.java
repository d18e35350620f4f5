/*
 * Builds a fixed image filter chain (line drawing, texture fade from a drawable, smoothing, then
 * brightness/contrast/saturation) ending in a sink whose output feeds back into this group. Float
 * and vector settings are routed by key to the smoothing or color stage.
 */
package app.cysatix;

import android.content.Context;

import com.cartoon.toonmeapp.pelravo.R;

import app.glfilter.SmoothFilter;

import filter.BrightnessContrastFilter;
import filter.FilterKeys;
import filter.TextureFadeFilter;

import ha.FilterGroup;

import line.LineFilter;

public class CysaTixGroup extends FilterGroup {

    public BrightnessContrastFilter colorFilter = new BrightnessContrastFilter();
    public SmoothFilter edgeEffect;

    public CysaTixGroup(Context context) {
        LineFilter lineFilter = new LineFilter(1, 8f, 0.03f);
        edgeEffect = new SmoothFilter(context, 1f, 9f);
        // Contrast and saturation start raised here, and brightness keeps the filter's default
        // until setFloat changes it.
        colorFilter.setContrast(1.5f);
        colorFilter.setSaturation(1.1f);
        TextureFadeFilter textureFadeFilter = new TextureFadeFilter(context, R.drawable.cysatix2, 1);
        CysaTixSink cysaTixSink = new CysaTixSink();
        // Chain: line -> texture -> smoothing -> color -> sink -> this group
        lineFilter.addTarget(textureFadeFilter);
        textureFadeFilter.addTarget(edgeEffect);
        edgeEffect.addTarget(colorFilter);
        colorFilter.addTarget(cysaTixSink);
        // The sink targets this group, so the chain's final output comes out of the group itself.
        cysaTixSink.addTarget(this);
        addInitialFilter(lineFilter);
        // Registration order differs from the addTarget processing order above.
        addFilter(edgeEffect);
        addFilter(textureFadeFilter);
        addFilter(colorFilter);
        setTerminalFilter(cysaTixSink);
    }

    @Override
    public float getFloat(String key) {
        // Fuzziness belongs to the smoothing stage, color keys to colorFilter, and any other key
        // reads as 0.
        if (key.equals(FilterKeys.FUZINESS)) return edgeEffect.getFloat(key);
        if (key.equals(FilterKeys.CONTRAST)) return colorFilter.getFloat(key);
        if (key.equals(FilterKeys.BRIGHTNESS)) return colorFilter.getFloat(key);
        if (key.equals(FilterKeys.SATURATION)) return colorFilter.getFloat(key);
        return 0;
    }

    @Override
    public void setFloat(String key, float value) {
        if (key.equals(FilterKeys.FUZINESS)) edgeEffect.setFloat(key, value);
        else if (key.equals(FilterKeys.CONTRAST) || key.equals(FilterKeys.BRIGHTNESS) || key.equals(FilterKeys.SATURATION)) colorFilter.setFloat(key, value);
    }

    @Override
    public void setVector(String key, float[] vector) {
        // Every vector key goes to the smoothing stage, whatever the key.
        edgeEffect.setVector(key, vector);
    }
}
