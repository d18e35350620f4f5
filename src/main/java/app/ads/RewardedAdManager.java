/*
 * Loads a rewarded ad into rewardedAd using the next rewarded unit id from AdManager. The
 * constructor starts a load at once, and loadAd starts another only while no ad is held; each
 * result sets or clears the field and writes a log line.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import ad.handler.AdManager;

import app.ui.dialogs.AppLog;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdManager implements OnUserEarnedRewardListener {

    /**
     * Null until a load succeeds, and set back to null when a load fails.
     */
    public RewardedAd rewardedAd;

    /**
     * Passed to every RewardedAd.load call.
     */
    public Context context;

    public RewardedAdManager(Context context) {
        // A null context throws before any load starts.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        RewardedAd.load(this.context, AdManager.INSTANCE.nextRewardedId(), adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd1) {
                Intrinsics.checkNotNullParameter(rewardedAd1, "rewardedAd1");
                RewardedAdManager.this.rewardedAd = rewardedAd1;
                AppLog.logInfo("RewardedAd", "Ad was loaded.");
                RewardedAdManager.this.setLoaded(true);
                RewardedAdManager.this.setLoadFailed(false);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                String message = loadAdError.getMessage();
                // Throws if the error carries no message, so nothing is logged and the field is
                // not cleared in that case.
                Intrinsics.checkNotNullExpressionValue(message, "loadAdError.message");
                AppLog.logInfo("RewardedAd", message);
                RewardedAdManager.this.rewardedAd = null;
                RewardedAdManager.this.setLoadFailed(true);
            }
        });
    }

    /**
     * Static pass-through that sets the given manager's ad.
     */
    public static final void access$setRewardedAd$p(RewardedAdManager $this, RewardedAd ad) {
        $this.rewardedAd = ad;
    }

    public final void setLoaded(boolean loaded) {
    }

    public final void setLoadFailed(boolean loadfailed) {
    }

    public final void loadAd() {
        // A held ad stops a new load; after a failure the field is null, so the next call tries
        // again.
        if (rewardedAd != null) return;
        AdRequest adRequest1 = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest1, "Builder().build()");
        RewardedAd.load(this.context, AdManager.INSTANCE.nextRewardedId(), adRequest1, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd rewardedAd) {
                Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd1");
                RewardedAdManager.this.rewardedAd = rewardedAd;
                AppLog.logInfo("RewardedAd", "Ad was loaded.");
                RewardedAdManager.this.setLoaded(true);
                RewardedAdManager.this.setLoadFailed(false);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
                String message = loadAdError.getMessage();
                Intrinsics.checkNotNullExpressionValue(message, "loadAdError.message");
                AppLog.logInfo("RewardedAd", message);
                // This unqualified name is the outer field, since the callback parameter exists
                // only inside onAdLoaded.
                rewardedAd = null;
                RewardedAdManager.this.setLoadFailed(true);
            }
        });
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // A null reward item throws here.
        Intrinsics.checkNotNullParameter(rewardItem, "rewardItem");
    }
}
