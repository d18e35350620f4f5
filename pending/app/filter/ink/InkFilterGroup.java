package app.filter.ink;

import android.content.Context;

import com.cartoon.toonmeapp.pelravo.R;

import filter.FilterKeys;

import ha.FilterGroup;

import ia.BlendFilter;

import ja.ColorMapFilter;

import la.ChannelFilter;

import la.LineFilter;

import app.glfilter.SmoothFilter;

public class InkFilterGroup extends FilterGroup {
   public SmoothFilter edgeFilter;
    public float strength = 8.0F;

    public InkFilterGroup(Context context) {
        LineFilter lineFilter = new LineFilter(1, 8.0F, 0.04F);
        ChannelFilter channelFilter = new ChannelFilter(-1.0F, 1);
        ColorMapFilter colorMapGroup = new ColorMapFilter();
        InkTextureFilter inkTextureFilter = new InkTextureFilter(context, R.drawable.ink, 1);
        BlendFilter blendFilter1 = new BlendFilter();
        channelFilter.addTarget(lineFilter);
        lineFilter.addTarget(inkTextureFilter);
        colorMapGroup.addTarget(blendFilter1);
        inkTextureFilter.addTarget(blendFilter1);
        blendFilter1.registerSource(inkTextureFilter, 0);
        blendFilter1.registerSource(colorMapGroup, 1);
        blendFilter1.addTarget(edgeFilter = new SmoothFilter(context, 2.0F, 6.0F));
        edgeFilter.addTarget(this);
        addInitialFilter(colorMapGroup);
        addInitialFilter(channelFilter);
        addFilter(lineFilter);
        addFilter(inkTextureFilter);
        addFilter(blendFilter1);
        setTerminalFilter(edgeFilter);
    }

    @Override
    public float getFloat(String paramString)
    {
        if (paramString.equals(FilterKeys.FUZINESS))
            return edgeFilter.getFloat(paramString);
        return 0;
    }

    @Override
    public void setFloat(String paramString, float paramFloat)
    {
        if (paramString.equals(FilterKeys.FUZINESS))
            edgeFilter.setFloat(paramString, paramFloat);
    }

    @Override
    public void setFloats(String paramString, float[] paramArrayOfFloat)
    {
        edgeFilter.setVector(paramString, paramArrayOfFloat);
    }
}
