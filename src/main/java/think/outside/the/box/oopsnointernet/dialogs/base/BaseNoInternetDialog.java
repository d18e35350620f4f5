/*
 * Runs a dialog that reacts to connectivity only while its activity is resumed. onStart attaches a
 * lifecycle observer, which registers a default-network callback on resume and drops it on pause.
 * onStop detaches the observer and drops the callback as well. Each network event is posted to the
 * main thread. There connectivityChanged reads the real state and hands it first to the subclass,
 * then to the listener in the properties, and last may dismiss the dialog. Subclasses build their
 * views from onCreate, in inflateBinding and then setupWindow.
 */
package think.outside.the.box.oopsnointernet.dialogs.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import app.network.NetworkUtils;

/**
 * A dialog that watches the device's connectivity while its activity is resumed: each change
 * goes to onConnectionChanged and to the listener of its properties, and, when asked, the dialog
 * dismisses itself once connected. It ends with its activity.
 */
public abstract class BaseNoInternetDialog extends Dialog {
    public final Lifecycle lifecycle;
    public final DialogProperties properties;
    /**
     * Network callbacks run off the main thread; posting through this handler lets the subclass
     * touch views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
        @Override
        public void onAvailable(Network network) {
            // Both events only trigger a re-check; the state passed on comes from NetworkUtils,
            // not from which event fired.
            mainHandler.post(BaseNoInternetDialog.this::connectivityChanged);
        }

        @Override
        public void onLost(Network network) {
            mainHandler.post(BaseNoInternetDialog.this::connectivityChanged);
        }
    };
    private final LifecycleEventObserver lifecycleObserver = (owner, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            watch(true);
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            watch(false);
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
        }
    };
    /**
     * Guards watch so the callback is never registered twice or unregistered while not held;
     * ConnectivityManager rejects either with an exception.
     */
    private boolean watching;

    protected BaseNoInternetDialog(Activity activity, Lifecycle lifecycle, DialogProperties properties, int themeResId) {
        super(activity, themeResId);
        this.lifecycle = lifecycle;
        // Null properties fall back to the defaults: not cancelable, and auto-dismissing.
        this.properties = properties != null ? properties : new DialogProperties();
        setCancelable(this.properties.cancelable);
    }

    public abstract void onResume();

    public abstract void onPause();

    /** Inflates the dialog's binding and sets it as the content. */
    public abstract void inflateBinding();

    /** Sizes the window and fills the views. */
    public abstract void setupWindow();

    public abstract void onConnectionChanged(boolean isAvailable);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflateBinding();
        setupWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycle != null) {
            // A lifecycle that is already resumed replays ON_RESUME to a new observer, so watching
            // starts at once.
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
        }
        // With the observer gone no ON_PAUSE will arrive, so the callback is dropped here; watch
        // does nothing if it is already off.
        watch(false);
    }

    private void watch(boolean on) {
        if (on == watching) {
            return;
        }
        ConnectivityManager manager = getContext().getSystemService(ConnectivityManager.class);
        if (on) {
            manager.registerDefaultNetworkCallback(networkCallback);
        } else {
            manager.unregisterNetworkCallback(networkCallback);
        }
        watching = on;
    }

    private void connectivityChanged() {
        Context context = getContext();
        boolean connected = NetworkUtils.isNetworkConnected(context);
        onConnectionChanged(connected);
        if (properties.listener != null) {
            properties.listener.hasActiveConnection(connected);
        }
        // The isShowing check keeps a repeated connect event from dismissing a second time.
        if (connected && properties.autoDismiss && isShowing()) {
            dismiss();
        }
    }
}
