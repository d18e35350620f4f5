/*
 * Wraps one inflated dialog_ad root and looks up its nine child views once, at construction, so
 * callers read fields instead of searching the tree. Both inflate overloads end in the
 * three-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cartoon.toonmeapp.pelravo.R;

/**
 * The views of layout dialog_ad that the code reads, bound by hand.
 */
public final class DialogAdBinding {
    private final View rootView;
    public final TextView actionButton;
    public final ImageView appIconImage;
    public final TextView appLabelText;
    public final ImageView appLogoImage;
    public final ImageView appBannerImage;
    public final TextView appNameText;
    public final TextView appDescriptionText;
    public final ImageView closeButton;
    public final View adActionView;

    private DialogAdBinding(View rootView) {
        this.rootView = rootView;
        // findViewById returns null for an id the layout lacks. Nothing here checks for that, so a
        // missing id shows up only when a caller uses the field.
        this.actionButton = rootView.findViewById(R.id.action_button);
        this.appIconImage = rootView.findViewById(R.id.app_icon_image);
        this.appLabelText = rootView.findViewById(R.id.app_label_text);
        this.appLogoImage = rootView.findViewById(R.id.app_logo_image);
        this.appBannerImage = rootView.findViewById(R.id.app_banner_image);
        this.appNameText = rootView.findViewById(R.id.app_name_text);
        this.appDescriptionText = rootView.findViewById(R.id.app_description_text);
        this.closeButton = rootView.findViewById(R.id.close_button);
        this.adActionView = rootView.findViewById(R.id.ad_action_view);
    }

    public View getRoot() {
        return rootView;
    }

    public static DialogAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout root rather than parent, and the binding must wrap
        // that root. With attachToParent true the root is added by hand, so parent must then be
        // non-null.
        View root = inflater.inflate(R.layout.dialog_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new DialogAdBinding(root);
    }
}
