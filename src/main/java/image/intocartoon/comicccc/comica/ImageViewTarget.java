/*
 * Receives filtered bitmaps through the PixelReaderFilter result callback, turns each back by the
 * current rotation, and hands it to the UI thread for display. The field rotation is shared:
 * setDegree and setDegreeInstant write it, and onResult reads it. setDegree also turns the bitmap
 * already shown, by the shortest signed step from lastDegree. Every bitmap shown through
 * setImageBitmap ends with CENTER_CROP scaling.
 */
package image.intocartoon.comicccc.comica;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Display;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.render.PixelReaderFilter;

import widget.RotatableImageView;

import android.graphics.drawable.BitmapDrawable;

public class ImageViewTarget extends RotatableImageView implements PixelReaderFilter.ResultListener {
    /**
     * Angle reduced modulo 360 by the setters; onResult turns incoming bitmaps by its negative.
     */
    public int rotation = 0;
    public Activity activity;
    /**
     * Angle last applied to the shown bitmap by setDegree, the base for its next step.
     */
    public int lastDegree = 0;

    public ImageViewTarget(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The view must be inflated with an Activity context, or this cast throws
        // ClassCastException.
        activity = (Activity) context;
    }

    @Override
    public void onResult(Bitmap bitmap) {
        // Zero rotation skips the extra bitmap copy.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(-rotation);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        // we need to perform the UI update into the main thread
        activity.runOnUiThread(new ShowBitmapTask(bitmap));
    }


    public void setDegree(int degree) {
        // Negative angles are lifted by 360 after the remainder, so -30 becomes 330.
        if (degree >= 0) {
            degree %= 360;
        } else {
            degree = degree % 360 + 360;
        }

        rotation = degree;
        long now = AnimationUtils.currentAnimationTimeMillis();

        // Wraps the step into the shortest turn: rotation 10 after 350 gives -340, then 20;
        // rotation 350 after 10 gives 340, then -20.
        int diff = rotation - lastDegree;
        if (diff < 0) diff += 360;
        if (diff > 180) diff -= 360;


        // The current drawable must be a BitmapDrawable; another type throws ClassCastException,
        // and no drawable throws NullPointerException.
        BitmapDrawable td = (BitmapDrawable) getDrawable();
        Bitmap bmp = td.getBitmap();
        Matrix matrix = new Matrix();
        matrix.postRotate(-diff);

        int duration = Math.abs(diff) * 1000 / 540;
        // The shown bitmap is turned, not an unrotated source, so successive steps add up; this
        // goes through the override below and gets CENTER_CROP.
        setImageBitmap(Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true));
        lastDegree = degree;

    }

    /**
     * Changes only rotation, which later onResult calls use, leaving the shown bitmap and
     * lastDegree as they are; an unchanged angle returns at once.
     */
    public void setDegreeInstant(int degree) {
        if (degree >= 0) {
            degree %= 360;
        } else {
            degree = degree % 360 + 360;
        }

        if (degree == rotation) return;
        rotation = degree;
        long now = AnimationUtils.currentAnimationTimeMillis();
        invalidate();
    }

    /**
     * Carries one bitmap into runOnUiThread, because view methods must run on the main thread.
     */
    public class ShowBitmapTask implements Runnable {
        public final Bitmap bitmap;

        public ShowBitmapTask(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public void run() {
            setAdjustViewBounds(true);
            setImageBitmap(bitmap);
        }
    }


    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // The Class overload of getSystemService needs API 23 or later.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(WindowManager.class);
        Display display = windowManager.getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        float screenRatio = (float) height / (float) width;
        // A null bitmap throws NullPointerException here.
        float imageRatio = (float) bitmap.getHeight() / bitmap.getWidth();

        if (!(imageRatio <= 1.4)) {
            if (imageRatio > screenRatio) {

            } else if (imageRatio == screenRatio) {

            } else {

            }
        }

        setScaleType(ImageView.ScaleType.CENTER_CROP);


    }

}
