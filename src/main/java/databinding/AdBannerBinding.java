/*
 * Wraps one inflated ad_banner root and looks up its single image view once, at construction.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cartoon.toonmeapp.pelravo.R;

/**
 * The views of layout ad_banner that the code reads, bound by hand.
 */
public final class AdBannerBinding {
    private final View rootView;
    public final ImageView bannerImage;

    private AdBannerBinding(View rootView) {
        this.rootView = rootView;
        this.bannerImage = rootView.findViewById(R.id.banner_image);
    }

    public View getRoot() {
        return rootView;
    }

    public static AdBannerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned root is the layout's own view, not parent. When
        // attachToParent is true the root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.ad_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdBannerBinding(root);
    }
}
