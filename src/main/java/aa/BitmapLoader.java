package aa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads the textures that the filters blend in.
 */
public final class BitmapLoader {
    private static BitmapLoader instance;

    private BitmapLoader() {
    }

    /**
     * Synchronized, so threads that race on the first call still get one shared instance.
     */
    public static synchronized BitmapLoader getInstance() {
        if (instance == null) {
            instance = new BitmapLoader();
        }
        return instance;
    }

    /** Decodes a drawable resource at its own pixel size (no density scaling) in the given config. */
    public Bitmap loadBitmap(Context context, int resId, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inScaled = false;
        options.inPreferredConfig = config;
        // Returns null where the resource cannot be decoded as an image.
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }
}
