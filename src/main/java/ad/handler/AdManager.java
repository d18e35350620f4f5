/*
 * Reads the remote ad settings from AdHelper's config and turns them into feature switches,
 * colours, stored lists of ad-unit ids and round-robin id picks. The list builders split a
 * comma-separated network order into slot names and map each name to one field of the matching
 * placement. The save methods pick the primary or secondary order by a switch, fall back to the
 * other one when the result is empty, and write the list with a counter to PrefsStore. setupAds
 * runs every save before creating the ad managers once. The next*Id methods then read those stored
 * lists and advance the persisted counters, so the saves must have run before any id is picked.
 */
package ad.handler;

import app.ads.AppOpenAdManager;
import app.ads.InterstitialAdManager;
import app.ads.RewardedAdManager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import ads.AdHelper;

import app.ui.dialogs.PrefKeys;

import app.prefs.PrefsStore;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import think.outside.the.box.AppClass;
import think.outside.the.box.model.APPSETTINGS;
import think.outside.the.box.model.Admob1;
import think.outside.the.box.model.PLACEMENT;
import think.outside.the.box.model.PromoItem;
import think.outside.the.box.model.PromoJsonResponse;
import think.outside.the.box.model.QurekaAdvertiseListItem;
import think.outside.the.box.model.QurekaResponse;

/**
 * All state is either in the static fields below or in PrefsStore, and every settings getter
 * rereads AdHelper's config. Instance methods are reached through INSTANCE.
 */
public final class AdManager {
    /**
     * The list builders call the instance method getPlacement through this singleton.
     */
    public static final AdManager INSTANCE = new AdManager();

    /**
     * Only initAds sets this, and it does so only for users who are not ad-free. setupAds checks
     * it so the managers are built at most once while the class stays loaded.
     */
    public static boolean initialized;
    /**
     * Each manager reference stays null until its init method runs. releaseAds skips the null
     * ones, and the getters below return them as they are.
     */
    public static InterstitialAdManager interstitialAd;
    public static RewardedAdManager rewardedAd;
    public static AppOpenAdManager appOpenAd;

    /**
     * The config is fetched on every call and never cached, so a replaced config shows up at once.
     * The result may be null, and every caller here checks for that before reading a field.
     */
    public static APPSETTINGS getAppSettings() {
        return AdHelper.INSTANCE.getAdConfig().getAppSettings();
    }

    /**
     * May be null. The list builders then add a null entry for each slot name they meet.
     */
    public final PLACEMENT getPlacement() {
        return AdHelper.INSTANCE.getAdConfig().getPlacement();
    }

    /**
     * Returns the server URL setting, or null when the settings or the URL are missing.
     * isCustomAdEnabled only checks that this value is non-empty.
     */
    public static String getAppId() {
        APPSETTINGS appSettings = getAppSettings();
        return appSettings != null ? appSettings.getServerUrl() : null;
    }

    /**
     * Reads the same setting as getAppId but never returns null: missing settings or a missing URL
     * give the fixed default address instead.
     */
    public final String getServerUrl() {
        String d;
        APPSETTINGS appSettings = getAppSettings();
        return (appSettings == null || (d = appSettings.getServerUrl()) == null) ? "https://play08.qureka.com/" : d;
    }

    /**
     * The interval is kept as a string of whole seconds. "45" gives 45000 ms. A missing value, or
     * one that toLongOrNull rejects such as "4.5", " 45" or "", gives 0.
     */
    public static long getAdRefreshMillis() {
        APPSETTINGS appSettings = getAppSettings();
        String h;
        Long seconds;
        if (appSettings != null && (h = appSettings.getAdRefreshInterval()) != null
                && (seconds = StringsKt.toLongOrNull(h)) != null) {
            // The seconds value is multiplied to convert it to milliseconds.
            return seconds * 1000;
        }
        return 0L;
    }

    /**
     * This is an exact, case-sensitive match on "ON", and missing settings or a missing status
     * count as off. The other "ON" switches below follow the same rule.
     */
    public static boolean isAdOn() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getAdStatus() : null, "ON");
    }

    public final boolean isSmartBannerOn() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getSmartBannerStatus() : null, "ON");
    }

    /**
     * Returns false for the two fixed activity names, which are compared exactly. It also returns
     * false for any activity class registered in AppClass.holder, compared by name with case
     * ignored. Any other name, including null, is allowed.
     */
    public final boolean isClassAllowed(String classname) {
        if (Intrinsics.areEqual(classname, "com.google.android.gms.ads.AdActivity") || Intrinsics.areEqual(classname, "think.outside.the.box.ads.qureka.CustomiseinterActivity")) {
            return false;
        }
        // The loop stops at the first registered activity whose name matches.
        for (Class<?> activity : AppClass.holder.getActivities()) {
            if (StringsKt.equals(activity.getName(), classname, true)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The ad-free state comes from the store's contains check on the ad-free key, not from a
     * stored boolean value.
     */
    public static boolean isAdFree() {
        return AppClass.holder.getPrefsStore().contains(PrefKeys.INSTANCE.getAdFreeKey());
    }

    /**
     * Does nothing for ad-free users and leaves initialized false, so the next setupAds call tries
     * again.
     */
    public static void initAds() {
        if (!isAdFree()) {
            // The flag is set before any manager is built, so a constructor that throws still
            // leaves it true.
            initialized = true;
            PrefsStore prefsStore = AppClass.holder.getPrefsStore();
            // Setting the interstitial counter to the list size makes the next nextInterstitialId
            // compute size % size = 0 and start at the first id. With 3 stored ids the counter
            // becomes 3. This relies on saveInterstitialIds having written the list first, as
            // setupAds does.
            prefsStore.putInt(PrefKeys.INSTANCE.getInterstitialCountKey(), prefsStore.getList(PrefKeys.INSTANCE.getInterstitialIdsKey()).size());
            initInterstitialAd();
            // The app-open manager is built only when AdHelper reports it is enabled. releaseAds
            // checks the same switch before loading it.
            if (AdHelper.INSTANCE.isEnabled()) {
                initAppOpenAd();
            }
        }
    }

    /**
     * Builds tag ids from the primary order. It splits the order on commas, drops entries equal to
     * the excluded network name, maps each slot name to that slot's tag id, and finally drops
     * empty strings. For "Admob2,Admob1" it returns the tag of slot 2 and then the tag of slot 1.
     */
    public final List<String> getPrimaryAdTags() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String m = appSettings == null ? null : appSettings.getPrimaryAdOrder();
        ArrayList<String> stringsFromRemote;
        // An empty order string still passes this check. Splitting it gives one empty name, which
        // maps to "" and is filtered out, so the result is an empty list rather than null, and the
        // save methods then fall back to the other order.
        if (m != null) {
            stringsFromRemote = new ArrayList<>();
            // The split does not trim entries, so " Admob2" keeps its space, matches no slot and
            // is dropped as unknown. Duplicates are kept, so "Admob1,Admob1" yields the same id
            // twice and doubles its share of the rotation.
            for (String next : StringsKt.split(m, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            // Presized to the number of names, because each name produces exactly one mapped
            // value.
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                // Slot names are matched case-sensitively, so "admob1" counts as unknown. Each
                // branch reads the placement again through INSTANCE.
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getTagId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getTagId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getTagId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                // A slot whose field holds "" is removed here along with the unknown names, so the
                // list can come out shorter than the order.
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        // Null means no order was configured, and callers handle that differently from an empty
        // list.
        return arrayList;
    }

    /**
     * Uses the same pipeline as getPrimaryAdTags over the primary order, but takes each slot's
     * primary id. saveAdIds stores the result, and nextNativeId rotates through it.
     */
    public final List<String> getPrimaryAdIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String m = appSettings == null ? null : appSettings.getPrimaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (m != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(m, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getPrimaryId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getPrimaryId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getPrimaryId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the secondary order and takes tag ids. saveAdTags prefers this
     * list when the order switch is "1".
     */
    public final List<String> getSecondaryAdTags() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String o = appSettings == null ? null : appSettings.getSecondaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (o != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(o, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getTagId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getTagId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getTagId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the secondary order and takes primary ids. saveAdIds falls back
     * to it, or prefers it when the switch is "1".
     */
    public final List<String> getSecondaryAdIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String o = appSettings == null ? null : appSettings.getSecondaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (o != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(o, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getPrimaryId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getPrimaryId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getPrimaryId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the primary order and takes rewarded ids. saveRewardedIds stores
     * the chosen list for nextRewardedId.
     */
    public final List<String> getPrimaryAdRewardedIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String m = appSettings == null ? null : appSettings.getPrimaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (m != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(m, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getRewardedId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getRewardedId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getRewardedId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the secondary order and takes rewarded ids. It is the
     * counterpart that saveRewardedIds tries first or falls back to.
     */
    public final List<String> getSecondaryAdRewardedIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String o = appSettings == null ? null : appSettings.getSecondaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (o != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(o, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getRewardedId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getRewardedId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getRewardedId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the primary order and takes app-open ids, which saveAppOpenIds
     * stores for nextAppOpenId.
     */
    public final List<String> getPrimaryAdAppOpenIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String m = appSettings == null ? null : appSettings.getPrimaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (m != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(m, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getAppOpenId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getAppOpenId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getAppOpenId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the secondary order and takes app-open ids.
     */
    public final List<String> getSecondaryAdAppOpenIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String o = appSettings == null ? null : appSettings.getSecondaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (o != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(o, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getAppOpenId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getAppOpenId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getAppOpenId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the primary order and takes each slot's secondary id.
     * saveSecondaryIds stores the result for nextSecondaryId.
     */
    public final List<String> getPrimaryAdSecondaryIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String m = appSettings == null ? null : appSettings.getPrimaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (m != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(m, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getSecondaryId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getSecondaryId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getSecondaryId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the secondary order and takes each slot's secondary id.
     */
    public final List<String> getSecondaryAdSecondaryIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String o = appSettings == null ? null : appSettings.getSecondaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (o != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(o, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getSecondaryId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getSecondaryId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getSecondaryId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the primary order and takes interstitial ids.
     * saveInterstitialIds stores them, and they size the counter in initAds.
     */
    public final List<String> getPrimaryAdInterstitialIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String m = appSettings == null ? null : appSettings.getPrimaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (m != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(m, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getInterstitialId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getInterstitialId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getInterstitialId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Uses the same pipeline over the secondary order and takes interstitial ids.
     */
    public final List<String> getSecondaryAdInterstitialIds() {
        APPSETTINGS appSettings = getAppSettings();
        ArrayList<String> arrayList = null;
        String o = appSettings == null ? null : appSettings.getSecondaryAdOrder();
        ArrayList<String> stringsFromRemote;
        if (o != null) {
            stringsFromRemote = new ArrayList<>();
            for (String next : StringsKt.split(o, new String[]{","}, false, 0)) {
                if (!Intrinsics.areEqual(next, "Qureka")) {
                    stringsFromRemote.add(next);
                }
            }
        } else {
            stringsFromRemote = null;
        }
        if (stringsFromRemote != null) {
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stringsFromRemote, 10));
            // Unknown networks map to "" and are dropped below; missing placements stay as null.
            for (String it2 : stringsFromRemote) {
                String value = "";
                if (it2.equals("Admob1")) {
                    PLACEMENT placement = INSTANCE.getPlacement();
                    Admob1 admob1 = placement == null ? null : placement.getAdmob1();
                    value = admob1 == null ? null : admob1.getInterstitialId();
                } else if (it2.equals("Admob2")) {
                    PLACEMENT placement2 = INSTANCE.getPlacement();
                    Admob1 admob2 = placement2 == null ? null : placement2.getAdmob2();
                    value = admob2 == null ? null : admob2.getInterstitialId();
                } else if (it2.equals("Admob3")) {
                    PLACEMENT placement3 = INSTANCE.getPlacement();
                    Admob1 admob3 = placement3 == null ? null : placement3.getAdmob3();
                    value = admob3 == null ? null : admob3.getInterstitialId();
                }
                arrayList3.add(value);
            }
            arrayList = new ArrayList<>();
            for (String next2 : arrayList3) {
                if (!Intrinsics.areEqual(next2, "")) {
                    arrayList.add(next2);
                }
            }
        }
        return arrayList;
    }

    /**
     * Advances the persisted call counter first, on every call and paused calls included. It then
     * picks ON or OFF from the pattern using the old counter value modulo the number of steps.
     */
    public static boolean shouldShowAd(boolean shouldPause) {
        PrefsStore prefsStore = AppClass.holder.getPrefsStore();
        int count = prefsStore.getInt(PrefKeys.INSTANCE.getBackoffCountKey(), 0);
        prefsStore.putInt(PrefKeys.INSTANCE.getBackoffCountKey(), count + 1);
        // When the caller asks to pause and the pattern contains "BACKOFF" (case-sensitive), the
        // answer is false. The counter has already moved on, so a paused call still uses up one
        // step of the cycle.
        if (shouldPause) {
            APPSETTINGS appSettings = getAppSettings();
            String i = appSettings == null ? null : appSettings.getBackoffPattern();
            if (i != null && StringsKt.contains(i, "BACKOFF", false)) {
                return false;
            }
        }
        APPSETTINGS appSettings2 = getAppSettings();
        String i2 = appSettings2 == null ? null : appSettings2.getBackoffPattern();
        // Removing "-BACKOFF" leaves only the cycle, so "ON-OFF-OFF-BACKOFF" becomes "ON-OFF-OFF".
        // Without a pattern, the default alternates between showing and not showing.
        String pattern = i2 != null ? StringsKt.replace(i2, "-BACKOFF", "", false) : "ON-OFF";
        // The pattern is a "-"-separated ON/OFF cycle that is stepped through on every call.
        List<String> steps = StringsKt.split(pattern, new String[]{"-"}, false, 0);
        ArrayList<Boolean> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
        for (String step : steps) {
            // Any step other than exactly "ON" counts as OFF, including "on" and a blank step from
            // a doubled dash.
            list.add(Intrinsics.areEqual(step, "ON"));
        }
        // Split always yields at least one step, so the modulo never divides by zero. With
        // "ON-OFF-OFF" and a stored count of 4, index 4 % 3 = 1 is OFF and the method returns
        // false. With a count of 6, index 0 is ON.
        return list.get(count % list.size());
    }

    /**
     * Parses the promo JSON saved in the store and returns its first item. It returns null when
     * the parsed response or its item list is null.
     */
    public final PromoItem getPromoItem() {
        try {
            JsonAdapter<PromoJsonResponse> adapter = new Moshi.Builder().build().adapter(PromoJsonResponse.class);
            String json = AppClass.holder.getPrefsStore().getString(PrefKeys.INSTANCE.getPromoJsonKey(), "{}");
            // A null from the store is replaced with "{}" before parsing, so the adapter never
            // receives null.
            PromoJsonResponse promoJsonResponse = adapter.fromJson(json != null ? json : "{}");
            List<PromoItem> promoItems = promoJsonResponse != null ? promoJsonResponse.getPromoItems() : null;
            if (promoItems == null) {
                return null;
            }
            // An empty item list makes get(0) throw. That exception is rethrown unchecked below,
            // as is any JSON parse error.
            return promoItems.get(0);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns false when the key was never written. canShowAppOpen uses this to decide whether the
     * timed app-open status also has to be on.
     */
    public static boolean isTimingEnabled() {
        return AppClass.holder.getPrefsStore().getBoolean(PrefKeys.INSTANCE.getTimingEnabledKey(), false);
    }

    /**
     * Treats "1" rather than "ON" as the on value, as isCustomFlagOn and isRewardedSettingOn also
     * do.
     */
    public final boolean isPromoEnabled() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getPromoStatus() : null, "1");
    }

    /**
     * True only when the ad type is exactly "INTER"; any other value, or missing settings, gives
     * false.
     */
    public final boolean isInterstitialType() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getAdType() : null, "INTER");
    }

    /**
     * True only when the native ad type is exactly "NATIVE".
     */
    public static boolean isNativeType() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getNativeAdType() : null, "NATIVE");
    }

    /**
     * Unlike the other switches, the status match ignores case, so "on" also passes. It also needs
     * a non-empty value from getAppId, which is the server URL setting.
     */
    public static boolean isCustomAdEnabled() {
        APPSETTINGS appSettings = getAppSettings();
        String a = appSettings == null ? null : appSettings.getCustomAdStatus();
        if (StringsKt.equals(a, "ON", true)) {
            String appId = getAppId();
            if (appId != null && appId.length() > 0) {
                return true;
            }
        }
        return false;
    }

    public static boolean isDAdsOn() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getDAdsStatus() : null, "ON");
    }

    public static boolean isCustomFlagOn() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getCustomFlag() : null, "1");
    }

    public final boolean isNativeOn() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getNativeStatus() : null, "ON");
    }

    public static boolean isRewardedSettingOn() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getRewardedSetting() : null, "1");
    }

    public static boolean isFullscreenOn() {
        APPSETTINGS appSettings = getAppSettings();
        return Intrinsics.areEqual(appSettings != null ? appSettings.getFullscreenStatus() : null, "ON");
    }

    /**
     * When the order switch is "1", the secondary order is tried first; otherwise the primary
     * order is. The other order is used only when the first gives an empty list. A null result
     * from a missing order gets no fallback, and nothing is written, so the earlier stored ids and
     * counter stay in place.
     */
    public final void saveAppOpenIds() {
        APPSETTINGS appSettings = getAppSettings();
        List<String> appOpenIds;
        if (Intrinsics.areEqual(appSettings != null ? appSettings.getAdOrderSwitch() : null, "1")) {
            appOpenIds = getSecondaryAdAppOpenIds();
            if (appOpenIds != null && appOpenIds.isEmpty()) {
                appOpenIds = getPrimaryAdAppOpenIds();
            }
        } else {
            appOpenIds = getPrimaryAdAppOpenIds();
            if (appOpenIds != null && appOpenIds.isEmpty()) {
                appOpenIds = getSecondaryAdAppOpenIds();
            }
        }
        if (appOpenIds != null) {
            PrefsStore prefsStore = AppClass.holder.getPrefsStore();
            // Writing the count as the list size makes the next nextAppOpenId compute index size %
            // size = 0, so rotation restarts at the first id of the new list.
            prefsStore.putInt(PrefKeys.INSTANCE.getAppOpenCountKey(), appOpenIds.size());
            // The cast holds because every list builder returns an ArrayList or null, and null is
            // excluded by the check above.
            prefsStore.putList(PrefKeys.INSTANCE.getAppOpenIdsKey(), (ArrayList<String>) appOpenIds);
        }
    }

    /**
     * Uses the same selection and fallback as saveAppOpenIds, but writes no counter. initAds later
     * sets the interstitial counter from the stored list size.
     */
    public final void saveInterstitialIds() {
        APPSETTINGS appSettings = getAppSettings();
        List<String> interstitialIds;
        if (Intrinsics.areEqual(appSettings != null ? appSettings.getAdOrderSwitch() : null, "1")) {
            interstitialIds = getSecondaryAdInterstitialIds();
            if (interstitialIds != null && interstitialIds.isEmpty()) {
                interstitialIds = getPrimaryAdInterstitialIds();
            }
        } else {
            interstitialIds = getPrimaryAdInterstitialIds();
            if (interstitialIds != null && interstitialIds.isEmpty()) {
                interstitialIds = getSecondaryAdInterstitialIds();
            }
        }
        if (interstitialIds != null) {
            AppClass.holder.getPrefsStore().putList(PrefKeys.INSTANCE.getInterstitialIdsKey(), (ArrayList<String>) interstitialIds);
        }
    }

    /**
     * Uses the same selection and fallback, storing tag ids together with a counter sized to the
     * list.
     */
    public final void saveAdTags() {
        APPSETTINGS appSettings = getAppSettings();
        List<String> adTags;
        if (Intrinsics.areEqual(appSettings != null ? appSettings.getAdOrderSwitch() : null, "1")) {
            adTags = getSecondaryAdTags();
            if (adTags != null && adTags.isEmpty()) {
                adTags = getPrimaryAdTags();
            }
        } else {
            adTags = getPrimaryAdTags();
            if (adTags != null && adTags.isEmpty()) {
                adTags = getSecondaryAdTags();
            }
        }
        if (adTags != null) {
            PrefsStore prefsStore = AppClass.holder.getPrefsStore();
            prefsStore.putInt(PrefKeys.INSTANCE.getTagsCountKey(), adTags.size());
            prefsStore.putList(PrefKeys.INSTANCE.getTagsKey(), (ArrayList<String>) adTags);
        }
    }

    /**
     * Stores the primary ids taken from the preferred ad order, resetting nextNativeId to index
     * 0.
     */
    public final void saveAdIds() {
        APPSETTINGS appSettings = getAppSettings();
        List<String> adIds;
        // A switch of "1" prefers the secondary order. Missing settings or any other value prefer
        // the primary order.
        if (Intrinsics.areEqual(appSettings != null ? appSettings.getAdOrderSwitch() : null, "1")) {
            adIds = getSecondaryAdIds();
            if (adIds != null && adIds.isEmpty()) {
                adIds = getPrimaryAdIds();
            }
        } else {
            adIds = getPrimaryAdIds();
            if (adIds != null && adIds.isEmpty()) {
                adIds = getSecondaryAdIds();
            }
        }
        if (adIds != null) {
            PrefsStore prefsStore = AppClass.holder.getPrefsStore();
            prefsStore.putInt(PrefKeys.INSTANCE.getPrimaryIdsCountKey(), adIds.size());
            prefsStore.putList(PrefKeys.INSTANCE.getPrimaryIdsKey(), (ArrayList<String>) adIds);
        }
    }

    /**
     * Uses the same selection and fallback, storing rewarded ids and resetting their counter to
     * the list size.
     */
    public final void saveRewardedIds() {
        APPSETTINGS appSettings = getAppSettings();
        List<String> rewardedIds;
        if (Intrinsics.areEqual(appSettings != null ? appSettings.getAdOrderSwitch() : null, "1")) {
            rewardedIds = getSecondaryAdRewardedIds();
            if (rewardedIds != null && rewardedIds.isEmpty()) {
                rewardedIds = getPrimaryAdRewardedIds();
            }
        } else {
            rewardedIds = getPrimaryAdRewardedIds();
            if (rewardedIds != null && rewardedIds.isEmpty()) {
                rewardedIds = getSecondaryAdRewardedIds();
            }
        }
        if (rewardedIds != null) {
            PrefsStore prefsStore = AppClass.holder.getPrefsStore();
            prefsStore.putInt(PrefKeys.INSTANCE.getRewardedCountKey(), rewardedIds.size());
            prefsStore.putList(PrefKeys.INSTANCE.getRewardedIdsKey(), (ArrayList<String>) rewardedIds);
        }
    }

    /**
     * Uses the same selection and fallback, storing secondary ids and resetting their counter to
     * the list size.
     */
    public final void saveSecondaryIds() {
        APPSETTINGS appSettings = getAppSettings();
        List<String> secondaryIds;
        if (Intrinsics.areEqual(appSettings != null ? appSettings.getAdOrderSwitch() : null, "1")) {
            secondaryIds = getSecondaryAdSecondaryIds();
            if (secondaryIds != null && secondaryIds.isEmpty()) {
                secondaryIds = getPrimaryAdSecondaryIds();
            }
        } else {
            secondaryIds = getPrimaryAdSecondaryIds();
            if (secondaryIds != null && secondaryIds.isEmpty()) {
                secondaryIds = getSecondaryAdSecondaryIds();
            }
        }
        if (secondaryIds != null) {
            PrefsStore prefsStore = AppClass.holder.getPrefsStore();
            prefsStore.putInt(PrefKeys.INSTANCE.getSecondaryCountKey(), secondaryIds.size());
            prefsStore.putList(PrefKeys.INSTANCE.getSecondaryIdsKey(), (ArrayList<String>) secondaryIds);
        }
    }

    /**
     * Every list is saved before the first initAds call, so initAds sizes the interstitial counter
     * from the fresh list. Each save reads only the settings and writes its own keys, so their
     * order among themselves does not change the result.
     */
    public final void setupAds() {
        saveQurekaFlag();
        saveRewardedIds();
        saveInterstitialIds();
        saveSecondaryIds();
        saveAdIds();
        saveAppOpenIds();
        saveAdTags();
        // On later calls only the stored lists are refreshed, and the managers already built are
        // kept. initRewardedAd checks the ad-free state again on its own.
        if (!initialized) {
            initAds();
            initRewardedAd();
        }
    }

    /**
     * Stores true when the preferred order, chosen by the same switch as the save methods,
     * contains the excluded network name. There is no fallback to the other order, and a missing
     * order stores false.
     */
    public final void saveQurekaFlag() {
        APPSETTINGS appSettings = getAppSettings();
        Collection<String> list = null;
        if (Intrinsics.areEqual(appSettings == null ? null : appSettings.getAdOrderSwitch(), "1")) {
            APPSETTINGS appSettings2 = getAppSettings();
            if (appSettings2 != null) {
                String o = appSettings2.getSecondaryAdOrder();
                if (o != null) {
                    list = new ArrayList<>();
                    for (String obj : StringsKt.split(o, new String[]{","}, false, 0)) {
                        if (Intrinsics.areEqual(obj, "Qureka")) {
                            list.add(obj);
                        }
                    }
                }
            }
        } else {
            APPSETTINGS appSettings3 = getAppSettings();
            if (appSettings3 != null) {
                String m = appSettings3.getPrimaryAdOrder();
                if (m != null) {
                    list = new ArrayList<>();
                    for (String obj2 : StringsKt.split(m, new String[]{","}, false, 0)) {
                        if (Intrinsics.areEqual(obj2, "Qureka")) {
                            list.add(obj2);
                        }
                    }
                }
            }
        }
        AppClass.holder.getPrefsStore().putBoolean(PrefKeys.INSTANCE.getQurekaFlagKey(), list != null && !list.isEmpty());
    }

    /**
     * Returns true when the key was never written, unlike isTimingEnabled, which returns false in
     * that case.
     */
    public static boolean isAdsEnabled() {
        return AppClass.holder.getPrefsStore().getBoolean(PrefKeys.INSTANCE.getAdsEnabledKey(), true);
    }

    /**
     * Returns the configured colour string only when it is non-null and non-empty, and otherwise
     * the fixed default. The value is read from settings a second time before it is returned.
     */
    public final String getButtonColor() {
        APPSETTINGS appSettings = getAppSettings();
        boolean z = false;
        if (appSettings != null) {
            String c = appSettings.getButtonColor();
            if (c != null && c.length() > 0) {
                z = true;
            }
        }
        if (z) {
            APPSETTINGS appSettings2 = getAppSettings();
            return String.valueOf(appSettings2 == null ? null : appSettings2.getButtonColor());
        }
        return "#000000";
    }

    /**
     * Uses the same non-empty rule as getButtonColor, with its own fixed default.
     */
    public static String getPrimaryColor() {
        APPSETTINGS appSettings = getAppSettings();
        boolean z = false;
        if (appSettings != null) {
            String f = appSettings.getPrimaryColor();
            if (f != null && f.length() > 0) {
                z = true;
            }
        }
        if (z) {
            APPSETTINGS appSettings2 = getAppSettings();
            return String.valueOf(appSettings2 == null ? null : appSettings2.getPrimaryColor());
        }
        return "#2196F3";
    }

    /**
     * Uses the same non-empty rule, with its own fixed default.
     */
    public static String getSecondaryColor() {
        APPSETTINGS appSettings = getAppSettings();
        boolean z = false;
        if (appSettings != null) {
            String g = appSettings.getSecondaryColor();
            if (g != null && g.length() > 0) {
                z = true;
            }
        }
        if (z) {
            APPSETTINGS appSettings2 = getAppSettings();
            return String.valueOf(appSettings2 == null ? null : appSettings2.getSecondaryColor());
        }
        return "#FFFFFF";
    }

    /**
     * Uses the same non-empty rule, with its own fixed default.
     */
    public final String getBackgroundColor() {
        APPSETTINGS appSettings = getAppSettings();
        boolean z = false;
        if (appSettings != null) {
            String b = appSettings.getBackgroundColor();
            if (b != null && b.length() > 0) {
                z = true;
            }
        }
        if (z) {
            APPSETTINGS appSettings2 = getAppSettings();
            return String.valueOf(appSettings2 == null ? null : appSettings2.getBackgroundColor());
        }
        return "#FFFFFF";
    }

    /**
     * Reads the bundled ads_list.json asset as UTF-8, parses it, and returns one entry chosen at
     * random on each call. When the response or its list is null, it returns the built-in entry
     * instead.
     */
    public static QurekaAdvertiseListItem getAdsListItem() {
        try {
            InputStream inputStreamOpen = AppClass.Companion.getContext().getAssets().open("ads_list.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, Charsets.UTF_8);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
            String strReadText;
            try {
                strReadText = TextStreamsKt.readText(bufferedReader);
            } catch (Throwable th) {
                // closeFinally closes the reader and adds any close error as suppressed on the
                // read error before that error is rethrown.
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            // On the success path the reader is closed before parsing, so a parse error never
            // leaves the asset stream open.
            CloseableKt.closeFinally(bufferedReader, null);
            JsonAdapter<QurekaResponse> adapter = new Moshi.Builder().build().adapter(QurekaResponse.class);
            QurekaResponse qurekaResponse = adapter.fromJson(strReadText);
            List<QurekaAdvertiseListItem> advertiseList = qurekaResponse == null ? null : qurekaResponse.getAdvertiseList();
            // random throws on an empty list, so only a null list reaches the fallback below. That
            // exception, a missing asset and bad JSON are all rethrown unchecked by the outer
            // catch.
            QurekaAdvertiseListItem qurekaAdvertiseListItem = advertiseList == null ? null : CollectionsKt.random(advertiseList, Random.Default);
            if (qurekaAdvertiseListItem == null) {
                qurekaAdvertiseListItem = new QurekaAdvertiseListItem("Play & Win Coins Daily.", "images/icon_3.gif", "3", "5", "images/banner_3.jpg", "120", "images/b_3.jpg", "Come play Cricket contests running for 50,000 Coins daily.\n", "Banner,NativeBanner,Native,Interstitial,AppOpen");
            }
            return qurekaAdvertiseListItem;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * Builds a new manager on every call and replaces any earlier one. Unlike initRewardedAd, it
     * does not check the ad-free state, because initAds has already done so.
     */
    public static void initInterstitialAd() {
        interstitialAd = new InterstitialAdManager(AppClass.Companion.getContext());
    }

    /**
     * For ad-free users, rewardedAd is left as it was, which is null if it was never built.
     */
    public static void initRewardedAd() {
        if (!isAdFree()) {
            rewardedAd = new RewardedAdManager(AppClass.Companion.getContext());
        }
    }

    /**
     * Replaces any earlier app-open manager. initAds calls it only when AdHelper is enabled.
     */
    public static void initAppOpenAd() {
        appOpenAd = new AppOpenAdManager(AppClass.Companion.getContext());
    }

    /**
     * Null until initInterstitialAd has run.
     */
    public static InterstitialAdManager getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * Null until initRewardedAd has run for a user who is not ad-free.
     */
    public static RewardedAdManager getRewardedAd() {
        return rewardedAd;
    }

    /**
     * True only when the stored interstitial, secondary and rewarded id lists are all non-empty.
     * The app-open ids, primary ids and tags are not checked.
     */
    public static boolean allAdListsFilled() {
        PrefsStore prefsStore = AppClass.holder.getPrefsStore();
        PrefKeys prefKeys = PrefKeys.INSTANCE;
        Collection<String> list = prefsStore.getList(prefKeys.getInterstitialIdsKey());
        Collection<String> list2 = prefsStore.getList(prefKeys.getSecondaryIdsKey());
        Collection<String> list3 = prefsStore.getList(prefKeys.getRewardedIdsKey());
        return !list.isEmpty() && !list2.isEmpty() && !list3.isEmpty();
    }

    /**
     * Needs an app-open status of exactly "1" and a user who is not ad-free. When timing is
     * enabled, the timed app-open status must also be exactly "ON".
     */
    public static boolean canShowAppOpen() {
        APPSETTINGS appSettings = getAppSettings();
        if (Intrinsics.areEqual(appSettings == null ? null : appSettings.getAppOpenStatus(), "1") && !isAdFree()) {
            if (isTimingEnabled()) {
                APPSETTINGS appSettings2 = getAppSettings();
                if (!Intrinsics.areEqual(appSettings2 == null ? null : appSettings2.getTimedAppOpenStatus(), "ON")) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Asks each manager that exists to load its ad and skips any that are still null. The app-open
     * manager is loaded only when AdHelper is also enabled.
     */
    public final void releaseAds() {
        InterstitialAdManager interstitialAdManager = interstitialAd;
        if (interstitialAdManager != null) {
            interstitialAdManager.loadAd();
        }
        RewardedAdManager rewardedAdManager = rewardedAd;
        if (rewardedAdManager != null) {
            rewardedAdManager.loadAd();
        }
        if (AdHelper.INSTANCE.isEnabled()) {
            AppOpenAdManager appOpenAdManager = appOpenAd;
            if (appOpenAdManager != null) {
                appOpenAdManager.loadAd();
            }
        }
    }

    /**
     * Returns the next id from the stored list in round-robin order and advances the persisted
     * counter, so the rotation carries over between runs. The list is the one saveAdIds stored.
     */
    public final String nextNativeId() {
        PrefsStore prefsStore = AppClass.holder.getPrefsStore();
        List<String> list = prefsStore.getList(PrefKeys.INSTANCE.getPrimaryIdsKey());
        // When no counter is stored, the list size is used as the default, so the first call ever
        // gives index 0.
        int i = prefsStore.getInt(PrefKeys.INSTANCE.getPrimaryIdsCountKey(), list.size());
        // The counter advances even when the list is empty and "" is returned.
        prefsStore.putInt(PrefKeys.INSTANCE.getPrimaryIdsCountKey(), i + 1);
        // The stored counter keeps growing and is reduced with modulo only on read, so the
        // rotation wraps around. For example, with 3 ids and a counter of 7, this returns the id
        // at index 1. An empty list, from an order that names no ad network, gives no id.
        return list.isEmpty() ? "" : list.get(i % list.size());
    }

    /**
     * This is the same round-robin as nextNativeId, over the list and counter written by
     * saveSecondaryIds.
     */
    public final String nextSecondaryId() {
        PrefsStore prefsStore = AppClass.holder.getPrefsStore();
        List<String> list = prefsStore.getList(PrefKeys.INSTANCE.getSecondaryIdsKey());
        // When no counter is stored, the list size is the default, so rotation starts at the first
        // secondary id.
        int i = prefsStore.getInt(PrefKeys.INSTANCE.getSecondaryCountKey(), list.size());
        prefsStore.putInt(PrefKeys.INSTANCE.getSecondaryCountKey(), i + 1);
        return list.isEmpty() ? "" : list.get(i % list.size());
    }

    /**
     * This is the same round-robin, over the list written by saveInterstitialIds. Its counter is
     * reset to the list size in initAds.
     */
    public final String nextInterstitialId() {
        PrefsStore prefsStore = AppClass.holder.getPrefsStore();
        List<String> list = prefsStore.getList(PrefKeys.INSTANCE.getInterstitialIdsKey());
        // initAds usually writes this counter, so after startup the first pick is index 0 of the
        // saved interstitial list.
        int i = prefsStore.getInt(PrefKeys.INSTANCE.getInterstitialCountKey(), list.size());
        prefsStore.putInt(PrefKeys.INSTANCE.getInterstitialCountKey(), i + 1);
        return list.isEmpty() ? "" : list.get(i % list.size());
    }

    /**
     * This is the same round-robin, over the list and counter written by saveRewardedIds.
     */
    public final String nextRewardedId() {
        PrefsStore prefsStore = AppClass.holder.getPrefsStore();
        List<String> list = prefsStore.getList(PrefKeys.INSTANCE.getRewardedIdsKey());
        int i = prefsStore.getInt(PrefKeys.INSTANCE.getRewardedCountKey(), list.size());
        // The counter is stored before the pick, so two quick calls get consecutive indexes, for
        // example 0 and then 1 with 2 rewarded ids.
        prefsStore.putInt(PrefKeys.INSTANCE.getRewardedCountKey(), i + 1);
        return list.isEmpty() ? "" : list.get(i % list.size());
    }

    /**
     * This is the same round-robin, over the list and counter written by saveAppOpenIds.
     */
    public final String nextAppOpenId() {
        PrefsStore prefsStore = AppClass.holder.getPrefsStore();
        List<String> list = prefsStore.getList(PrefKeys.INSTANCE.getAppOpenIdsKey());
        int i = prefsStore.getInt(PrefKeys.INSTANCE.getAppOpenCountKey(), list.size());
        // With 2 app-open ids and a counter of 5, this returns the id at index 1 and stores 6.
        prefsStore.putInt(PrefKeys.INSTANCE.getAppOpenCountKey(), i + 1);
        return list.isEmpty() ? "" : list.get(i % list.size());
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged,
        // whether it is checked or not. The RuntimeException return type only lets callers write
        // "throw sneakyThrow(th)" so that the compiler sees the path end there.
        throw (T) thrown;
    }
}
