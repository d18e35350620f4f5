/*
 * Blends a bitmap texture into the image as a GL filter with two inputs. The bitmap is decoded
 * once at construction, and it is uploaded as a GL texture the first time draw runs. Input 0 is
 * the incoming render target and input 1 is this filter's own overlay. release deletes the GL
 * texture but keeps the bitmap, so a later draw uploads it again.
 */
package app.filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import strings.StringDecoder;

import ha.GLFilter;

import na.GLTexture;

import aa.BitmapLoader;

import ma.TextureUtils;

public class TextureOverlayFilter extends GLFilter {

    public Bitmap textureBitmap;
    public float strength;
    public float scaleX;
    public float scaleY;

    public int textureId;

    public TextureOverlayFilter(Context context, int resource, float strength, float scaleX, float scaleY) {
        // Passes 2 to GLFilter, matching the two input slots registered in draw.
        super(2);
        BitmapLoader bitmapLoader = BitmapLoader.getInstance();
        // RGB_565 stores 16 bits per pixel and no alpha, so the overlay bitmap carries no
        // transparency.
        textureBitmap = bitmapLoader.loadBitmap(context,resource, Bitmap.Config.RGB_565);

        this.scaleX = scaleX;
        this.scaleY = scaleY;

        this.strength = strength;
    }

    @Override
    public void draw(int texture, GLTexture renderTarget, boolean isLast) {

        // Input 0 is the incoming target, input 1 is this overlay.
        if(inputs.size() < 2 || !renderTarget.equals( inputs.get( 0 ))) {
            // Inputs are cleared and registered again when a slot is missing or the target has
            // changed, so no stale target stays in slot 0.
            this.clearInputs();
            registerInput( renderTarget, 0 );
            registerInput(this, 1);
        }

        // A textureId of 0 means nothing is uploaded. This holds on the first draw and after
        // release, and both cases reload from textureBitmap.
        if (textureId == 0){
            textureId = TextureUtils.loadTexture(textureBitmap);
        }

        // The overlay texture is passed first with this filter as its target, matching slot 1. The
        // incoming texture is passed second with renderTarget, matching slot 0.
        super.draw( textureId, this, isLast);
        super.draw(texture, renderTarget, isLast);
    }

    @Override
    public void release() {
        super.release();
        if (textureId != 0)
        {
            // The texture is deleted and the ID is reset together, so release can run twice
            // without deleting the same ID again.
            GLES20.glDeleteTextures( 1, new int[] { textureId }, 0 );
            textureId = 0;
        }


    }

    @Override
    public String describe() {

        return StringDecoder.decode("") +
                strength +
                StringDecoder.decode("") +
                scaleX +
                StringDecoder.decode("") +
                scaleY+
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                1+
                StringDecoder.decode("");
    }
}
