/*
 * Defines string key constants for ad ids, counters and flags, exposed both as public static
 * fields and through accessors that return them. Each value is a lowercase form of its field name,
 * assigned once in the static initializer. Several accessor names differ from the field they
 * return: getAdsEnabledKey returns adPlaceholder, getSecondaryIdsKey returns bannerIdList,
 * getTagsKey returns nativeBannerIdList and getBackoffCountKey returns countInterIdAdType, so
 * follow the return statement rather than the method name when tracing which key is used.
 */
package app.ui.dialogs;

public final class PrefKeys {
    public static final String adPlaceholder;
    public static final String bannerIdList;
    public static final String countBannerId;
    public static final String countInterId;
    public static final String countInterIdAdType;
    public static final String countNativeBannerId;
    public static final String countNativeId;
    public static final String countOpenId;
    public static final String countRewardId;
    public static final String date;
    public static final String firstTime;
    public static final String forFirstTime;
    /**
     * Instance accessors are reached through this singleton; lastRequestDateKey, firstRequestKey,
     * isLoadingKey and tokenKey are static and are called on the class instead.
     */
    public static final PrefKeys INSTANCE;
    public static final String interCount;
    public static final String interIdList;
    public static final String interMaxCount;
    public static final String isLoading;
    public static final String nativeBannerIdList;
    public static final String nativeIdList;
    public static final String openIdList;
    public static final String proMode;
    public static final String proMoJson;
    public static final String qureKaFallback;
    public static final String responseRoot;
    public static final String rewardIdList;
    public static final String rewardLoad;
    public static final String timingEnabled;
    public static final String token;

    static {
        PrefKeys prefKeys = new PrefKeys();
        INSTANCE = prefKeys;
        firstTime = "firsttime";
        forFirstTime = "forfirsttime";
        responseRoot = "responseroot";
        rewardLoad = "rewardload";
        proMode = "promode";
        adPlaceholder = "adplaceholder";
        interIdList = "interidlist";
        openIdList = "openidlist";
        rewardIdList = "rewardidlist";
        nativeIdList = "nativeidlist";
        nativeBannerIdList = "nativebanneridlist";
        bannerIdList = "banneridlist";
        qureKaFallback = "qurekafallback";
        proMoJson = "promojson";
        countInterId = "countinterid";
        // The only key with an underscore; it adds a suffix to countInterId's value, so the two
        // keys stay distinct.
        countInterIdAdType = "countinterid_adtype";
        countOpenId = "countopenid";
        countRewardId = "countrewardid";
        countNativeId = "countnativeid";
        countNativeBannerId = "countnativebannerid";
        countBannerId = "countbannerid";
        interCount = "intercount";
        interMaxCount = "intermaxcount";
        date = "date";
        isLoading = "isloading";
        timingEnabled = "timingenabled";
        token = "token";
    }

    public final String getAdsEnabledKey() {
        return adPlaceholder;
    }

    public final String getSecondaryIdsKey() {
        return bannerIdList;
    }

    public final String getSecondaryCountKey() {
        return countBannerId;
    }

    public final String getInterstitialCountKey() {
        return countInterId;
    }

    public final String getBackoffCountKey() {
        return countInterIdAdType;
    }

    public final String getTagsCountKey() {
        return countNativeBannerId;
    }

    public final String getPrimaryIdsCountKey() {
        return countNativeId;
    }

    public final String getAppOpenCountKey() {
        return countOpenId;
    }

    public final String getRewardedCountKey() {
        return countRewardId;
    }

    /**
     * Static, unlike most accessors, so callers write PrefKeys.lastRequestDateKey() rather than
     * going through INSTANCE.
     */
    public static String lastRequestDateKey() {
        return date;
    }

    /**
     * Returns forFirstTime, not firstTime; getFirstTime returns the other key, so the two must not
     * be swapped.
     */
    public static String firstRequestKey() {
        return forFirstTime;
    }

    /**
     * Returns a key name, not a count; getInterMaxCount likewise returns only the key for the
     * maximum.
     */
    public final String getInterCount() {
        return interCount;
    }

    public final String getInterstitialIdsKey() {
        return interIdList;
    }

    public final String getInterMaxCount() {
        return interMaxCount;
    }

    public final String getFirstTime() {
        return firstTime;
    }

    public final String getTagsKey() {
        return nativeBannerIdList;
    }

    public final String getPrimaryIdsKey() {
        return nativeIdList;
    }

    public final String getAppOpenIdsKey() {
        return openIdList;
    }

    /**
     * The ad-free key is the value of proMode.
     */
    public final String getAdFreeKey() {
        return proMode;
    }

    public final String getPromoJsonKey() {
        return proMoJson;
    }

    public final String getQurekaFlagKey() {
        return qureKaFallback;
    }

    /**
     * Also a key despite lacking a Key suffix, as are getRewardLoad and getFirstTime.
     */
    public final String getResponseRoot() {
        return responseRoot;
    }

    public final String getRewardedIdsKey() {
        return rewardIdList;
    }

    public final String getRewardLoad() {
        return rewardLoad;
    }

    public final String getTimingEnabledKey() {
        return timingEnabled;
    }

    public static String isLoadingKey() {
        return isLoading;
    }

    public static String tokenKey() {
        return token;
    }
}
