/*
 * Builds a fixed chain of image filters and exposes it as one filter group. Input enters a
 * BrightnessContrastFilter, then runs through BlurFilter, LineFilter, SmoothFilter,
 * TextureOverlayFilter and BitmapTextureFilter, and ends in a second SmoothFilter that feeds the
 * group itself. Float settings are routed by key: the fuzziness key goes to the final smoothing
 * stage, and every other key goes to the head of the chain. Vector settings always go to the final
 * stage.
 */
package app.filter;

import android.content.Context;

import com.cartoon.toonmeapp.pelravo.R;

import ha.FilterGroup;

import line.LineFilter;

import app.pelravo.BitmapTextureFilter;
import filter.BrightnessContrastFilter;
import filter.FilterKeys;

import app.glfilter.SmoothFilter;

import blur.BlurFilter;

public class FabricFilterGroup extends FilterGroup {

    public BrightnessContrastFilter filterChain = new BrightnessContrastFilter();
    public SmoothFilter lastFilter;

    public FabricFilterGroup(Context context) {
        BlurFilter blurFilter = new BlurFilter(4,2.0F);
        LineFilter lineFilter = new LineFilter( 1, 5.0f, 0.03f );
        SmoothFilter smoothFilter = new SmoothFilter(context, 2,6.0f );
        TextureOverlayFilter textureOverlay = new TextureOverlayFilter(context, R.drawable.fabric, 2f, 14,0.6f);
        BitmapTextureFilter textureFilter = new BitmapTextureFilter(context, R.drawable.airy);
        lastFilter = new SmoothFilter(context, 2,12.0f );


        // Each addTarget links one stage's output to the next stage, so these calls fix the order
        // in which pixels pass through.
        filterChain.addTarget( blurFilter );
        blurFilter.addTarget( lineFilter );
        lineFilter.addTarget(smoothFilter);
        smoothFilter.addTarget(textureOverlay);
        textureOverlay.addTarget(textureFilter);
        textureFilter.addTarget(lastFilter);
        lastFilter.addTarget( this );
        // The group's input goes to filterChain, and lastFilter is registered as its output,
        // matching the ends of the chain wired above.
        addInitialFilter( filterChain );
        addFilter(blurFilter);
        addFilter(lineFilter);
        addFilter( smoothFilter );
        addFilter( textureFilter );
        addFilter(textureOverlay);
        setTerminalFilter( lastFilter );
    }

    // The fuzziness key belongs to the last filter; all other keys go to the head of the chain.
    @Override
    public float getFloat(String key) {
        if (key.equals(FilterKeys.FUZINESS))
        {
            return lastFilter.getFloat(key);
        }
        return filterChain.getFloat(key);

    }

    @Override
    public void setFloat(String key, float value) {

        // This uses the same routing as getFloat, so a value read back comes from the filter it
        // was written to.
        if (key.equals(FilterKeys.FUZINESS))
        {
            lastFilter.setFloat(key,value);
        }
        else
        {
            filterChain.setFloat( key, value );
        }

    }

    @Override
    public void setVector(String key, float[] value) {
        // The key is not checked here, so every vector setting reaches only the final smoothing
        // stage.
        lastFilter.setVector(key,value);
    }

}
