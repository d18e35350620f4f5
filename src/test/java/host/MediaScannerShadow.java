package host;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's media scanner, which Robolectric's own shadow lacks: a scanned file is answered
 * with its Uri, on the main thread.
 */
@Implements(MediaScannerConnection.class)
public class MediaScannerShadow {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        if (callback == null || paths == null) {
            return;
        }
        // The callbacks never run inside scanFile. They come later on the main looper, one post
        // per path and in path order. The mime types are ignored.
        Handler main = new Handler(Looper.getMainLooper());
        for (String path : paths) {
            main.post(() -> callback.onScanCompleted(path, Uri.fromFile(new File(path))));
        }
    }
}
