/*
 * A shader pass with two integer settings, radius and step, sent as uniforms u_Radius and u_Step.
 * fetchLocations looks up both locations in programId after the base class does its own lookups.
 * applyUniforms then sends the current field values each time it runs.
 */
package edge;

import android.opengl.GLES20;

import params.FilterParams;
import strings.StringDecoder;

/**
 * Finds the edges of the picture.
 */
public class EdgeFilter extends FilterParams {
    public int radius;
    public int step;
    /**
     * Stay 0, the Java default, until fetchLocations has run, so it must run before applyUniforms.
     */
    public int radiusLocation, stepLocation;

    public EdgeFilter(int radius, int step) {
        this.radius = radius;
        this.step = step;
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        radiusLocation = GLES20.glGetUniformLocation(programId, "u_Radius");
        stepLocation = GLES20.glGetUniformLocation(programId, "u_Step");
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        GLES20.glUniform1i(radiusLocation, radius);
        GLES20.glUniform1i(stepLocation, step);
    }
}
