package think.outside.the.box.callback;

/**
 * An ad step is over; isClose tells whether the ad closed without showing (true) or after showing (false).
 */
public interface AdsCallback {
    /**
     * Called when the ad step ends, whether it showed or not.
     */
    void onClose(boolean isClose);
}
