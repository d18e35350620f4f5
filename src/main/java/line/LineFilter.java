/*
 * A shader pass with three settings: an integer radius and float strength and threshold, sent as
 * uniforms u_Radius, u_Strength and u_Threshold. fetchLocations looks up their locations in
 * programId after the base class does its own lookups. applyUniforms sends the current field
 * values on each call.
 */
package line;

import android.opengl.GLES20;

import params.FilterParams;
import strings.StringDecoder;

/**
 * Draws the edges of the picture as lines.
 */
public class LineFilter extends FilterParams {
    public int radius;
    public float strength;
    public float threshold;
    public int radiusLocation, strengthLocation, thresholdLocation;

    public LineFilter(int radius, float strength, float threshold) {
        this.radius = radius;
        this.strength = strength;
        this.threshold = threshold;
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        radiusLocation = GLES20.glGetUniformLocation(programId, "u_Radius");
        strengthLocation = GLES20.glGetUniformLocation(programId, "u_Strength");
        thresholdLocation = GLES20.glGetUniformLocation(programId, "u_Threshold");
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        // glUniform1i for the int radius and glUniform1f for the two floats, as OpenGL ES requires
        // the call to match the uniform's type.
        GLES20.glUniform1i(radiusLocation, radius);
        GLES20.glUniform1f(strengthLocation, strength);
        GLES20.glUniform1f(thresholdLocation, threshold);
    }
}
