/*
 * Inflates the small native-ad layout on each call and fills its three text views from the ad. It
 * registers those views with the NativeAdView, then puts that view into the container in place of
 * its old contents. The stored context is used only for inflation.
 */
package app.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cartoon.toonmeapp.pelravo.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Renders a native ad into its container, its button in the primary and secondary colours of the
 * settings.
 */
public final class AdConfig {
    public final Context context;

    public AdConfig(Context context) {
        this.context = context;
    }

    public void render(NativeAd nativeAd, String primaryColor, String secondaryColor, ViewGroup container) {
        // The view is inflated detached, so the container receives it only after it has been
        // filled and bound.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(R.layout.lib_admob_small, container, false);
        TextView headline = adView.findViewById(R.id.ad_headline);
        TextView body = adView.findViewById(R.id.ad_body);
        TextView callToAction = adView.findViewById(R.id.ad_call_to_action);
        headline.setText(nativeAd.getHeadline());
        body.setText(nativeAd.getBody());
        callToAction.setText(nativeAd.getCallToAction());
        // Color.parseColor accepts forms such as #RRGGBB or a colour name and throws
        // IllegalArgumentException for anything else; that happens before the container is
        // touched.
        callToAction.setBackgroundColor(Color.parseColor(primaryColor));
        callToAction.setTextColor(Color.parseColor(secondaryColor));
        adView.setHeadlineView(headline);
        adView.setBodyView(body);
        adView.setCallToActionView(callToAction);
        adView.setNativeAd(nativeAd);
        container.removeAllViews();
        container.addView(adView);
    }
}
