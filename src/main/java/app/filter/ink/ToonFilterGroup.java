/*
 * Runs a brightness/contrast/saturation stage in front of the ink group and exposes a small set of
 * parameters. CONTRAST, BRIGHTNESS and SATURATION go to the outer color stage. FUZINESS and every
 * vector go to the ink group, which forwards them to its smoothing stage.
 */
package app.filter.ink;

import android.content.Context;

import filter.BrightnessContrastFilter;

import filter.FilterKeys;

import ha.FilterGroup;

public class ToonFilterGroup extends FilterGroup {
    public BrightnessContrastFilter colorFilter;
    public InkFilterGroup inkGroup;
    public ToonFilterGroup(Context context){
        colorFilter = new BrightnessContrastFilter();
        inkGroup = new InkFilterGroup(context);
        colorFilter.addTarget(inkGroup);
        inkGroup.addTarget(this);
        addInitialFilter(colorFilter);
        setTerminalFilter(inkGroup);
    }

    @Override
    public float getFloat(String paramString)
    {
        if (paramString.equals(FilterKeys.FUZINESS))
            return inkGroup.getFloat(paramString);
        if (paramString.equals(FilterKeys.CONTRAST))
            return colorFilter.getFloat(paramString);
        if (paramString.equals(FilterKeys.BRIGHTNESS))
            return colorFilter.getFloat(paramString);
        if (paramString.equals(FilterKeys.SATURATION))
            return colorFilter.getFloat(paramString);
        // Unknown keys read as 0 and reach neither stage.
        return 0;
    }

    @Override
    public void setFloat(String paramString, float paramFloat)
    {
        // Keys other than the four handled ones are ignored, so the ink group's own color stage
        // cannot be reached through this group.
        if (paramString.equals(FilterKeys.FUZINESS))
            inkGroup.setFloat(paramString, paramFloat);
        else if ((paramString.equals(FilterKeys.CONTRAST)) || (paramString.equals(FilterKeys.BRIGHTNESS)) || (paramString.equals(FilterKeys.SATURATION)))
            colorFilter.setFloat(paramString, paramFloat);
    }

    @Override
    public void setVector(String paramString, float[] paramArrayOfFloat)
    {
        inkGroup.setVector(paramString, paramArrayOfFloat);
    }
}
