/*
 * Converts QurekaAdvertiseListItem to and from a JSON object of nine string fields: app_name,
 * app_logo, ad_id, app_rating, app_banner, app_download, banner_image, app_shortDecription and
 * app_AdFormat. fromJson accepts the keys in any order, skips unknown ones, and marks each key it
 * meets in a bit mask. With all nine present it calls the plain constructor; otherwise it calls a
 * reflected defaults constructor that it looks up once and keeps in constructorRef. toJson writes
 * all nine keys, in the order listed, through the single string adapter obtained from Moshi.
 */
package think.outside.the.box.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for QurekaAdvertiseListItem: nine string properties.
 */
public final class QurekaAdvertiseListItemJsonAdapter extends JsonAdapter<QurekaAdvertiseListItem> {
  /**
   * This is filled on the first object that is missing a key; it is volatile so a constructor
   * stored by one thread is visible to the rest.
   */
  public volatile Constructor<QurekaAdvertiseListItem> constructorRef;

  public final Options options;

  public final JsonAdapter<String> stringAdapter;

  public QurekaAdvertiseListItemJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Position in this list is the index selectName returns. Key spellings must match the JSON
    // exactly as written, including app_shortDecription and the capitals in app_AdFormat.
    options = Options.of("app_name", "app_logo", "ad_id", "app_rating", "app_banner", "app_download", "banner_image", "app_shortDecription", "app_AdFormat");
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "appName");
  }

  @Override
  public QurekaAdvertiseListItem fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit n stays set until option n is read; the set bits tell the defaults constructor
      // which properties were absent.
      int mask0 = -1;
      String appName = null;
      String appLogo = null;
      String adId = null;
      String appRating = null;
      String appBanner = null;
      String appDownload = null;
      String bannerImage = null;
      String appShortDecription = null;
      String appAdFormat = null;
      // Each case reads its value and clears its own bit; a key seen twice keeps the later value.
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            appName = stringAdapter.fromJson(reader);
            mask0 &= ~0x1;
            break;
          case 1:
            appLogo = stringAdapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
          case 2:
            adId = stringAdapter.fromJson(reader);
            mask0 &= ~0x4;
            break;
          case 3:
            appRating = stringAdapter.fromJson(reader);
            mask0 &= ~0x8;
            break;
          case 4:
            appBanner = stringAdapter.fromJson(reader);
            mask0 &= ~0x10;
            break;
          case 5:
            appDownload = stringAdapter.fromJson(reader);
            mask0 &= ~0x20;
            break;
          case 6:
            bannerImage = stringAdapter.fromJson(reader);
            mask0 &= ~0x40;
            break;
          case 7:
            appShortDecription = stringAdapter.fromJson(reader);
            mask0 &= ~0x80;
            break;
          case 8:
            appAdFormat = stringAdapter.fromJson(reader);
            mask0 &= ~0x100;
            break;
        }
      }
      reader.endObject();
      // -512 is -1 with bits 0 to 8 cleared, one per key. Example: with app_rating (0x8) and
      // banner_image (0x40) missing, mask0 is -512 | 0x48 = -440, which routes to the defaults
      // constructor.
      if (mask0 == -512) {
        return new QurekaAdvertiseListItem(appName, appLogo, adId, appRating, appBanner, appDownload, bannerImage, appShortDecription, appAdFormat);
      }
      Constructor<QurekaAdvertiseListItem> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The parameter list is nine Strings, the int mask and the marker class, in the same order
        // as the arguments passed to newInstance below.
        localConstructor = QurekaAdvertiseListItem.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // Each set bit in mask0 makes the constructor use that property's default instead of the
      // null passed here.
      return localConstructor.newInstance(appName, appLogo, adId, appRating, appBanner, appDownload, bannerImage, appShortDecription, appAdFormat, mask0, /* DefaultConstructorMarker */ null);
    } catch (Throwable thrown) {
      // A missing defaults constructor surfaces here as NoSuchMethodException, unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, QurekaAdvertiseListItem value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("app_name");
    stringAdapter.toJson(writer, value_.getAppName());
    writer.name("app_logo");
    stringAdapter.toJson(writer, value_.getAppLogo());
    writer.name("ad_id");
    stringAdapter.toJson(writer, value_.getAdId());
    writer.name("app_rating");
    stringAdapter.toJson(writer, value_.getAppRating());
    writer.name("app_banner");
    stringAdapter.toJson(writer, value_.getAppBanner());
    writer.name("app_download");
    stringAdapter.toJson(writer, value_.getAppDownload());
    writer.name("banner_image");
    stringAdapter.toJson(writer, value_.getBannerImage());
    writer.name("app_shortDecription");
    stringAdapter.toJson(writer, value_.getAppShortDecription());
    writer.name("app_AdFormat");
    stringAdapter.toJson(writer, value_.getAppAdFormat());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(QurekaAdvertiseListItem)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
