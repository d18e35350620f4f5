/*
 * Builds a GL filter graph with two branches that both start from the group's input. In one
 * branch, BrightnessContrastFilter raises contrast, LineFilter draws lines, and SketchTextureLayer
 * adds a sketch texture. The other branch is GrayFilter. TextureBlendFilter joins the two
 * branches, and SmoothFilter smooths the result as the terminal stage. getFloat and setFloat send
 * each key to either the contrast stage or the smoothing stage.
 */
package app.sketch2;

import android.content.Context;

import com.cartoon.toonmeapp.pelravo.R;

import filter.BrightnessContrastFilter;

import filter.FilterKeys;

import app.glfilter.SmoothFilter;

import ha.FilterGroup;

import line.LineFilter;

import gray.GrayFilter;

import blend.TextureBlendFilter;

public class MarkerFilter extends FilterGroup {
    public BrightnessContrastFilter edgeFilter;
    public LineFilter hatchFilter;
    public SmoothFilter shadingFilter;
    /**
     * Read only once, as LineFilter's second constructor argument, so changing this field later
     * does not reach the filter.
     */
    public float lineWidth = 8;

    public MarkerFilter(Context context) {
        edgeFilter = new BrightnessContrastFilter();
        // These are starting values; setFloat with CONTRAST or BRIGHTNESS changes them later.
        edgeFilter.setContrast(1.5f);
        edgeFilter.setBrightness(0.05f);
        hatchFilter = new LineFilter(1, lineWidth, 0.03f);
        GrayFilter grayFilter = new GrayFilter();

        SketchTextureLayer textureLayer = new SketchTextureLayer(context, R.drawable.sketch1);

        TextureBlendFilter textureBlendFilter = new TextureBlendFilter();
        // addTarget sets where each stage's output goes; registerInput below sets which blend slot
        // each input fills.
        edgeFilter.addTarget(hatchFilter);
        hatchFilter.addTarget(textureLayer);
        grayFilter.addTarget(textureBlendFilter);
        textureLayer.addTarget(textureBlendFilter);

        // Slot 0 takes the texture layer's output and slot 1 the gray image.
        textureBlendFilter.registerInput(textureLayer, 0);
        textureBlendFilter.registerInput(grayFilter, 1);

        shadingFilter = new SmoothFilter(context, 2.0f, 12.0f);
        textureBlendFilter.addTarget(shadingFilter);
        // shadingFilter's output goes to this group.
        shadingFilter.addTarget(this);
        // Both initial filters receive the group's input, which is where the image splits into the
        // two branches.
        addInitialFilter(edgeFilter);
        addInitialFilter(grayFilter);
        addFilter(hatchFilter);
        addFilter(textureLayer);
        addFilter(textureBlendFilter);
        setTerminalFilter(shadingFilter);
    }

    @Override
    public float getFloat(String key) {
        // FUZINESS reads from the smoothing stage and the other three keys from
        // BrightnessContrastFilter. Any other key reads as 0, and a null key throws
        // NullPointerException because equals is called on it.
        if (key.equals(FilterKeys.FUZINESS)) {
            return shadingFilter.getFloat(key);
        } else if (key.equals(FilterKeys.CONTRAST)) {
            return edgeFilter.getFloat(key);
        } else if (key.equals(FilterKeys.BRIGHTNESS)) {
            return edgeFilter.getFloat(key);
        } else if (key.equals(FilterKeys.SATURATION)) {
            return edgeFilter.getFloat(key);
        } else {
            return 0;
        }
    }

    @Override
    public void setFloat(String key, float value) {
        // Uses the same routing as getFloat; unknown keys are ignored.
        if (key.equals(FilterKeys.FUZINESS)) {
            shadingFilter.setFloat(key, value);
        } else if (key.equals(FilterKeys.CONTRAST)) {
            edgeFilter.setFloat(key, value);
        } else if (key.equals(FilterKeys.BRIGHTNESS)) {
            edgeFilter.setFloat(key, value);
        } else if (key.equals(FilterKeys.SATURATION)) {
            edgeFilter.setFloat(key, value);
        }
    }

    @Override
    public void setVector(String key, float[] values) {
        // Every vector key goes to the smoothing stage, whatever its name.
        shadingFilter.setVector(key, values);
    }
}
