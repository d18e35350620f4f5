/*
 * Inflates layout lib_dialog_no_internet_signal and resolves, once in the constructor, the title
 * and message texts and two groups: one to turn internet on, with a prompt and Wi-Fi and
 * mobile-data buttons, and one to turn airplane mode off, with a prompt and its button. Callers
 * reach each view as a final field and the root through getRoot; the one-argument inflate uses no
 * parent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cartoon.toonmeapp.pelravo.R;

/**
 * The views of layout lib_dialog_no_internet_signal that the code reads, bound by hand.
 */
public final class NoInternetSignalBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final View groupTurnOnInternet;
    public final TextView tvPleaseTurnOn;
    public final TextView btnWifiOn;
    public final TextView btnMobileDataOn;
    public final View groupTurnOffAirplane;
    public final TextView tvPleaseTurnOff;
    public final TextView btnAirplaneOff;

    private NoInternetSignalBinding(View rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvMessage = rootView.findViewById(R.id.tv_message);
        this.groupTurnOnInternet = rootView.findViewById(R.id.group_turn_on_internet);
        this.tvPleaseTurnOn = rootView.findViewById(R.id.tv_please_turn_on);
        this.btnWifiOn = rootView.findViewById(R.id.btn_wifi_on);
        this.btnMobileDataOn = rootView.findViewById(R.id.btn_mobile_data_on);
        this.groupTurnOffAirplane = rootView.findViewById(R.id.group_turn_off_airplane);
        this.tvPleaseTurnOff = rootView.findViewById(R.id.tv_please_turn_off);
        this.btnAirplaneOff = rootView.findViewById(R.id.btn_airplane_off);
    }

    public View getRoot() {
        return rootView;
    }

    public static NoInternetSignalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoInternetSignalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters for it; attachment
        // is left to the addView below, so the root is added at most once.
        View root = inflater.inflate(R.layout.lib_dialog_no_internet_signal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NoInternetSignalBinding(root);
    }
}
