/*
 * Output stage of a GL pipeline that saves the rendered frame as a JPEG. draw only records the
 * input texture and its size and calls initFramebuffer. capture reads the framebuffer's pixels
 * back, swaps them into Bitmap channel order, writes them to a cache file, and, if scanAfterSave
 * is set, copies that file to path (plus a counter when numbered) and asks the media scanner to
 * index it. With no framebuffer, capture and resize only set cacheFile, which a later capture
 * needs.
 */
package image.intocartoon.comicccc.saving;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Bitmap.Config;
import android.media.MediaScannerConnection;
import android.opengl.GLES20;
import android.preference.PreferenceManager;

import strings.StringDecoder;

import gl.GLRendererBase;

import na.GLTexture;

import app.render.FrameRenderer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

public class ImageSavingRenderer extends GLRendererBase implements FrameRenderer {
    public Context appContext;

    public File cacheFile;

    /**
     * When true, each capture saves to path plus counter instead of path itself.
     */
    public boolean numbered;

    /**
     * Starts at 1 and rises once per numbered capture.
     */
    public int counter;
    public String path;
    /**
     * Without it, a capture writes only the cache file, with no copy to path and no scan.
     */
    public boolean scanAfterSave;
    public ImageSavingRenderer(Context mContext, boolean scanAfterSave, String path, boolean numbered) {
        this.appContext = mContext;
        this.counter = 1;
        this.scanAfterSave = scanAfterSave;
        this.path = path;
        this.numbered = numbered;
        // Four texture-coordinate sets, each four vertices of two floats: 8 floats times 4 bytes
        // gives the 32 bytes allocated; direct buffers in native order are what GL calls read.
        this.textureBuffers = new FloatBuffer[4];
        this.textureBuffers[0] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureBuffers[0].put(new float[]{0.0f, 1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f}).position(0);
        this.textureBuffers[1] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureBuffers[1].put(new float[]{1.0f, 1.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f}).position(0);
        this.textureBuffers[2] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureBuffers[2].put(new float[]{1.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f}).position(0);
        this.textureBuffers[3] = ByteBuffer.allocateDirect(32).order(ByteOrder.nativeOrder()).asFloatBuffer();
        this.textureBuffers[3].put(new float[]{0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f}).position(0);
    }

    @Override
    public void draw(int textureId, GLTexture texture, boolean first) {
        this.inputTexture = textureId;
        setWidth(texture.width());
        setHeight(texture.height());
        initFramebuffer();
    }

    @Override
    public void resize() {
        // Only points cacheFile at its file again.
        getCacheFile();
    }

    @Override
    public void release() {
        super.release();
        // Each handle is deleted once and set to null, so a second release skips it and capture
        // sees no framebuffer.
        int[] iArr = this.framebuffer;
        if (iArr != null) {
            GLES20.glDeleteFramebuffers(1, iArr, 0);
            this.framebuffer = null;
        }
        iArr = this.texture;
        if (iArr != null) {
            GLES20.glDeleteTextures(1, iArr, 0);
            this.texture = null;
        }
        iArr = this.renderbuffer;
        if (iArr != null) {
            GLES20.glDeleteRenderbuffers(1, iArr, 0);
            this.renderbuffer = null;
        }
    }

    @Override
    public void capture() {
        int[] iArr = this.framebuffer;
        if (iArr == null) {
            // A zero width or height skips even setting cacheFile.
            if (!(getWidth() == 0 || getHeight() == 0)) {
                getCacheFile();
            }
        } else {
            // Binding first makes super.capture draw into this framebuffer; unbinding after the
            // read restores the default target.
            GLES20.glBindFramebuffer(36160, iArr[0]);
            super.capture();
            // One int per pixel holds the four RGBA bytes glReadPixels writes.
            int[] iArr2 = new int[(getWidth() * getHeight())];
            IntBuffer wrap = IntBuffer.wrap(iArr2);
            wrap.position(0);
            GLES20.glReadPixels(0, 0, getWidth(), getHeight(), 6408, 5121, wrap);
            GLES20.glBindFramebuffer(36160, 0);
            // swap the red and blue channels (RGBA read-back to ARGB)
            for (int i = 0; i < iArr2.length; i++) {
                // On a little-endian device an opaque red pixel reads as 0xFF0000FF; keeping
                // 0xFF00FF00 and moving the low byte up and the third byte down gives 0xFFFF0000,
                // red in ARGB.
                iArr2[i] = (((iArr2[i] & -16711936) | ((iArr2[i] >> 16) & 255)) | ((iArr2[i] << 16) & 16711680));
            }
            Bitmap createBitmap = Bitmap.createBitmap(iArr2, getWidth(), getHeight(), Config.ARGB_8888);
            PreferenceManager.getDefaultSharedPreferences(this.appContext).getBoolean(StringDecoder.decode(""), true);
            String str = "";
            // With path "/x/img" and counter 1 the target is "/x/img1" and counter becomes 2; no
            // extension is added.
            if (this.numbered) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append(this.path);
                sb.append(this.counter);
                this.counter++;
                str = sb.toString();
            }
            // cacheFile must already be set by resize or an earlier capture, or this throws
            // NullPointerException; each capture overwrites the same cache file.
            try (FileOutputStream fileOutputStream = new FileOutputStream(this.cacheFile)) {
                // JPEG keeps no alpha channel, so transparency is lost.
                createBitmap.compress(CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                if (this.scanAfterSave) {
                    // A numbered save goes to the path with its number, so each capture keeps its
                    // own file.
                    String target = this.numbered ? str : this.path;
                    copyCacheTo(target);
                    MediaScannerConnection.scanFile(this.appContext, new String[]{target}, null, null);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    public File getCacheFile() {
        // Makes a new File object each call, always with the same name in the app cache directory.
        return this.cacheFile = new File(this.appContext.getCacheDir(), StringDecoder.decode(""));
    }

    /**
     * Copies in 1 KB chunks until read returns -1 at end of file, overwriting any file at path.
     */
    public void copyCacheTo(String path) throws IOException {
        try (FileInputStream fis = new FileInputStream(this.cacheFile);
             FileOutputStream fos = new FileOutputStream(new File(path))) {
            byte[] buf = new byte[1024];
            while (true) {
                int read = fis.read(buf);
                if (read > 0) {
                    fos.write(buf, 0, read);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Always targets the plain path, whatever numbered is.
     */
    public void copyToPath() throws IOException {
        copyCacheTo(this.path);
    }
}
