/*
 * Combines a source texture with a lookup image that is loaded as a bitmap when the filter is
 * built. The bitmap becomes a GL texture only on the first draw and is kept in textureId until
 * release deletes it. After release, textureId is 0 again, so the next draw uploads the bitmap
 * once more.
 */
package filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import aa.BitmapLoader;
import ha.GLFilter;
import ma.TextureUtils;
import na.GLTexture;

public class LookupFilter extends GLFilter {

    public Bitmap lookupBitmap;
    public float intensity;
    public int textureId;

    public LookupFilter(Context context, int lookupId, int intensity) {
        super(2);
        // Decodes as RGB_565 and holds the bitmap for the filter's lifetime so that it can be
        // uploaded again after each release.
        this.lookupBitmap = BitmapLoader.getInstance().loadBitmap(context, lookupId, Bitmap.Config.RGB_565);
        this.intensity = intensity;
    }

    @Override
    public void draw(int inputTextureId, GLTexture inputTexture, boolean flag) {
        // Rebind inputs when the source texture is not the first input.
        boolean needsRebind = inputs.size() < 2 || !inputTexture.equals(inputs.get(0));
        // Slot 0 holds the source texture and slot 1 holds this filter, and inputs are rebuilt
        // only when that pairing is missing or the source has changed.
        if (needsRebind) {
            clearInputs();
            registerInput(inputTexture, 0);
            registerInput(this, 1);
        }

        // A textureId of 0 means no texture exists yet.
        if (this.textureId == 0) {
            this.textureId = TextureUtils.loadTexture(this.lookupBitmap);
        }

        // Draws the lookup texture under this filter first, then the source texture, both with the
        // caller's flag.
        super.draw(this.textureId, this, flag);
        super.draw(inputTextureId, inputTexture, flag);
    }


    @Override
    public void release() {
        super.release();
        if (this.textureId != 0) {
            // Resetting textureId to 0 makes the next draw upload the bitmap again rather than
            // reuse a deleted name.
            GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
            this.textureId = 0;
        }

    }

    @Override
    public String describe() {
        StringBuilder builder = new StringBuilder();
        return builder.insert(0, strings.StringDecoder.decode("")).append(this.intensity).append(strings.StringDecoder.decode("")).append(strings.StringDecoder.decode("")).append(strings.StringDecoder.decode("")).append(this.intensity).append(strings.StringDecoder.decode("")).append(strings.StringDecoder.decode("")).append(1).append(strings.StringDecoder.decode("")).toString();
    }
}
