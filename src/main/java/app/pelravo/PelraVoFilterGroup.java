/*
 * Builds a fixed six-filter chain inside a filter group and routes parameter calls to two of its
 * members. Frames enter at the shadow tone filter, which is registered as the initial filter, and
 * leave from the tone filter set as terminal, which targets the group itself. The FUZINESS key
 * lives on the group and on the smoothing filter, and other float keys go to the airy layer.
 */
package app.pelravo;

import android.content.Context;

import com.cartoon.toonmeapp.pelravo.R;

import ha.FilterGroup;
import params.FilterParams;

import line.LineFilter;
import effects.ToneFilter;

import presets.AiryFilter;
import filter.FilterKeys;

import app.glfilter.SmoothFilter;

public class PelraVoFilterGroup extends FilterGroup {

  public FilterParams airyLayer;
  public float intensity = 13.0f;
  public SmoothFilter vignetteLayer;

  public PelraVoFilterGroup(Context context) {
    airyLayer = new AiryFilter(context, R.drawable.airy);
    ((AiryFilter) airyLayer).setStrength(-0.05f);
    BitmapTextureFilter params2 = new BitmapTextureFilter(context, R.drawable.tan);
    ToneFilter params3 = new ToneFilter(1.5f);
    // intensity is still its field default of 13 here, because the field initializer runs before
    // the constructor body.
    SmoothFilter smooth = new SmoothFilter(context, 2.0f, this.intensity);
    this.vignetteLayer = smooth;
    LineFilter lineFilter = new LineFilter(1, 2.0f, 0.02f);
    adjust.ToneFilter shadowFilter = new adjust.ToneFilter(-2.0f, 1);
    // Chain: shadow -> airy -> line -> texture -> smooth -> tone -> group output
    shadowFilter.addTarget(airyLayer);
    airyLayer.addTarget(lineFilter);
    lineFilter.addTarget(params2);
    params2.addTarget(this.vignetteLayer);
    this.vignetteLayer.addTarget(params3);
    params3.addTarget(this);
    addInitialFilter(shadowFilter);
    addFilter(airyLayer);
    addFilter(params2);
    addFilter(this.vignetteLayer);
    addFilter(lineFilter);
    setTerminalFilter(params3);
  }

  @Override
  public float getFloat(String key) {
    if (key.equals(FilterKeys.FUZINESS)) {
      return this.intensity;
    }
    return airyLayer.getFloat(key);
  }

  @Override
  public void setFloat(String key, float value) {
    // Stores the value so that getFloat returns it, and forwards it so that the smoothing filter
    // uses it.
    if (key.equals(FilterKeys.FUZINESS)) {
      this.intensity = value;
      this.vignetteLayer.setFloat(key, value);
    } else {
      airyLayer.setFloat(key, value);
    }
  }

  @Override
  public void setVector(String key, float[] v) {
    this.vignetteLayer.setVector(key, v);
  }
}
