/*
 * Base class for the smoothing passes that overrides only texture allocation. Passing null data
 * reserves storage at the current width and height without uploading pixels, so the size must be
 * set before this runs.
 */
package app.glfilter;

import android.opengl.GLES20;
import android.opengl.GLES30;
import gles.DeviceCaps;
import params.FilterParams;

public class TextureBase extends FilterParams {

    // Half-float RGBA storage when GLES 3.0 is available, 8-bit RGBA otherwise
    @Override
    public void allocateTexture(){
        if (DeviceCaps.gles30) {
            GLES30.glTexImage2D(GLES30.GL_TEXTURE_2D, 0, GLES30.GL_RGBA16F, width(), height(), 0, GLES30.GL_RGBA, GLES30.GL_HALF_FLOAT, null);
        } else {
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width(), height(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        }
    }

}
