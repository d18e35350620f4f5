/*
 * Combines an ink texture image with incoming frames as a two-input GL filter. The constructor
 * loads the image as an RGB_565 bitmap. The first draw uploads it to a GL texture, and each draw
 * then supplies that texture alongside the incoming frame. release deletes the texture, so a later
 * draw builds it again.
 */
package app.filter.ink;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;

import aa.BitmapLoader;

import ha.GLFilter;

import strings.StringDecoder;

import ma.TextureUtils;

import na.GLTexture;

public class InkTextureFilter extends GLFilter {
    public Bitmap bitmap;

    public float scale;
    /**
     * Zero means the bitmap has not been uploaded yet; draw uploads it on demand and release sets
     * it back to zero.
     */
    public int textureId;

    public InkTextureFilter(Context context, int resId, int scale) {
        super(2);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapLoader.getInstance().loadBitmap(context, resId, Bitmap.Config.RGB_565);
        this.scale = scale;
    }

    @Override
    public void draw(int srcTexture, GLTexture dest, boolean isLast) {
        // The ink texture is fed as this filter's second input
        if(inputs.size() < 2 || !dest.equals(inputs.get(0))){
            // Rebinding happens when the slots are unset or the upstream texture has changed: slot
            // 0 becomes the incoming frame and slot 1 this filter's own ink texture.
            clearInputs();
            registerInput(dest, 0);
            registerInput(this, 1);
        }
        if(textureId == 0){
            textureId = TextureUtils.loadTexture(bitmap);
        }
        // The ink texture is passed keyed by this filter, then the source frame keyed by dest,
        // matching slots 1 and 0 registered above.
        super.draw(textureId, this, isLast);
        super.draw(srcTexture, dest, isLast);
    }

    @Override
    public void release() {
        super.release();
        if(textureId != 0){
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            textureId = 0;
        }
    }

    @Override
    public String describe() {
        return new StringBuilder()
                .insert(0, StringDecoder.decode(""))
                .append(scale)
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode("")).append(1)
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode("")).append(1)
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode("")).append(1)
                .append(StringDecoder.decode(""))
                .append(StringDecoder.decode("")).append(1)
                .append(StringDecoder.decode(""))
                .toString();
    }
}
