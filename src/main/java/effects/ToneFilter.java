/*
 * A shader pass with one float setting, amount, sent as uniform u_Amount. fetchLocations finds its
 * location in programId after the base lookups, and applyUniforms sends the current amount on each
 * call.
 */
package effects;

import android.opengl.GLES20;

import params.FilterParams;
import strings.StringDecoder;

/**
 * Shifts the tones of the picture by an amount.
 */
public class ToneFilter extends FilterParams {
    public float amount;
    public int amountLocation;

    public ToneFilter(float amount) {
        this.amount = amount;
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        amountLocation = GLES20.glGetUniformLocation(programId, "u_Amount");
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        GLES20.glUniform1f(amountLocation, amount);
    }
}
