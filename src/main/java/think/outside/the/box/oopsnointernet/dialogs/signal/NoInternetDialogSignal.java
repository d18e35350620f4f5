/*
 * Fills the no-internet layout from the shared properties and refreshes it whenever the activity
 * resumes or connectivity changes. Each refresh switches between the internet texts and the
 * airplane-mode texts. Its buttons hand off to NetworkUtils to open the matching system settings
 * screen. The nested Builder owns the properties object and passes that same instance to the
 * dialog it builds, so texts set later through config() still show on the next refresh.
 */
package think.outside.the.box.oopsnointernet.dialogs.signal;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.lifecycle.Lifecycle;

import app.network.NetworkUtils;

import databinding.NoInternetSignalBinding;

import think.outside.the.box.oopsnointernet.dialogs.base.BaseNoInternetDialog;
import think.outside.the.box.oopsnointernet.dialogs.base.DialogProperties;

/**
 * No-internet dialog with buttons to the Wi-Fi and mobile-data settings, and, while airplane mode
 * is on, its own texts and a button to the airplane-mode setting.
 */
public final class NoInternetDialogSignal extends BaseNoInternetDialog implements View.OnClickListener {
    /**
     * Null until onCreate runs inflateBinding; each use below comes after that.
     */
    public NoInternetSignalBinding binding;

    NoInternetDialogSignal(Activity activity, Lifecycle lifecycle, DialogProperties properties) {
        // With theme 0, Dialog falls back to the activity's default dialog theme.
        super(activity, lifecycle, properties, 0);
    }

    /**
     * Called from the base class's lifecycle observer, which is attached only in onStart, after
     * onCreate has built the binding. Re-reads airplane mode, which may have changed while paused.
     */
    @Override
    public void onResume() {
        showTexts();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void inflateBinding() {
        binding = NoInternetSignalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            // Full width; the height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.btnWifiOn.setOnClickListener(this);
        binding.btnMobileDataOn.setOnClickListener(this);
        binding.btnAirplaneOff.setOnClickListener(this);
        showTexts();
    }

    @Override
    public void onConnectionChanged(boolean isAvailable) {
        // isAvailable is not used: the texts depend only on airplane mode and the properties.
        showTexts();
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        // Views are compared by identity, so only these three buttons act; any other click does
        // nothing.
        if (view == binding.btnWifiOn) {
            NetworkUtils.openWifiSettings(context);
        } else if (view == binding.btnMobileDataOn) {
            NetworkUtils.openSettings(context);
        } else if (view == binding.btnAirplaneOff) {
            NetworkUtils.openAirplaneModeSettings(context);
        }
    }

    private void showTexts() {
        // Example: showAirplane true with airplane mode off still shows the normal title and
        // message.
        boolean airplane = properties.showAirplane && NetworkUtils.isAirplaneModeOn(getContext());
        binding.tvTitle.setText(airplane ? properties.airplaneTitle : properties.title);
        binding.tvMessage.setText(airplane ? properties.airplaneMessage : properties.message);
        binding.tvPleaseTurnOn.setText(properties.firstLine);
        binding.btnWifiOn.setText(properties.firstOption);
        binding.btnMobileDataOn.setText(properties.secondOption);
        binding.tvPleaseTurnOff.setText(properties.airplaneFirstLine);
        binding.btnAirplaneOff.setText(properties.airplaneOption);
        // Exactly one of the two groups is visible at a time.
        binding.groupTurnOnInternet.setVisibility(airplane ? View.GONE : View.VISIBLE);
        binding.groupTurnOffAirplane.setVisibility(airplane ? View.VISIBLE : View.GONE);
    }

    /**
     * Collects the properties, then builds and shows the dialog for the activity's lifecycle.
     */
    public static final class Builder {
        private final Activity activity;
        private final Lifecycle lifecycle;
        private final DialogProperties properties = new DialogProperties();

        public Builder(Activity activity, Lifecycle lifecycle) {
            this.activity = activity;
            this.lifecycle = lifecycle;
        }

        /**
         * Returns the live object, not a copy, so edits reach a dialog that is already built.
         */
        public DialogProperties config() {
            return properties;
        }

        public NoInternetDialogSignal build() {
            return new NoInternetDialogSignal(activity, lifecycle, properties);
        }

        public NoInternetDialogSignal show() {
            NoInternetDialogSignal dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
