/*
 * Shows a bottom-sheet rating prompt. onCreateView inflates the layout, stores its views in the
 * public fields and then wires the rating bar and button listeners, so the listener setters rely
 * on those fields being filled first. Each rating change swaps the emoji, title and tip to match
 * the whole-star value. The button opens this app's store listing and then dismisses the sheet.
 * Every dismissal reaches onDismiss, which reports completion through the optional callback.
 */
package app.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import resources.DrawableIds;
import resources.LayoutIds;
import resources.StringIds;
import resources.StyleIds;
import resources.ViewIds;

import think.outside.the.box.callback.DialogCallback;

public class RateAppDialog extends BottomSheetDialogFragment {

    public ImageView emojiView;
    public TextView titleView;
    public TextView tipView;
    public TextView goMarketButton;
    public RatingBar ratingBar;

    /**
     * Stays null unless it is passed to the two-argument constructor, which is why onDismiss
     * checks it before calling onFinish.
     */
    public DialogCallback callback;

    /** The system recreates the sheet with this one; it then has no callback to tell. */
    public RateAppDialog() {
    }

    /**
     * The activity argument is not stored.
     */
    public RateAppDialog(Activity activity, DialogCallback dialogCallback) {
        this.callback = dialogCallback;
    }

    /**
     * requireContext throws if the fragment is not attached. The link is built from the running
     * app's own package name, so the listing opened is always this app's.
     */
    private void goToMarket(View v) {
        final String appPackageName = requireContext().getPackageName();
        try {
            // The market scheme is tried first. Only when no installed activity can handle it does
            // the catch below switch to the web address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // No store app installed: open the store page in the browser instead
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        // Runs after either launch succeeds, which leads on to onDismiss and the callback. If the
        // web fallback also has no handler, its exception leaves before this line and the sheet
        // stays open.
        dismiss();
    }

    /**
     * Ignores the rating and fromUser arguments and reads the bar's current value instead, then
     * matches its string form. For example, three stars gives the float 3.0, whose string "3.0"
     * selects the third case.
     */
    private void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        switch (String.valueOf(ratingBar.getRating())) {
            // Ratings 1 to 3 share the oh-no title and 4 to 5 share the like-you title, while all
            // five show the same thanks tip.
            case "1.0":
                emojiView.setImageResource(DrawableIds.lib_rate_emoji_star_1);
                titleView.setText(getString(StringIds.lib_rate_oh_no));
                tipView.setText(getString(StringIds.lib_rate_thanks_feedback));
                break;
            case "2.0":
                emojiView.setImageResource(DrawableIds.lib_rate_emoji_star_2);
                titleView.setText(getString(StringIds.lib_rate_oh_no));
                tipView.setText(getString(StringIds.lib_rate_thanks_feedback));
                break;
            case "3.0":
                emojiView.setImageResource(DrawableIds.lib_rate_emoji_star_3);
                titleView.setText(getString(StringIds.lib_rate_oh_no));
                tipView.setText(getString(StringIds.lib_rate_thanks_feedback));
                break;
            case "4.0":
                emojiView.setImageResource(DrawableIds.lib_rate_emoji_star_4);
                titleView.setText(getString(StringIds.lib_rate_like_you));
                tipView.setText(getString(StringIds.lib_rate_thanks_feedback));
                break;
            case "5.0":
                emojiView.setImageResource(DrawableIds.lib_rate_emoji_star_5);
                titleView.setText(getString(StringIds.lib_rate_like_you));
                tipView.setText(getString(StringIds.lib_rate_thanks_feedback));
                break;
            // Reached for zero stars and for any value that is not a whole 1 to 5. For example,
            // 2.5 becomes "2.5", matches no case, and restores the empty emoji and prompt texts.
            default:
                emojiView.setImageResource(DrawableIds.lib_rate_emoji_star_0);
                titleView.setText(getString(StringIds.lib_rate_dialog_tip));
                tipView.setText(getString(StringIds.lib_rate_five_stars_confirm_tip));
                break;
        }
        // Runs after every branch, including the default, so the button label is set on any
        // change.
        goMarketButton.setText(getString(StringIds.lib_rate_btn_go_market));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style is set before super.onCreateDialog builds the dialog, so the round-corner
        // theme is the one the new dialog uses.
        setStyle(STYLE_NORMAL, StyleIds.lib_rate_round_corner);
        return (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
    }

    public void setRatingListener() {
        // ratingBar is assigned in onCreateView, and calling this method before that throws
        // NullPointerException.
        ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> onRatingChanged(ratingBar, rating, fromUser));
    }

    public void setButtonListener() {
        // Like setRatingListener, this needs goMarketButton to be assigned first.
        goMarketButton.setOnClickListener(v -> goToMarket(v));
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // super runs first, so the fragment's own dismissal handling happens before the callback
        // is told.
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onFinish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rateView = inflater.inflate(LayoutIds.lib_rate_dialog_rating_app, container, false);
        titleView = (TextView) rateView.findViewById(ViewIds.rate_result_title);
        tipView = (TextView) rateView.findViewById(ViewIds.rate_result_tip);
        goMarketButton = (TextView) rateView.findViewById(ViewIds.lib_rate_button);
        ratingBar = (RatingBar) rateView.findViewById(ViewIds.rtb);
        emojiView = (ImageView) rateView.findViewById(ViewIds.rate_emoji);
        // The listeners are attached only after every field above is assigned, because both
        // handlers use those fields.
        setRatingListener();
        setButtonListener();
        return rateView;
    }
}
