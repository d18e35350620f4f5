/*
 * Wraps one inflated lib_ad_placeholder root. It binds no child views, so callers get only
 * getRoot.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cartoon.toonmeapp.pelravo.R;

/**
 * The views of layout lib_ad_placeholder that the code reads, bound by hand.
 */
public final class NativeAdBinding {
    private final View rootView;

    private NativeAdBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the binding wraps the layout root. The root is added to parent,
        // which must then be non-null, only when attachToParent is true.
        View root = inflater.inflate(R.layout.lib_ad_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new NativeAdBinding(root);
    }
}
