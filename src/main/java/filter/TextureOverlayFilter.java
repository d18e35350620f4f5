/*
 * Combines an incoming texture with a picture loaded from a resource, acting as a two-input GL
 * filter. The bitmap is decoded up front, turned into a GL texture on the first draw and freed in
 * release; describe places level once in its shader text.
 */
package filter;

import android.content.Context;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import aa.BitmapLoader;
import ha.GLFilter;
import ma.TextureUtils;
import na.GLTexture;
import strings.StringDecoder;

public class TextureOverlayFilter extends GLFilter {

    public Bitmap bitmap; // 叠加的纹理图片
    public float level;
    public int textureId;

    public TextureOverlayFilter(Context context, int resId, int level) {
        super(2);
        bitmap = BitmapLoader.getInstance().loadBitmap(
                context, resId, Bitmap.Config.RGB_565);
        this.level = level;
    }
    @Override
    public void draw(int id, GLTexture texture, boolean hasNext) {
        // 输入 0 为源纹理，输入 1 为本滤镜自带的图片纹理
        if (inputs.size() < 2 || !texture.equals(inputs.get(0))) {
            // The inputs are cleared and registered again only when fewer than two exist or input
            // 0 is no longer the texture being drawn.
            clearInputs();
            registerInput(texture, 0);
            registerInput(this, 1);
        }
        // Upload is deferred to draw so that it happens on the GL thread, and the zero check keeps
        // it to one upload until release.
        if (textureId == 0) {
            textureId = TextureUtils.loadTexture(bitmap);
        }
        // The picture texture is drawn first under this filter's identity, matching input 1, then
        // the caller's texture, both with the caller's hasNext.
        super.draw(textureId, this, hasNext);
        super.draw(id, texture, hasNext);
    }
    @Override
    public void release() {
        super.release();
        if (textureId != 0) {
            GLES20.glDeleteTextures(1, new int[]{
                    textureId
            }, 0);
            // Resetting to zero makes a second release harmless and triggers a fresh upload on the
            // next draw.
            textureId = 0;
        }
    }
    /**
     * level is a float, so a value of 2 is emitted as "2.0".
     */
    @Override
    public String describe() {
        // 拼接片段着色器源码
        return StringDecoder.decode("") +
                level +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") +
                StringDecoder.decode("") + 1 +
                StringDecoder.decode("") +
                StringDecoder.decode("") + 1 +
                StringDecoder.decode("") +
                StringDecoder.decode("") + 1 +
                StringDecoder.decode("") +
                StringDecoder.decode("") + 1 +
                StringDecoder.decode("") +
                StringDecoder.decode("") + 1 +
                StringDecoder.decode("");
    }
}
