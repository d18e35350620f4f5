package think.outside.the.box.callback;

/**
 * The splash's config request succeeded.
 */
public interface SplashCallback {
    /**
     * Only success is reported; this interface has no method for failure.
     */
    void onSuccess();
}
