/*
 * Inflates layout lib_dialog_no_internet_pendulum and looks up its title and message texts, two
 * wave images and an airplane image once, in the private constructor, so callers read them as
 * final fields and get the inflated root from getRoot. The one-argument inflate passes no parent
 * and never attaches.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cartoon.toonmeapp.pelravo.R;

/**
 * The views of layout lib_dialog_no_internet_pendulum that the code reads, bound by hand.
 */
public final class NoInternetPendulumBinding {
    private final View rootView;
    public final TextView tvTitle;
    public final TextView tvMessage;
    public final ImageView waveOne;
    public final ImageView waveTwo;
    public final ImageView airplane;

    private NoInternetPendulumBinding(View rootView) {
        this.rootView = rootView;
        this.tvTitle = rootView.findViewById(R.id.tv_title);
        this.tvMessage = rootView.findViewById(R.id.tv_message);
        this.waveOne = rootView.findViewById(R.id.wave_one);
        this.waveTwo = rootView.findViewById(R.id.wave_two);
        this.airplane = rootView.findViewById(R.id.img_airplane);
    }

    public View getRoot() {
        return rootView;
    }

    public static NoInternetPendulumBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NoInternetPendulumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater build fitting layout parameters, while false leaves
        // attaching to the addView below, so the root is added at most once.
        View root = inflater.inflate(R.layout.lib_dialog_no_internet_pendulum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NoInternetPendulumBinding(root);
    }
}
