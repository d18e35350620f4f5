/*
 * Wraps one inflated ad_tile root and looks up its nine child views once, at construction. It
 * binds the same ids as the card layout plus banner_image. Callers read the public fields, and
 * getRoot gives the view to show.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import com.cartoon.toonmeapp.pelravo.R;

/**
 * The views of layout ad_tile that the code reads, bound by hand.
 */
public final class AdTileBinding {
    private final View rootView;
    public final TextView playButton;
    public final TextView adBadge;
    public final ImageView bannerImage;
    public final ImageView logoImage;
    public final CardView cardView;
    public final TextView titleText;
    public final TextView ratingText;
    public final TextView downloadsText;
    public final TextView descriptionText;

    private AdTileBinding(View rootView) {
        this.rootView = rootView;
        this.playButton = rootView.findViewById(R.id.play_button);
        this.adBadge = rootView.findViewById(R.id.ad_badge);
        // banner_image is the one view this tile binds beyond the card's set. Like every lookup
        // here, it is null if the layout lacks the id.
        this.bannerImage = rootView.findViewById(R.id.banner_image);
        this.logoImage = rootView.findViewById(R.id.logo_image);
        this.cardView = rootView.findViewById(R.id.card_view);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.ratingText = rootView.findViewById(R.id.rating_text);
        this.downloadsText = rootView.findViewById(R.id.downloads_text);
        this.descriptionText = rootView.findViewById(R.id.description_text);
    }

    public View getRoot() {
        return rootView;
    }

    public static AdTileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AdTileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that the binding wraps the layout root rather than parent. With
        // attachToParent true the root is added by hand, and parent must then be non-null.
        View root = inflater.inflate(R.layout.ad_tile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdTileBinding(root);
    }
}
