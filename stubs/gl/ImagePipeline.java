// Stand-in (stubs/): the pipeline of the GL image-processing renderer, which is not rebuilt.
package gl;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

import app.render.FrameRenderer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import ma.TextureUtils;
import na.GLTexture;

/**
 * The renderer of a GL surface: each frame it hands the input picture to the root of the filter
 * graph. No GL surface draws here, so a frame asked for is handed on at once.
 */
public class ImagePipeline implements GLSurfaceView.Renderer {
    public final GLTexture input = new GLTexture();
    public FrameRenderer root;

    public void setInput(Bitmap picture) {
        input.frame = picture;
        input.setWidth(picture.getWidth());
        input.setHeight(picture.getHeight());
        input.textureId = TextureUtils.loadTexture(picture);
    }

    public void setRoot(FrameRenderer root) {
        this.root = root;
    }

    public void requestRender() {
        drawFrame();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        drawFrame();
    }

    private void drawFrame() {
        if (root != null && input.frame != null) {
            root.draw(input.textureId, input, true);
        }
    }
}
