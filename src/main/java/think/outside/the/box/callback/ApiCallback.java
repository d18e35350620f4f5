package think.outside.the.box.callback;

/**
 * The config request ended, with or without a usable response.
 */
public interface ApiCallback {
    /**
     * False when the request failed or its response was unusable.
     */
    void onResponse(boolean success);
}
