/*
 * Uses the same two-input scheme as the overlay filter but has no position or angle: a bitmap
 * resource becomes a texture on the first draw and is fed as input 1 beside the frame in input 0.
 */
package app.pelravo;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import strings.StringDecoder;

import aa.BitmapLoader;
import ha.GLFilter;
import ma.TextureUtils;
import na.GLTexture;

public class BitmapTextureFilter extends GLFilter {

  public Bitmap bitmap;
  public int textureId;

  public BitmapTextureFilter(Context context, int resId) {
    super(2);
    // RGB_565 gives the bitmap no alpha channel.
    bitmap = BitmapLoader.getInstance().loadBitmap(context, resId, Bitmap.Config.RGB_565);
  }

  @Override
  public void draw(int paramInt, GLTexture paramGLTexture, boolean paramBoolean) {
    // Input 0 is the incoming frame, input 1 the bitmap texture
    if ((this.inputs.size() < 2) || (!paramGLTexture.equals(this.inputs.get(0)))) {
      clearInputs();
      registerInput(paramGLTexture, 0);
      registerInput(this, 1);
    }
    if (this.textureId == 0) {
      // The texture is uploaded once; release deletes it and resets the id to 0, which makes the
      // next draw upload the bitmap again.
      this.textureId = TextureUtils.loadTexture(this.bitmap);
    }
    super.draw(this.textureId, this, paramBoolean);
    super.draw(paramInt, paramGLTexture, paramBoolean);
  }

  @Override
  public String describe() {
    return StringDecoder.decode("");
  }

  @Override
  public void release() {
    super.release();
    if (this.textureId != 0) {
      GLES20.glDeleteTextures(1, new int[]{this.textureId}, 0);
      this.textureId = 0;
    }
  }
}
