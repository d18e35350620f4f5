package think.outside.the.box.callback;

/**
 * A dialog or the ad before it is done.
 */
public interface DialogCallback {
    /**
     * Takes no result; it only reports that the step is over.
     */
    void onFinish();
}
