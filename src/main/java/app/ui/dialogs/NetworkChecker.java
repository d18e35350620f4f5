package app.ui.dialogs;

import app.network.NetworkUtils;

import think.outside.the.box.AppClass;

/**
 * Whether the device has a connected network.
 */
public final class NetworkChecker {
    private NetworkChecker() {
    }

    public static boolean isConnected() {
        // Uses the context from AppClass, so a caller needs none of its own.
        return NetworkUtils.isNetworkConnected(AppClass.Companion.getContext());
    }
}
