// Stand-in (stubs/): the texture holder of the GL image-processing renderer, which is not rebuilt.
package na;

import android.graphics.Bitmap;

/**
 * A texture of the renderer. The stand-in keeps the pixels of the frame in it as a Bitmap, since
 * no GL runs here.
 */
public class GLTexture {
    /** The GL texture this holds; 0 before one is made. */
    public int textureId;
    /** The frame in the texture. */
    public Bitmap frame;
    private int width;
    private int height;

    public int width() {
        return width;
    }

    public int height() {
        return height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
