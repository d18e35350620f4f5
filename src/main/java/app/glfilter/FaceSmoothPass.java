/*
 * Two-input GL pass that sends one sigma float and three four-component face vectors to its shader
 * as uniforms on each draw. fetchLocations looks up the uniform locations after the program
 * exists, and applyUniforms then uploads the stored values, so the lookup must run first.
 * setVector stores the caller's array itself, chosen by the FACE0 to FACE2 keys, and ignores any
 * other key.
 */
package app.glfilter;

import android.opengl.GLES20;
import strings.StringDecoder;
import filter.FilterKeys;
import ha.GLFilter;

public class FaceSmoothPass extends GLFilter {
    public int sigmaLoc, face0Loc, face1Loc, face2Loc;
    public float[] face2=new float[4], face1=new float[4], face0=new float[4];
    public float sigma;

    /**
     * The 2 goes to the base constructor; SmoothFilter registers inputs at slots 0 and 1 of this
     * pass.
     */
    public FaceSmoothPass() { super(2); }

    @Override
    public void setVector(String key, float[] v) {
        if (key.equals(FilterKeys.FACE0)) {
            face0 = v;
        } else if (key.equals(FilterKeys.FACE1)) {
            face1 = v;
        } else if (key.equals(FilterKeys.FACE2)) {
            face2 = v;
        }
    }

    public void setSigma(float s) { sigma = s; }
    public float getSigma() { return sigma; }

    @Override
    public String describe() { return StringDecoder.decode(""); }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        sigmaLoc = GLES20.glGetUniformLocation(programId,  "u_Sigma");
        face0Loc = GLES20.glGetUniformLocation(programId, "u_Face0");
        face1Loc = GLES20.glGetUniformLocation(programId, "u_Face1");
        face2Loc = GLES20.glGetUniformLocation(programId, "u_Face2");
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        GLES20.glUniform1f(sigmaLoc, sigma);
        // Each face array must hold at least four floats, or this indexing throws.
        GLES20.glUniform4f(face0Loc, face0[0], face0[1], face0[2], face0[3]);
        GLES20.glUniform4f(face1Loc, face1[0], face1[1], face1[2], face1[3]);
        GLES20.glUniform4f(face2Loc, face2[0], face2[1], face2[2], face2[3]);
    }

    @Override
    public void drawTimed() {
        System.currentTimeMillis();
        super.drawTimed();
        System.currentTimeMillis();
    }

}
