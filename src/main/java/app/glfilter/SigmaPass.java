/*
 * A TextureBase pass that renders at half its source size and sends a fixed sigma as a uniform.
 */
package app.glfilter;

import android.opengl.GLES20;
import strings.StringDecoder;
import na.GLTexture;

public class SigmaPass extends TextureBase {
    /**
     * Filled by fetchLocations; applyUniforms uses it, so the lookup must come first.
     */
    public int sigmaLoc;
    public float sigma;

    public SigmaPass(float s) { sigma = s; }

    // Renders at half the source resolution
    @Override
    public void setupTarget(int textureId, GLTexture src, boolean clear) {
        if (clear) release();
        this.textureId = textureId;
        // Integer division rounds down, so a 1281 by 721 source gives a 640 by 360 target.
        setWidth(src.width() / 2);
        setHeight(src.height() / 2);
        refresh();
    }


    @Override
    public String describe() { return StringDecoder.decode(""); }

    @Override
    public void fetchLocations() {
        super.fetchLocations();
        sigmaLoc = GLES20.glGetUniformLocation(programId,  "u_Sigma");
    }

    @Override
    public void applyUniforms() {
        super.applyUniforms();
        GLES20.glUniform1f(sigmaLoc, sigma);
    }
}
