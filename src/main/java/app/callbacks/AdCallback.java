package app.callbacks;

/**
 * The outcome of showing a full-screen ad.
 */
public interface AdCallback {
    void onAdClosed();

    void onAdFailed();

    void onAdShown();
}
