/*
 * Builds a fixed ink-drawing filter graph and routes named parameters into it. Two branches start
 * side by side: a tone stage feeds a line stage and then the ink texture stage, while a color map
 * runs alone. Both meet in a blend, whose output passes through a smoothing stage and then a
 * brightness/contrast stage before leaving the group. Parameter calls are split between the
 * smoothing stage and the final color stage.
 */
package app.filter.ink;

import android.content.Context;

import com.cartoon.toonmeapp.pelravo.R;

import filter.BrightnessContrastFilter;
import filter.FilterKeys;

import ha.FilterGroup;

import ia.BlendFilter;

import ja.ColorMapFilter;

import adjust.ToneFilter;

import line.LineFilter;

import app.glfilter.SmoothFilter;

public class InkFilterGroup extends FilterGroup {
   /**
    * Smoothing stage after the blend, assigned inside the constructor; it receives the FUZINESS
    * parameter and every vector.
    */
   public SmoothFilter edgeFilter;
    public BrightnessContrastFilter colorFilter = new BrightnessContrastFilter();
    public float strength = 8.0F;

    public InkFilterGroup(Context context) {
        LineFilter lineFilter = new LineFilter(1, 8.0F, 0.04F);
        ToneFilter channelFilter = new ToneFilter(-1.0F, 1);
        ColorMapFilter colorMapGroup = new ColorMapFilter();
        InkTextureFilter inkTextureFilter = new InkTextureFilter(context, R.drawable.ink, 1);
        BlendFilter blendFilter1 = new BlendFilter();
        channelFilter.addTarget(lineFilter);
        lineFilter.addTarget(inkTextureFilter);
        colorMapGroup.addTarget(blendFilter1);
        inkTextureFilter.addTarget(blendFilter1);
        // Slot 0 takes the textured line branch and slot 1 the color map, which fixes which image
        // the blend treats as which input.
        blendFilter1.registerInput(inkTextureFilter, 0);
        blendFilter1.registerInput(colorMapGroup, 1);
        blendFilter1.addTarget(edgeFilter = new SmoothFilter(context, 2.0F, 6.0F));
        edgeFilter.addTarget(colorFilter);
        colorFilter.addTarget(this);
        addInitialFilter(colorMapGroup);
        addInitialFilter(channelFilter);
        addFilter(lineFilter);
        addFilter(inkTextureFilter);
        addFilter(blendFilter1);
        addFilter(edgeFilter);
        setTerminalFilter(colorFilter);
    }

    @Override
    public float getFloat(String paramString)
    {
        // Any key other than FUZINESS, known or not, goes to the final brightness/contrast stage.
        if (paramString.equals(FilterKeys.FUZINESS))
            return edgeFilter.getFloat(paramString);
        return colorFilter.getFloat(paramString);
    }

    @Override
    public void setFloat(String paramString, float paramFloat)
    {
        if (paramString.equals(FilterKeys.FUZINESS))
            edgeFilter.setFloat(paramString, paramFloat);
        else
            colorFilter.setFloat(paramString, paramFloat);
    }

    @Override
    public void setVector(String paramString, float[] paramArrayOfFloat)
    {
        edgeFilter.setVector(paramString, paramArrayOfFloat);
    }
}
