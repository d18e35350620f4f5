package app.callbacks;

import android.app.Activity;

/**
 * The outcome of showing an app-open ad; a failure names the activity on screen, if any.
 */
public interface AppOpenCallback {
    void onAdFailed(Activity activity);

    void onAdClosed();
}
