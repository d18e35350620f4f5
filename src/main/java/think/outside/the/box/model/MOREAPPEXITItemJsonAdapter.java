/*
 * Converts MOREAPPEXITItem to and from a JSON object with the keys app_name, app_logo, app_status,
 * app_packageName and app_id. fromJson reads the keys in any order into locals and records in a
 * bit mask which ones it saw. It builds the item with the plain constructor when all five came,
 * and through a reflected defaults constructor when any were absent. toJson writes all five keys
 * in a fixed order, and one string adapter taken from Moshi at construction handles every value in
 * both directions.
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
 * Moshi adapter for MOREAPPEXITItem: five string properties.
 */
public final class MOREAPPEXITItemJsonAdapter extends JsonAdapter<MOREAPPEXITItem> {
  /**
   * Holds the reflected defaults constructor, looked up the first time an object lacks a key and
   * reused after that; it is volatile so a reference stored by one thread is seen by the others.
   */
  public volatile Constructor<MOREAPPEXITItem> constructorRef;

  public final Options options;

  public final JsonAdapter<String> stringAdapter;

  public MOREAPPEXITItemJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // The order here fixes the index that selectName returns for each key, so it must match the
    // case labels in fromJson.
    options = Options.of("app_name", "app_logo", "app_status", "app_packageName", "app_id");
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "appName");
  }

  @Override
  public MOREAPPEXITItem fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit n stays set until option n is read; the set bits tell the defaults constructor
      // which properties were absent.
      int mask0 = -1;
      String appName = null;
      String appLogo = null;
      String appStatus = null;
      String appPackageName = null;
      String appId = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            appName = stringAdapter.fromJson(reader);
            // A key seen twice keeps its last value, and its bit is already clear.
            mask0 &= ~0x1;
            break;
          case 1:
            appLogo = stringAdapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
          case 2:
            appStatus = stringAdapter.fromJson(reader);
            mask0 &= ~0x4;
            break;
          case 3:
            appPackageName = stringAdapter.fromJson(reader);
            mask0 &= ~0x8;
            break;
          case 4:
            appId = stringAdapter.fromJson(reader);
            mask0 &= ~0x10;
            break;
        }
      }
      reader.endObject();
      // -32 is -1 with bits 0 to 4 cleared, which means all five keys were seen. Example: without
      // app_id, bit 4 (0x10) stays set, mask0 is -16, and the defaults path is taken.
      if (mask0 == -32) {
        return new MOREAPPEXITItem(appName, appLogo, appStatus, appPackageName, appId);
      }
      Constructor<MOREAPPEXITItem> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        localConstructor = MOREAPPEXITItem.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, String.class, int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // Each bit still set in mask0 tells the constructor to use that property's declared default
      // instead of the null passed for it; the trailing null fills the marker parameter.
      return localConstructor.newInstance(appName, appLogo, appStatus, appPackageName, appId, mask0, /* DefaultConstructorMarker */ null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, MOREAPPEXITItem value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("app_name");
    stringAdapter.toJson(writer, value_.getAppName());
    writer.name("app_logo");
    stringAdapter.toJson(writer, value_.getAppLogo());
    writer.name("app_status");
    stringAdapter.toJson(writer, value_.getAppStatus());
    writer.name("app_packageName");
    stringAdapter.toJson(writer, value_.getAppPackageName());
    writer.name("app_id");
    stringAdapter.toJson(writer, value_.getAppId());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(MOREAPPEXITItem)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
