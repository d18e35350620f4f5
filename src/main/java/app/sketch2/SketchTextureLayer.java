/*
 * A two-input GL filter that pairs the incoming frame, in slot 0, with its own bitmap texture, in
 * slot 1. The bitmap is decoded in the constructor, uploaded to a GL texture on the first draw,
 * and deleted in release. Draw and release make GL calls, so they need the thread that holds the
 * GL context.
 */
package app.sketch2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import aa.BitmapLoader;

import strings.StringDecoder;

import ha.GLFilter;

import ma.TextureUtils;

import na.GLTexture;

public class SketchTextureLayer extends GLFilter {
    public Bitmap bitmap;
    public int textureId;

    public SketchTextureLayer(Context context, int textureRes) {
        // 2 is the number of inputs this filter takes.
        super(2);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapLoader.getInstance().loadBitmap(context, textureRes, Bitmap.Config.RGB_565);
    }

    @Override
    public void draw(int texId, GLTexture target, boolean flip) {
        // the incoming source goes to slot 0, this layer's texture to slot 1
        if (inputs.size() < 2 || !target.equals(inputs.get(0))) {
            clearInputs();
            registerInput(target, 0);
            registerInput(this, 1);
        }
        // Zero means the texture has not been uploaded yet, which is why release sets the id back
        // to 0.
        if (textureId == 0) {
            textureId = TextureUtils.loadTexture(bitmap);
        }
        // The layer's own texture is passed in first, with this as its target, and the frame
        // second.
        super.draw(textureId, this, flip);
        super.draw(texId, target, flip);
    }

    @Override
    public void release() {
        super.release();
        // Deletes the texture once and resets the id, so a later draw uploads the bitmap again.
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public String describe() {
        return StringDecoder.decode("");
    }
}
