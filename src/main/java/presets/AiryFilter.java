/*
 * Extends the bitmap texture pass with a float strength, sent as uniform u_Strength. setStrength
 * only stores the value; it reaches the shader when applyUniforms next runs, after the base class
 * sets its own uniforms, so a change shows only on a later render.
 */
package presets;

import android.content.Context;
import android.opengl.GLES20;

import app.pelravo.BitmapTextureFilter;
import strings.StringDecoder;

/**
 * Lays its texture over the picture with a strength.
 */
public class AiryFilter extends BitmapTextureFilter {
    public float strength;
    public int strengthLocation;

    public AiryFilter(Context context, int resId) {
        super(context, resId);
    }

    public void setStrength(float strength) {
        this.strength = strength;
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        strengthLocation = GLES20.glGetUniformLocation(programId, "u_Strength");
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        GLES20.glUniform1f(strengthLocation, strength);
    }
}
