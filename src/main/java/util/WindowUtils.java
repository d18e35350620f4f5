package util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Sizes a dialog's window: the given width in dp, but no wider than the screen less the given
 * margin in dp on each side; the height follows the content.
 */
public final class WindowUtils {
    private WindowUtils() {
    }

    public static void resize(Window window, int widthDp, int marginDp) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        // Uses the system's screen metrics, not the window's. For example, with density 2, a 720
        // px width, widthDp 320 and marginDp 16: min(640, 720 − 64) = 640.
        int width = Math.min(Math.round(widthDp * metrics.density), metrics.widthPixels - 2 * Math.round(marginDp * metrics.density));
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
