package adjust;

import android.opengl.GLES20;

import params.FilterParams;
import strings.StringDecoder;

/**
 * The head pass of the groups: shifts the tones of the picture by an amount, in a number of steps.
 */
public class ToneFilter extends FilterParams {
    public float amount;
    public int steps;
    public int amountLocation, stepsLocation;

    public ToneFilter(float amount, int steps) {
        this.amount = amount;
        this.steps = steps;
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }

    @Override
    public void fetchLocations() {
        // The superclass's locations are fetched first, then this filter's two uniforms.
        super.fetchLocations();
        // A name the linked shader does not use gives -1, and GL ignores uniform calls on -1.
        amountLocation = GLES20.glGetUniformLocation(programId, "u_Amount");
        stepsLocation = GLES20.glGetUniformLocation(programId, "u_Steps");
    }

    @Override
    public void applyUniforms() {
        // The fields are read on each apply, so a change to amount or steps shows on the next
        // draw.
        super.applyUniforms();
        GLES20.glUniform1f(amountLocation, amount);
        GLES20.glUniform1i(stepsLocation, steps);
    }
}
