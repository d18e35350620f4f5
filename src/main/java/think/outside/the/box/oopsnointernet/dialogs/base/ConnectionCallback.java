package think.outside.the.box.oopsnointernet.dialogs.base;

/**
 * Told each time the device's connectivity changes while a no-internet dialog watches it.
 */
public interface ConnectionCallback {
    /**
     * Called on the main thread with the state read at that moment. The same value may come twice
     * in a row.
     */
    void hasActiveConnection(boolean isConnected);
}
