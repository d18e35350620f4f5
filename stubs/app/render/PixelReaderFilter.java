// Stand-in (stubs/): the pixel read-back pass of the GL image-processing renderer, not rebuilt.
package app.render;

import android.graphics.Bitmap;

import na.GLTexture;
import params.FilterParams;

/**
 * The last pass of a graph: reads each frame back into a Bitmap for its listener.
 */
public class PixelReaderFilter extends FilterParams {
    public final ResultListener listener;

    public PixelReaderFilter(ResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void draw(int textureId, GLTexture source, boolean newData) {
        super.draw(textureId, source, newData);
        if (frame != null) {
            listener.onResult(frame.copy(Bitmap.Config.ARGB_8888, false));
        }
    }

    public interface ResultListener {
        void onResult(Bitmap bitmap);
    }
}
