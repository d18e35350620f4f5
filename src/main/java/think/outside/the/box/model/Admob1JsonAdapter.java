/*
 * Reads and writes Admob1 as a flat JSON object of nine string properties that share one String
 * adapter. fromJson records each name it sees as a cleared bit in a single int mask. When all nine
 * are present it calls the public constructor; otherwise it calls a cached, reflectively found
 * constructor that takes the mask. toJson always writes all nine names in the order of the name
 * table.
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

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Admob1JsonAdapter extends JsonAdapter<Admob1> {
    /**
     * Filled lazily on the first read that lacks a property; volatile so other threads see the
     * stored handle.
     */
    public volatile Constructor<Admob1> constructorRef;
    public final JsonAdapter<String> stringAdapter;
    /**
     * Index order here fixes the switch cases and the bit each property clears.
     */
    public final JsonReader.Options options;

    public Admob1JsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("RewardedVideo1", "AppID", "AppOpen1", "Interstitial1", "ad_loadAdIdsType", "Banner1", "Native1", "NativeBanner1", "ad_showAdStatus");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"RewardedVideo1\", \"Ap\u2026\n      \"ad_showAdStatus\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "rewardedVideo1");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026ySet(), \"rewardedVideo1\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "Admob1" + ')';
    }

    @Override
    public Admob1 fromJson(JsonReader reader) throws IOException {
        // reflection exceptions are rethrown unchecked
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Anything other than a JSON object, including null, throws here.
            reader.beginObject();
            // a cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            // Absent properties stay null and keep their bit set.
            String rewardedVideo1 = null;
            String appId = null;
            String appOpen1 = null;
            String interstitial1 = null;
            String adLoadAdIdsType = null;
            String banner1 = null;
            String native1 = null;
            String nativeBanner1 = null;
            String adShowAdStatus = null;
            while (reader.hasNext()) {
                // Unknown names come back as -1 and are left unconsumed, so the -1 case must skip
                // the name before the value.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        reader.skipValue();
                        break;
                    case 0:
                        rewardedVideo1 = this.stringAdapter.fromJson(reader);
                        // (int) 4294967294L is -2, clearing bit 0; case n clears bit n. Duplicate
                        // keys overwrite the local, so the last value wins.
                        mask0 &= (int) 4294967294L;
                        break;
                    case 1:
                        appId = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967293L;
                        break;
                    case 2:
                        appOpen1 = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967291L;
                        break;
                    case 3:
                        interstitial1 = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967287L;
                        break;
                    case 4:
                        adLoadAdIdsType = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967279L;
                        break;
                    case 5:
                        banner1 = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967263L;
                        break;
                    case 6:
                        native1 = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967231L;
                        break;
                    case 7:
                        nativeBanner1 = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967167L;
                        break;
                    case 8:
                        adShowAdStatus = this.stringAdapter.fromJson(reader);
                        // 4294967039L is 0xFFFFFEFF, clearing bit 8, the ninth and last property.
                        mask0 &= (int) 4294967039L;
                        break;
                }
            }
            reader.endObject();
            // (int) 4294966784L is 0xFFFFFE00, with bits 0 to 8 clear, so equality means all nine
            // names were read. Example: without AppID, bit 1 stays set, mask0 is 0xFFFFFE02 and
            // the reflective path runs.
            if (mask0 == ((int) 4294966784L)) {
                return new Admob1(rewardedVideo1, appId, appOpen1, interstitial1, adLoadAdIdsType, banner1, native1, nativeBanner1, adShowAdStatus);
            }
            // the synthetic constructor fills in defaults for absent properties
            Constructor<Admob1> constructor = this.constructorRef;
            if (constructor == null) {
                // The parameter list must mirror the nine properties plus the int mask and the
                // marker type, or this lookup throws.
                constructor = Admob1.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "Admob1::class.java.getDe\u2026his.constructorRef = it }");
            }
            // Null fills the marker parameter; any failure, wrapped or not, propagates through
            // sneakyThrow unchanged.
            Admob1 newInstance = constructor.newInstance(rewardedVideo1, appId, appOpen1, interstitial1, adLoadAdIdsType, banner1, native1, nativeBanner1, adShowAdStatus, mask0, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, Admob1 value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Admob1 needs nullSafe on the caller's side.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each JSON key is paired with the getter beside it, not with a getter of the same name.
        writer.name("RewardedVideo1");
        this.stringAdapter.toJson(writer, value_.getRewardedId());
        writer.name("AppID");
        this.stringAdapter.toJson(writer, value_.getAppID());
        writer.name("AppOpen1");
        this.stringAdapter.toJson(writer, value_.getAppOpenId());
        writer.name("Interstitial1");
        this.stringAdapter.toJson(writer, value_.getInterstitialId());
        writer.name("ad_loadAdIdsType");
        this.stringAdapter.toJson(writer, value_.getAdLoadAdIdsType());
        writer.name("Banner1");
        this.stringAdapter.toJson(writer, value_.getSecondaryId());
        writer.name("Native1");
        this.stringAdapter.toJson(writer, value_.getPrimaryId());
        writer.name("NativeBanner1");
        this.stringAdapter.toJson(writer, value_.getTagId());
        writer.name("ad_showAdStatus");
        this.stringAdapter.toJson(writer, value_.getAdShowAdStatus());
        writer.endObject();
    }

    /**
     * T is inferred as RuntimeException where it is called, so any Throwable is rethrown as is
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
