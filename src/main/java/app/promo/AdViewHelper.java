/*
 * Builds house-ad views in three shapes (tile, card and banner) from the single ad item that
 * AdManager.getAdsListItem returns, and places each one as the only child of the caller's
 * container. Tile and card take every color as a string from AdManager and parse it with
 * Color.parseColor. They load their pictures from the app's assets with Glide and fill their text
 * from the item plus fixed labels. Every tap on a built view goes to AdTracker.onAdClick.
 * showFallbackContainer and hideContainer let a caller either fill an empty ad slot with a card or
 * collapse it.
 */
package app.promo;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import think.outside.the.box.AppClass;
import think.outside.the.box.model.QurekaAdvertiseListItem;

import databinding.AdBannerBinding;
import databinding.AdCardBinding;
import databinding.AdTileBinding;

import ad.handler.AdManager;

public final class AdViewHelper {
    /**
     * The class keeps no fields of its own, so every call reads fresh data from AdManager.
     */
    public static final AdViewHelper INSTANCE = new AdViewHelper();

    /**
     * Each call inflates a new view, so calling it again on the same group replaces the old tile
     * rather than updating it.
     */
    public final void bindTile(ViewGroup viewGroup) {
        AdManager adManager = AdManager.INSTANCE;
        QurekaAdvertiseListItem tileAd = adManager.getAdsListItem();
        // The application context is used for both inflation and Glide, so image loads are not
        // tied to any one screen's lifecycle.
        AppClass appContext = AppClass.Companion.getContext();
        // The view is inflated without a parent, so layout attributes on the root are dropped and
        // addView below gives it viewGroup's default layout params.
        AdTileBinding binding = AdTileBinding.inflate(LayoutInflater.from(appContext));
        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so every
        // color AdManager returns must be in a form it accepts, such as "#FF5722".
        binding.playButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adManager.getPrimaryColor())));
        binding.adBadge.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adManager.getPrimaryColor())));
        binding.playButton.setTextColor(Color.parseColor(adManager.getSecondaryColor()));
        binding.adBadge.setTextColor(Color.parseColor(adManager.getSecondaryColor()));
        // Item fields hold asset file names, and the prefix turns them into an asset URI that
        // Glide loads from the app package.
        Glide.with(appContext).load("file:///android_asset/" + tileAd.getAppBanner()).into(binding.bannerImage);
        Glide.with(appContext).load("file:///android_asset/" + tileAd.getAppLogo()).into(binding.logoImage);
        binding.cardView.setCardBackgroundColor(Color.parseColor(adManager.getBackgroundColor()));
        binding.titleText.setTextColor(Color.parseColor(adManager.getButtonColor()));
        binding.ratingText.setTextColor(Color.parseColor(adManager.getButtonColor()));
        binding.downloadsText.setTextColor(Color.parseColor(adManager.getButtonColor()));
        binding.descriptionText.setTextColor(Color.parseColor(adManager.getButtonColor()));
        binding.titleText.setText("Play & Win Coins Daily.");
        binding.playButton.setText("Play Now");
        // For example, a rating of 4.5 shows as "(4.5)" and a download count of 10K shows as "10K
        // +".
        binding.ratingText.setText("(" + tileAd.getAppRating() + ")");
        binding.downloadsText.setText((tileAd.getAppDownload() + " +"));
        binding.descriptionText.setText(tileAd.getAppShortDecription());
        binding.downloadsText.setText((tileAd.getAppDownload() + " +"));
        binding.descriptionText.setText(tileAd.getAppShortDecription());
        binding.cardView.setOnClickListener(AdViewHelper::onTileClick);
    binding.playButton.setOnClickListener(AdViewHelper::onTileActionClick);
    // Clearing first means the container holds only this ad, however often a bind method runs on
    // it.
    viewGroup.removeAllViews();
    viewGroup.addView(binding.getRoot());
    }
    
    /**
     * Uses the same styling, labels and click wiring as the tile, but without the banner picture;
     * only the logo image is loaded.
     */
    public final void bindCard(ViewGroup viewGroup) {
        AdManager adManager = AdManager.INSTANCE;
        QurekaAdvertiseListItem cardAd = adManager.getAdsListItem();
        AppClass appContext = AppClass.Companion.getContext();
        AdCardBinding binding = AdCardBinding.inflate(LayoutInflater.from(appContext));
        binding.playButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adManager.getPrimaryColor())));
        binding.adBadge.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(adManager.getPrimaryColor())));
        binding.playButton.setTextColor(Color.parseColor(adManager.getSecondaryColor()));
        binding.adBadge.setTextColor(Color.parseColor(adManager.getSecondaryColor()));
        Glide.with(appContext).load("file:///android_asset/" + cardAd.getAppLogo()).into(binding.logoImage);
        binding.cardView.setCardBackgroundColor(Color.parseColor(adManager.getBackgroundColor()));
        binding.titleText.setTextColor(Color.parseColor(adManager.getButtonColor()));
        binding.ratingText.setTextColor(Color.parseColor(adManager.getButtonColor()));
        binding.downloadsText.setTextColor(Color.parseColor(adManager.getButtonColor()));
        binding.descriptionText.setTextColor(Color.parseColor(adManager.getButtonColor()));
        binding.titleText.setText("Play & Win Coins Daily.");
        binding.playButton.setText("Play Now");
        binding.ratingText.setText(("(" + cardAd.getAppRating() + ")"));
        binding.downloadsText.setText((cardAd.getAppDownload() + " +"));
        binding.descriptionText.setText(cardAd.getAppShortDecription());
        binding.cardView.setOnClickListener(AdViewHelper::onCardClick);
    binding.playButton.setOnClickListener(AdViewHelper::onPlayClick);
    viewGroup.removeAllViews();
    viewGroup.addView(binding.getRoot());
    }
    
    /**
     * The banner uses one image from the item and no AdManager colors, and the whole image is the
     * click target.
     */
    public final void bindBanner(ViewGroup viewGroup) {
        QurekaAdvertiseListItem bannerAd = AdManager.INSTANCE.getAdsListItem();
        AppClass appContext = AppClass.Companion.getContext();
        AdBannerBinding binding = AdBannerBinding.inflate(LayoutInflater.from(appContext));
        Glide.with(appContext).load("file:///android_asset/" + bannerAd.getBannerImage()).into(binding.bannerImage);
        binding.bannerImage.setOnClickListener(AdViewHelper::onBannerClick);
        viewGroup.removeAllViews();
        viewGroup.addView(binding.getRoot());
    }

    
    /** Where a native ad has no fill: a house ad card, shown. */
    public final void showFallbackContainer(ViewGroup container) {
        // The container is made visible first in case hideContainer collapsed it earlier.
        container.setVisibility(View.VISIBLE);
        bindCard(container);
    }

    /** Where a native ad has no fill and no house ad is wanted: the slot is hidden. */
    public final void hideContainer(ViewGroup container) {
        container.setVisibility(View.GONE);
    }

    /**
     * The View argument is unused, and each handler records one click through AdTracker.onAdClick,
     * whatever view was tapped.
     */
    public static final void onBannerClick(View it) {
        AdTracker.INSTANCE.onAdClick();
    }

    
    public static final void onCardClick(View it) {
        AdTracker.INSTANCE.onAdClick();
    }

    
    public static final void onPlayClick(View it) {
        AdTracker.INSTANCE.onAdClick();
    }

    
    public static final void onTileClick(View it) {
        AdTracker.INSTANCE.onAdClick();
    }

    
    public static final void onTileActionClick(View it) {
        AdTracker.INSTANCE.onAdClick();
    }

    
}
