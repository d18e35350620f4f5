// Stand-in (stubs/): the renderer base of the GL image-processing renderer, which is not rebuilt.
package gl;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * A renderer that draws its input texture into a framebuffer of its own size. GL calls are no-ops
 * here; the hooks run in a renderer's order: on a new size the framebuffer is made and resize()
 * told, and capture() draws into it.
 */
public class GLRendererBase {
    public FloatBuffer[] textureBuffers;
    public int inputTexture;
    public int[] framebuffer;
    public int[] texture;
    public int[] renderbuffer;
    private int width;
    private int height;
    private int framebufferWidth;
    private int framebufferHeight;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** Makes the framebuffer, once per size. */
    public void initFramebuffer() {
        if (framebuffer != null && framebufferWidth == width && framebufferHeight == height) {
            return;
        }
        release();
        framebuffer = new int[1];
        texture = new int[1];
        renderbuffer = new int[1];
        GLES20.glGenFramebuffers(1, framebuffer, 0);
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width, height, 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
        GLES20.glGenRenderbuffers(1, renderbuffer, 0);
        framebufferWidth = width;
        framebufferHeight = height;
        resize();
    }

    /** Told when the framebuffer takes a new size. */
    public void resize() {
    }

    /** Draws the input texture into the bound framebuffer. */
    public void capture() {
        GLES20.glViewport(0, 0, width, height);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, inputTexture);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public void release() {
    }
}
