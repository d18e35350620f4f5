/*
 * Reads and writes AdvertiseListItem as a JSON object of ten string properties. The constructor
 * builds the name table and a shared String adapter. fromJson stores each recognised value, clears
 * that property's bit in an int mask and skips unknown keys. With every bit for the ten properties
 * cleared it calls the public constructor directly; otherwise it passes the mask to a
 * default-filling constructor found once by reflection and cached. toJson writes all ten names in
 * table order.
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

public final class AdvertiseListItemJsonAdapter extends JsonAdapter<AdvertiseListItem> {
    /**
     * Null until a read misses some property; after that, the cached handle is reused by every
     * thread.
     */
    public volatile Constructor<AdvertiseListItem> constructorRef;
    /**
     * Shared by all ten properties; the name argument only labels Moshi's error messages.
     */
    public final JsonAdapter<String> stringAdapter;
    /**
     * The switch indexes and mask bits in fromJson follow this list's order, so adding or moving a
     * name shifts them.
     */
    public final JsonReader.Options options;

    public AdvertiseListItemJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonReader.Options options = JsonReader.Options.of("app_name", "app_logo", "ad_id", "app_buttonName", "app_packageName", "app_rating", "app_banner", "app_download", "app_shortDecription", "app_AdFormat");
        Intrinsics.checkNotNullExpressionValue(options, "of(\"app_name\", \"app_logo\u2026ription\", \"app_AdFormat\")");
        this.options = options;
        JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "appName");
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl…   emptySet(), \"appName\")");
        this.stringAdapter = adapter;
    }

    @Override
    public String toString() {
        return "GeneratedJsonAdapter(" + "AdvertiseListItem" + ')';
    }

    @Override
    public AdvertiseListItem fromJson(JsonReader reader) throws IOException {
        // reflection exceptions are rethrown unchecked
        try {
            Intrinsics.checkNotNullParameter(reader, "reader");
            // Rejects any non-object value, JSON null included, by throwing.
            reader.beginObject();
            // a cleared bit marks a property that was present in the JSON
            int mask0 = -1;
            // A property missing from the input keeps its null here and its bit set.
            String appName = null;
            String appLogo = null;
            String adId = null;
            String appButtonName = null;
            String appPackageName = null;
            String appRating = null;
            String appBanner = null;
            String appDownload = null;
            String appShortDecription = null;
            String appAdFormat = null;
            while (reader.hasNext()) {
                // An unmatched name returns -1 and stays unconsumed, which is why that case skips
                // it explicitly.
                switch (reader.selectName(this.options)) {
                    case -1:
                        reader.skipName();
                        // Skips the whole value, nested objects and arrays included.
                        reader.skipValue();
                        break;
                    case 0:
                        appName = this.stringAdapter.fromJson(reader);
                        // -2 clears bit 0; each later case n clears bit n. A duplicate key
                        // overwrites the earlier value.
                        mask0 &= (int) 4294967294L;
                        break;
                    case 1:
                        appLogo = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967293L;
                        break;
                    case 2:
                        adId = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967291L;
                        break;
                    case 3:
                        appButtonName = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967287L;
                        break;
                    case 4:
                        appPackageName = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967279L;
                        break;
                    case 5:
                        appRating = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967263L;
                        break;
                    case 6:
                        appBanner = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967231L;
                        break;
                    case 7:
                        appDownload = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967167L;
                        break;
                    case 8:
                        appShortDecription = this.stringAdapter.fromJson(reader);
                        mask0 &= (int) 4294967039L;
                        break;
                    case 9:
                        appAdFormat = this.stringAdapter.fromJson(reader);
                        // 4294966783L is 0xFFFFFDFF, clearing bit 9 for app_AdFormat, the tenth
                        // property.
                        mask0 &= (int) 4294966783L;
                        break;
                }
            }
            // Confirms the object ends after the last member.
            reader.endObject();
            // (int) 4294966272L is 0xFFFFFC00, with the low ten bits clear, so it matches only
            // when all ten names were read. Example: with app_rating absent, bit 5 stays set,
            // mask0 becomes 0xFFFFFC20 and the reflective path runs.
            if (mask0 == ((int) 4294966272L)) {
                return new AdvertiseListItem(appName, appLogo, adId, appButtonName, appPackageName, appRating, appBanner, appDownload, appShortDecription, appAdFormat);
            }
            // the synthetic constructor fills in defaults for absent properties
            Constructor<AdvertiseListItem> constructor = this.constructorRef;
            if (constructor == null) {
                // Ten String parameters, one int mask and the marker type; this list must track
                // the properties of AdvertiseListItem, or the first partial read throws
                // NoSuchMethodException.
                constructor = AdvertiseListItem.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER);
                this.constructorRef = constructor;
                Intrinsics.checkNotNullExpressionValue(constructor, "AdvertiseListItem::class…his.constructorRef = it }");
            }
            // The trailing null fills the marker parameter, and any exception propagates through
            // sneakyThrow unchanged.
            AdvertiseListItem newInstance = constructor.newInstance(appName, appLogo, adId, appButtonName, appPackageName, appRating, appBanner, appDownload, appShortDecription, appAdFormat, mask0, null);
            Intrinsics.checkNotNullExpressionValue(newInstance, "localConstructor.newInst\u2026torMarker */ null\n      )");
            return newInstance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void toJson(JsonWriter writer, AdvertiseListItem value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Null items need nullSafe on the adapter; here they throw.
        Objects.requireNonNull(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.");
        writer.beginObject();
        // Each key is written before its value, in the same order as options.
        writer.name("app_name");
        this.stringAdapter.toJson(writer, value_.getAppName());
        writer.name("app_logo");
        this.stringAdapter.toJson(writer, value_.getAppLogo());
        writer.name("ad_id");
        this.stringAdapter.toJson(writer, value_.getAdId());
        writer.name("app_buttonName");
        this.stringAdapter.toJson(writer, value_.getAppButtonName());
        writer.name("app_packageName");
        this.stringAdapter.toJson(writer, value_.getAppPackageName());
        writer.name("app_rating");
        this.stringAdapter.toJson(writer, value_.getAppRating());
        writer.name("app_banner");
        this.stringAdapter.toJson(writer, value_.getAppBanner());
        writer.name("app_download");
        this.stringAdapter.toJson(writer, value_.getAppDownload());
        writer.name("app_shortDecription");
        this.stringAdapter.toJson(writer, value_.getAppShortDecription());
        writer.name("app_AdFormat");
        this.stringAdapter.toJson(writer, value_.getAppAdFormat());
        writer.endObject();
    }

    /**
     * The erased cast to T, inferred as RuntimeException, lets checked exceptions pass through
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
