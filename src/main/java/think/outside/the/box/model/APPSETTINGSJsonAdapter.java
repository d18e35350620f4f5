/*
 * Reads and writes APPSETTINGS as a flat JSON object of 33 string properties. The constructor
 * builds one name table and one String adapter that all properties share. Reading walks the object
 * once, keeps each matched value in a local and clears that property's bit in one of two int
 * masks. Afterwards the masks decide between calling the full constructor directly and calling the
 * default-filling constructor through reflection, which is looked up once and cached. Writing
 * emits all 33 names in a fixed order with the same String adapter.
 */
package think.outside.the.box.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class APPSETTINGSJsonAdapter extends JsonAdapter<APPSETTINGS> {
    /**
     * Stays null until the first read that lacks some property. It is volatile so a handle stored
     * by one thread is seen by others; two threads racing on the first lookup each just store an
     * equal constructor.
     */
    public volatile Constructor<APPSETTINGS> constructorRef;
    /**
     * A single String adapter serves all 33 properties. The name passed to moshi.adapter only
     * labels Moshi's error messages.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * The position order of these names defines the selectName indexes, and therefore the switch
     * cases and mask bits in fromJson. Reordering the list shifts every case.
     */
    public final JsonReader.Options options;

    public APPSETTINGSJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Options prepares the encoded names once, so selectName can match each key straight from
        // the input.
        JsonReader.Options options = JsonReader.Options.of("app_dialogBeforeAdShow", "EXITSCREEN", "APPOPENINTER", "NATIVEBUTTONCOLOR", "app_redirectOtherAppStatus", "app_alernateAdShowInterstitial", "ADTYPE", "APPOPENBACK", "PROMOAD", "AFTERSPLASH", "PROMOADJSON", "app_AppOpenAdStatus", "NATIVEBANNER", "app_needInternet", "RATINGDIALOG", "INTERAD", "QUREKA", "app_updateAppDialogStatus", "app_howShowAdInterstitial", "STARTSCREEN", "QUREKALINK", "NATIVEBUTTONTEXTCOLOR", "app_versionCode", "FIRSTTIMEAD", "app_newPackageName", "app_adPlatformSequenceInterstitial", "app_adShowStatus", "BOTTOMAD", "ADRESPONSEWAITTIME", "REWARDADTYPE", "NATIVEADBGCOLOR", "NATIVEADTEXTCOLOR", "NativeAdTop");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"app_dialogBeforeAdSh\u2026EXTCOLOR\", \"NativeAdTop\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "appDialogBeforeAdShow");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026 \"appDialogBeforeAdShow\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        // Fixed label naming the target type; it plays no part in reading or writing.
        return "GeneratedJsonAdapter(" + "APPSETTINGS" + ')';
    }

    @Override
    public APPSETTINGS fromJson(JsonReader reader) throws IOException {
        // reflection exceptions are rethrown unchecked
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Throws unless the next token opens an object, so a JSON null or array given for
            // APPSETTINGS fails here.
            reader.beginObject();
            // a cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            // One int holds only 32 bits, so bit 0 of this second mask covers the 33rd property;
            // its other bits stay set.
            int mask1 = -1;
            // Locals start null, so an absent property is passed as null and its bit stays set.
            String appDialogBeforeAdShow = null;
            String exitScreen = null;
            String appOpenInter = null;
            String nativeButtonColor = null;
            String appRedirectOtherAppStatus = null;
            String appAlernateAdShowInterstitial = null;
            String adType = null;
            String appOpenBack = null;
            String promoAd = null;
            String afterSplash = null;
            String promoAdJson = null;
            String appAppOpenAdStatus = null;
            String nativeBanner = null;
            String appNeedInternet = null;
            String ratingDialog = null;
            String interAd = null;
            String qureka = null;
            String appUpdateAppDialogStatus = null;
            String appHowShowAdInterstitial = null;
            String startScreen = null;
            String qurekaLink = null;
            String nativeButtonTextColor = null;
            String appVersionCode = null;
            String firstTimeAd = null;
            String appNewPackageName = null;
            String appAdPlatformSequenceInterstitial = null;
            String appAdShowStatus = null;
            String bottomAd = null;
            String adResponseWaitTime = null;
            String rewardAdType = null;
            String nativeAdBgColor = null;
            String nativeAdTextColor = null;
            String nativeAdTop = null;
            while (reader.hasNext()) {
                // Returns the index of the matching name in options, or -1 without consuming an
                // unknown name.
                switch (reader.selectName(this.options)) {
                    case -1:
                        // Unknown keys are skipped, name and value together, so extra fields never
                        // fail the read.
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        // The bit is cleared once the name matched, whatever value the adapter
                        // returns.
                        appDialogBeforeAdShow = this.stringAdapter.fromJson(reader);
                        // (int) 4294967294L is 0xFFFFFFFE, or -2, so the AND clears only bit 0;
                        // each later case clears bit n for index n. A repeated key overwrites the
                        // local and clears the same bit again, so the last value wins.
                        mask0 &= (int) 4294967294L;
                        break;
                    case 1:
                        exitScreen = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967293L;
                        break;
                    case 2:
                        appOpenInter = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967291L;
                        break;
                    case 3:
                        nativeButtonColor = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967287L;
                        break;
                    case 4:
                        appRedirectOtherAppStatus = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967279L;
                        break;
                    case 5:
                        appAlernateAdShowInterstitial = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967263L;
                        break;
                    case 6:
                        adType = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967231L;
                        break;
                    case 7:
                        appOpenBack = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967167L;
                        break;
                    case 8:
                        promoAd = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967039L;
                        break;
                    case 9:
                        afterSplash = this.stringAdapter.fromJson(reader);
                        // 4294966783L is 0xFFFFFDFF: all bits set except bit 9, value 512.
                        mask0 &= (int) 4294966783L;
                        break;
                    case 10:
                        promoAdJson = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294966271L;
                        break;
                    case 11:
                        appAppOpenAdStatus = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294965247L;
                        break;
                    case 12:
                        nativeBanner = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294963199L;
                        break;
                    case 13:
                        appNeedInternet = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294959103L;
                        break;
                    case 14:
                        ratingDialog = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294950911L;
                        break;
                    case 15:
                        interAd = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294934527L;
                        break;
                    case 16:
                        qureka = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294901759L;
                        break;
                    case 17:
                        appUpdateAppDialogStatus = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294836223L;
                        break;
                    case 18:
                        appHowShowAdInterstitial = this.stringAdapter.fromJson(reader);
                        // 4294705151L is 0xFFFFFFFF minus 2^18, clearing bit 18.
                        mask0 &= (int) 4294705151L;
                        break;
                    case 19:
                        startScreen = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294443007L;
                        break;
                    case 20:
                        qurekaLink = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4293918719L;
                        break;
                    case 21:
                        nativeButtonTextColor = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4292870143L;
                        break;
                    case 22:
                        appVersionCode = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4290772991L;
                        break;
                    case 23:
                        firstTimeAd = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4286578687L;
                        break;
                    case 24:
                        appNewPackageName = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4278190079L;
                        break;
                    case 25:
                        appAdPlatformSequenceInterstitial = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4261412863L;
                        break;
                    case 26:
                        appAdShowStatus = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4227858431L;
                        break;
                    case 27:
                        bottomAd = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4160749567L;
                        break;
                    case 28:
                        adResponseWaitTime = this.stringAdapter.fromJson(reader);
                        // 4026531839L is 0xEFFFFFFF, clearing bit 28.
                        mask0 &= (int) 4026531839L;
                        break;
                    case 29:
                        rewardAdType = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 3758096383L;
                        break;
                    case 30:
                        nativeAdBgColor = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 3221225471L;
                        break;
                    case 31:
                        nativeAdTextColor = this.stringAdapter.fromJson(reader);
                        // Integer.MAX_VALUE is 0x7FFFFFFF, which clears bit 31, the sign bit. Once
                        // all 32 properties of this mask are seen, mask0 is 0.
                        mask0 &= Integer.MAX_VALUE;
                        break;
                    case 32:
                        nativeAdTop = this.stringAdapter.fromJson(reader);
                        // Index 32 maps to bit 0 of mask1, leaving it at -2 once NativeAdTop is
                        // read.
                        mask1 &= (int) 4294967294L;
                        break;
                }
            }
            // Checks that the object closes here, after the loop has consumed every member.
            reader.endObject();
            // mask0 == 0 together with mask1 == -2 means all 33 names were seen, so the public
            // constructor is called without reflection. Example: if only NativeAdTop is missing,
            // mask1 stays -1 and the reflective path runs.
            if (mask0 == 0 && mask1 == -2) {
                return new APPSETTINGS(appDialogBeforeAdShow, exitScreen, appOpenInter, nativeButtonColor, appRedirectOtherAppStatus, appAlernateAdShowInterstitial, adType, appOpenBack, promoAd, afterSplash, promoAdJson, appAppOpenAdStatus, nativeBanner, appNeedInternet, ratingDialog, interAd, qureka, appUpdateAppDialogStatus, appHowShowAdInterstitial, startScreen, qurekaLink, nativeButtonTextColor, appVersionCode, firstTimeAd, appNewPackageName, appAdPlatformSequenceInterstitial, appAdShowStatus, bottomAd, adResponseWaitTime, rewardAdType, nativeAdBgColor, nativeAdTextColor, nativeAdTop);
            }
            // the synthetic constructor fills in defaults for absent properties
            Constructor<APPSETTINGS> constructor = this.constructorRef;
            if (constructor == null) {
                // Matches the 33 String parameters, two int masks and the marker type that
                // identifies the default-filling constructor. If the APPSETTINGS properties
                // change, this list must change with them, or the first partial read throws
                // NoSuchMethodException.
                constructor = APPSETTINGS.class.getDeclaredConstructor(
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class, String.class, String.class,
                        String.class, String.class, String.class,
                        Integer.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "APPSETTINGS::class.java.\u2026his.constructorRef = it }");
                Unit unit = Unit.INSTANCE;
            }
            // mask0 covers the first 32 properties and mask1 the last, followed by null for the
            // marker parameter. Any exception here, including an InvocationTargetException
            // wrapping a constructor failure, reaches the catch unchanged.
            APPSETTINGS newInstance = constructor.newInstance(appDialogBeforeAdShow, exitScreen, appOpenInter, nativeButtonColor, appRedirectOtherAppStatus, appAlernateAdShowInterstitial, adType, appOpenBack, promoAd, afterSplash, promoAdJson, appAppOpenAdStatus, nativeBanner, appNeedInternet, ratingDialog, interAd, qureka, appUpdateAppDialogStatus, appHowShowAdInterstitial, startScreen, qurekaLink, nativeButtonTextColor, appVersionCode, firstTimeAd, appNewPackageName, appAdPlatformSequenceInterstitial, appAdShowStatus, bottomAd, adResponseWaitTime, rewardAdType, nativeAdBgColor, nativeAdTextColor, nativeAdTop, mask0, mask1, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, APPSETTINGS value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Callers must wrap the adapter with nullSafe to write null; otherwise a
        // NullPointerException with this message is thrown.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Names follow the order of options, each paired with the getter beside it. The getter
        // names differ from the JSON keys, so this pairing alone decides which field lands under
        // which key.
        writer.name("app_dialogBeforeAdShow");
        this.stringAdapter.toJson(writer, value_.getPromoStatus());
        writer.name("EXITSCREEN");
        this.stringAdapter.toJson(writer, value_.getSmartBannerStatus());
        writer.name("APPOPENINTER");
        this.stringAdapter.toJson(writer, value_.getBackoffPattern());
        writer.name("NATIVEBUTTONCOLOR");
        this.stringAdapter.toJson(writer, value_.getPrimaryColor());
        writer.name("app_redirectOtherAppStatus");
        this.stringAdapter.toJson(writer, value_.getAppRedirectOtherAppStatus());
        writer.name("app_alernateAdShowInterstitial");
        this.stringAdapter.toJson(writer, value_.getSecondaryAdOrder());
        writer.name("ADTYPE");
        this.stringAdapter.toJson(writer, value_.getAdType());
        writer.name("APPOPENBACK");
        this.stringAdapter.toJson(writer, value_.getTimedAppOpenStatus());
        writer.name("PROMOAD");
        this.stringAdapter.toJson(writer, value_.getPromoAd());
        writer.name("AFTERSPLASH");
        this.stringAdapter.toJson(writer, value_.getAfterSplash());
        writer.name("PROMOADJSON");
        this.stringAdapter.toJson(writer, value_.getPromoAdJson());
        writer.name("app_AppOpenAdStatus");
        this.stringAdapter.toJson(writer, value_.getCustomFlag());
        writer.name("NATIVEBANNER");
        this.stringAdapter.toJson(writer, value_.getNativeAdType());
        writer.name("app_needInternet");
        this.stringAdapter.toJson(writer, value_.getRewardedSetting());
        writer.name("RATINGDIALOG");
        this.stringAdapter.toJson(writer, value_.getRatingDialog());
        writer.name("INTERAD");
        this.stringAdapter.toJson(writer, value_.getAdStatus());
        writer.name("QUREKA");
        this.stringAdapter.toJson(writer, value_.getCustomAdStatus());
        writer.name("app_updateAppDialogStatus");
        this.stringAdapter.toJson(writer, value_.getAppUpdateAppDialogStatus());
        writer.name("app_howShowAdInterstitial");
        this.stringAdapter.toJson(writer, value_.getAdOrderSwitch());
        writer.name("STARTSCREEN");
        this.stringAdapter.toJson(writer, value_.getNativeStatus());
        writer.name("QUREKALINK");
        this.stringAdapter.toJson(writer, value_.getServerUrl());
        writer.name("NATIVEBUTTONTEXTCOLOR");
        this.stringAdapter.toJson(writer, value_.getSecondaryColor());
        writer.name("app_versionCode");
        this.stringAdapter.toJson(writer, value_.getAppVersionCode());
        writer.name("FIRSTTIMEAD");
        this.stringAdapter.toJson(writer, value_.getFirstTimeAd());
        writer.name("app_newPackageName");
        this.stringAdapter.toJson(writer, value_.getAppNewPackageName());
        writer.name("app_adPlatformSequenceInterstitial");
        this.stringAdapter.toJson(writer, value_.getPrimaryAdOrder());
        writer.name("app_adShowStatus");
        this.stringAdapter.toJson(writer, value_.getAppOpenStatus());
        writer.name("BOTTOMAD");
        this.stringAdapter.toJson(writer, value_.getFullscreenStatus());
        writer.name("ADRESPONSEWAITTIME");
        this.stringAdapter.toJson(writer, value_.getAdRefreshInterval());
        writer.name("REWARDADTYPE");
        this.stringAdapter.toJson(writer, value_.getRewardAdType());
        writer.name("NATIVEADBGCOLOR");
        this.stringAdapter.toJson(writer, value_.getBackgroundColor());
        writer.name("NATIVEADTEXTCOLOR");
        this.stringAdapter.toJson(writer, value_.getButtonColor());
        writer.name("NativeAdTop");
        this.stringAdapter.toJson(writer, value_.getDAdsStatus());
        writer.endObject();
    }

    /**
     * The cast to T is unchecked and erased, and T is inferred as RuntimeException at the call
     * site, so checked exceptions such as IOException escape neither declared nor wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
