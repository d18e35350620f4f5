/*
 * Blends a bitmap resource, uploaded once as a GL texture, into each incoming frame as the second
 * of two filter inputs. draw rebuilds the input wiring when the frame source changes, and release
 * frees the texture so that a later draw uploads it again.
 */
package app.pelravo;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;

import strings.StringDecoder;

import ha.GLFilter;

import aa.BitmapLoader;
import ma.TextureUtils;
import na.GLTexture;

public class BitmapOverlayFilter extends GLFilter {

  public float angle;
  public Bitmap bitmap;
  public float centerX;
  public float centerY;

  public int textureId;

  public BitmapOverlayFilter(Context context, int resId, float rotate, float posX, float posY) {
    // Two inputs: slot 0 takes the frame and slot 1 takes the bitmap texture registered in draw.
    super(2);
    bitmap = BitmapLoader.getInstance().loadBitmap(context, resId, Bitmap.Config.RGB_565);
    centerX = posX;
    centerY = posY;
    angle = rotate;
  }

  @Override
  public void draw(int paramInt, GLTexture paramGLTexture, boolean paramBoolean) {
    // Input 0 is the incoming frame, input 1 the overlay bitmap texture
    if ((inputs.size() < 2) || (!paramGLTexture.equals(inputs.get(0)))) {
      clearInputs();
      registerInput(paramGLTexture, 0);
      registerInput(this, 1);
    }
    // Zero means the bitmap has not been uploaded yet, so the upload waits for the first draw and
    // happens only once until release resets the id.
    if (textureId == 0) {
      textureId = TextureUtils.loadTexture(bitmap);
    }
    super.draw(textureId, this, paramBoolean);
    super.draw(paramInt, paramGLTexture, paramBoolean);
  }

  @Override
  public String describe() {
    // Interleaves the angle, the centre coordinates and the constant 1 with decoded text pieces.
    return StringDecoder.decode("").concat(String.valueOf(angle)).concat(StringDecoder.decode("")).concat(String.valueOf(centerX)).concat(StringDecoder.decode("")).concat(String.valueOf(centerY)).concat(StringDecoder.decode("")).concat(StringDecoder.decode("")).concat(String.valueOf(1)).concat(StringDecoder.decode(""));
  }

  @Override
  public void release() {
    super.release();
    if (textureId != 0) {
      GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
      textureId = 0;
    }
  }
}
