/*
 * Builds a five-stage chain over one image input: a tone filter feeds a line filter, then a
 * smoothing filter, then a brightness/contrast/saturation filter, and finally a TitleProvider
 * stage linked back to the group. Tuning keys are routed to the one stage that owns them.
 */
package chart;

import android.content.Context;

import ha.FilterGroup;

import line.LineFilter;

import adjust.ToneFilter;

import filter.BrightnessContrastFilter;

import filter.FilterKeys;

import app.glfilter.SmoothFilter;

public class CartoonFilter extends FilterGroup
{

	public BrightnessContrastFilter glowEffect;
	public SmoothFilter primaryLayer;

	public CartoonFilter(Context context) {
		super();
		glowEffect = new BrightnessContrastFilter();
		LineFilter line = new LineFilter(1, 20.0f, 0.03f);
		primaryLayer = new SmoothFilter(context, 2.0f, 9.0f);
		ToneFilter f2 = new ToneFilter(-2f,2);
		// These are the starting values; later setFloat calls with the contrast or saturation keys
		// overwrite them.
		glowEffect.setContrast(1.5f);
		glowEffect.setSaturation(1.1f);
		TitleProvider title = new TitleProvider();

		f2.addTarget(line);
		line.addTarget(primaryLayer);

		primaryLayer.addTarget(glowEffect);
		
		glowEffect.addTarget(title);

		title.addTarget(this);
		// The tone filter takes the group's input and TitleProvider is the terminal stage,
		// matching the two ends of the chain linked above.
		addInitialFilter(f2);
		addFilter(primaryLayer);
		addFilter(line);
		addFilter(glowEffect);
		setTerminalFilter(title);
	}


	@Override
	public void setFloat(String key, float value) {
		if(key.equals(FilterKeys.FUZINESS))
		{
			primaryLayer.setFloat(key, value);
		}
		else if(key.equals(FilterKeys.CONTRAST) || key.equals(FilterKeys.BRIGHTNESS) || key.equals(FilterKeys.SATURATION))
		{
			glowEffect.setFloat(key, value);
		}

	}

	@Override
	public float getFloat(String key) {
		if(key.equals(FilterKeys.FUZINESS))
		{
			return primaryLayer.getFloat(key);
		}
		else if(key.equals(FilterKeys.CONTRAST))
		{
			return glowEffect.getFloat(key);
		}
		else if(key.equals(FilterKeys.BRIGHTNESS))
		{
			return glowEffect.getFloat(key);
		}
		else if(key.equals(FilterKeys.SATURATION))
		{
			return glowEffect.getFloat(key);
		}
		// Keys other than the four handled ones read as 0 instead of throwing.
		return 0f;
	}

	

	@Override
	public void setVector(String key, float[] values) {
	    // Every vector key goes to the smoothing stage, whatever the key is.
	    primaryLayer.setVector(key, values);
	}

}
