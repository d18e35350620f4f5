// Stand-in (stubs/): the base filter of the GL image-processing renderer, which is not rebuilt.
package params;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import app.render.FrameRenderer;

import java.util.ArrayList;
import java.util.List;

import na.GLTexture;

/**
 * One pass of the filter graph, and the keyed parameters every filter answers. A frame that
 * arrives is drawn with the pass's hooks in a renderer's order (on a new input size setupTarget,
 * refresh and allocateTexture; once the shader of describe(); fetchLocations; each frame
 * applyUniforms and drawTimed) and handed to the targets unshaded: GL calls are no-ops here, and
 * the frame's Bitmap only takes the pass's size.
 */
public class FilterParams extends GLTexture implements FrameRenderer {
    public int programId;
    public final List<FrameRenderer> targets = new ArrayList<>();
    public int outputTextureId;
    private int inputWidth = -1;
    private int inputHeight = -1;

    public void addTarget(FrameRenderer target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public float getFloat(String key) {
        return 0f;
    }

    public void setFloat(String key, float value) {
    }

    public void setVector(String key, float[] value) {
    }

    /** The fragment shader: each filter's own, a hidden string. */
    public String describe() {
        return "";
    }

    @Override
    public void draw(int textureId, GLTexture source, boolean newData) {
        if (source.width() != inputWidth || source.height() != inputHeight) {
            setupTarget(textureId, source, inputWidth >= 0);
            inputWidth = source.width();
            inputHeight = source.height();
        }
        this.textureId = textureId;
        if (programId == 0) {
            compile();
            fetchLocations();
        }
        GLES20.glUseProgram(programId);
        applyUniforms();
        drawTimed();
        frame = sized(source.frame);
        for (FrameRenderer target : new ArrayList<>(targets)) {
            target.draw(outputTextureId, this, newData);
        }
    }

    /** Sizes this pass after its input. */
    public void setupTarget(int textureId, GLTexture src, boolean clear) {
        if (clear) {
            release();
        }
        this.textureId = textureId;
        setWidth(src.width());
        setHeight(src.height());
        refresh();
    }

    /** Makes the output texture of this pass's size. */
    public void refresh() {
        int[] ids = new int[1];
        GLES20.glGenTextures(1, ids, 0);
        outputTextureId = ids[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, outputTextureId);
        allocateTexture();
    }

    public void allocateTexture() {
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, width(), height(), 0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
    }

    public void fetchLocations() {
    }

    public void applyUniforms() {
    }

    public void drawTimed() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }

    public void release() {
        if (programId != 0) {
            GLES20.glDeleteProgram(programId);
            programId = 0;
        }
        inputWidth = -1;
        inputHeight = -1;
    }

    private void compile() {
        int shader = GLES20.glCreateShader(GLES20.GL_FRAGMENT_SHADER);
        GLES20.glShaderSource(shader, describe());
        GLES20.glCompileShader(shader);
        programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, shader);
        GLES20.glLinkProgram(programId);
    }

    private Bitmap sized(Bitmap input) {
        if (input == null || width() <= 0 || height() <= 0
                || (input.getWidth() == width() && input.getHeight() == height())) {
            return input;
        }
        return Bitmap.createScaledBitmap(input, width(), height(), true);
    }
}
