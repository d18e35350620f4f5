/*
 * Holds a blur radius and sigma. It looks up their uniform locations after the superclass's and
 * pushes both values each time uniforms are applied.
 */
package blur;

import android.opengl.GLES20;

import params.FilterParams;
import strings.StringDecoder;

/**
 * Blurs the picture.
 */
public class BlurFilter extends FilterParams {
    public int radius;
    public float sigma;
    public int radiusLocation, sigmaLocation;

    public BlurFilter(int radius, float sigma) {
        this.radius = radius;
        this.sigma = sigma;
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        radiusLocation = GLES20.glGetUniformLocation(programId, "u_Radius");
        sigmaLocation = GLES20.glGetUniformLocation(programId, "u_Sigma");
    }

    @Override
    public void applyUniforms() {
        // The fields are read on every call, so changing radius or sigma takes effect at the next
        // applyUniforms without fetching the locations again.
        super.applyUniforms();
        GLES20.glUniform1i(radiusLocation, radius);
        GLES20.glUniform1f(sigmaLocation, sigma);
    }
}
