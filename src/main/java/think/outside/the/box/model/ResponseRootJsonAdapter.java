/*
 * Maps the eight-key JSON root object to a ResponseRoot and back. The constructor gets one
 * delegate adapter per property type from the given Moshi, including list adapters built with
 * Types.newParameterizedType. fromJson reads keys in any order and skips unknown ones. Each known
 * key fills a local variable and clears one bit of mask0. When every key was seen, the primary
 * constructor runs. Otherwise Kotlin's reflective defaults constructor receives the mask so absent
 * properties get their defaults. toJson writes all eight keys in a fixed order.
 */
package think.outside.the.box.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import org.json.JSONObject;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class ResponseRootJsonAdapter extends JsonAdapter<ResponseRoot> {
  /**
   * Caches the reflective defaults constructor after its first lookup. volatile makes the cached
   * value visible across threads; a race only repeats the same lookup.
   */
  public volatile Constructor<ResponseRoot> constructorRef;

  /**
   * The position of each name here is the case number in fromJson's switch and sets which mask bit
   * it clears: "MSG" is 0 and bit 0x1, up to "MORE_APP_EXIT" at 7 and bit 0x80. Reordering this
   * list without the cases would send values to the wrong fields.
   */
  public final Options options;

  public final JsonAdapter<String> stringAdapter;

  public final JsonAdapter<JSONObject> jSONObjectAdapter;

  public final JsonAdapter<Boolean> booleanAdapter;

  public final JsonAdapter<PLACEMENT> pLACEMENTAdapter;

  public final JsonAdapter<List<AdvertiseListItem>> advertiseListAdapter;

  public final JsonAdapter<List<MOREAPPSPLASHItem>> mOREAPPSPLASHAdapter;

  public final JsonAdapter<APPSETTINGS> aPPSETTINGSAdapter;

  public final JsonAdapter<List<MOREAPPEXITItem>> mOREAPPEXITAdapter;

  public ResponseRootJsonAdapter(Moshi moshi) {
    super();
    Options of = Options.of(
        "MSG", "EXTRA_DATA", "STATUS", "PLACEMENT", "Advertise_List",
        "MORE_APP_SPLASH", "APP_SETTINGS", "MORE_APP_EXIT"
    );
    Intrinsics.checkNotNullExpressionValue(of, "of(\"MSG\", \"EXTRA_DATA\", \u2026TTINGS\", \"MORE_APP_EXIT\")");
    options = of;
    // JSONObject, PLACEMENT and APPSETTINGS are resolved through the same Moshi instance, so it
    // must be able to supply an adapter for each of them, or the lookup fails here.
    JsonAdapter<String> adapter = moshi.adapter(String.class, SetsKt.emptySet(), "mSG");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(String::cl\u2026\n      emptySet(), \"mSG\")");
    stringAdapter = adapter;
    JsonAdapter<JSONObject> adapter1 = moshi.adapter(JSONObject.class, SetsKt.emptySet(),
        "eXTRADATA");
    Intrinsics.checkNotNullExpressionValue(adapter1, "moshi.adapter(JSONObject\u2026 emptySet(), \"eXTRADATA\")");
    jSONObjectAdapter = adapter1;
    JsonAdapter<Boolean> adapter2 = moshi.adapter(Boolean.class, SetsKt.emptySet(), "sTATUS");
    Intrinsics.checkNotNullExpressionValue(adapter2, "moshi.adapter(Boolean::c\u2026pe, emptySet(), \"sTATUS\")");
    booleanAdapter = adapter2;
    JsonAdapter<PLACEMENT> adapter3 = moshi.adapter(PLACEMENT.class, SetsKt.emptySet(),
        "pLACEMENT");
    Intrinsics.checkNotNullExpressionValue(adapter3, "moshi.adapter(PLACEMENT:\u2026 emptySet(), \"pLACEMENT\")");
    pLACEMENTAdapter = adapter3;
    JsonAdapter<List<AdvertiseListItem>> adapter4 = moshi.adapter(
        Types.newParameterizedType(List.class, AdvertiseListItem.class), SetsKt.emptySet(),
        "advertiseList");
    Intrinsics.checkNotNullExpressionValue(adapter4, "moshi.adapter(Types.newP\u2026tySet(), \"advertiseList\")");
    advertiseListAdapter = adapter4;
    JsonAdapter<List<MOREAPPSPLASHItem>> adapter5 = moshi.adapter(
        Types.newParameterizedType(List.class, MOREAPPSPLASHItem.class), SetsKt.emptySet(),
        "mOREAPPSPLASH");
    Intrinsics.checkNotNullExpressionValue(adapter5, "moshi.adapter(Types.newP\u2026tySet(), \"mOREAPPSPLASH\")");
    mOREAPPSPLASHAdapter = adapter5;
    JsonAdapter<APPSETTINGS> adapter6 = moshi.adapter(APPSETTINGS.class, SetsKt.emptySet(),
        "aPPSETTINGS");
    Intrinsics.checkNotNullExpressionValue(adapter6, "moshi.adapter(APPSETTING\u2026mptySet(), \"aPPSETTINGS\")");
    aPPSETTINGSAdapter = adapter6;
    JsonAdapter<List<MOREAPPEXITItem>> adapter7 = moshi.adapter(
        Types.newParameterizedType(List.class, MOREAPPEXITItem.class), SetsKt.emptySet(),
        "mOREAPPEXIT");
    Intrinsics.checkNotNullExpressionValue(adapter7, "moshi.adapter(Types.newP\u2026mptySet(), \"mOREAPPEXIT\")");
    mOREAPPEXITAdapter = adapter7;
  }

  @Override
  public ResponseRoot fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      // Starts with all 32 bits set. Bits 0 to 7 are cleared as keys arrive; the higher bits stay
      // set.
      int mask0 = -1;
      String mSG = null;
      JSONObject eXTRADATA = null;
      Boolean sTATUS = null;
      PLACEMENT pLACEMENT = null;
      List<AdvertiseListItem> advertiseList = null;
      List<MOREAPPSPLASHItem> mOREAPPSPLASH = null;
      APPSETTINGS aPPSETTINGS = null;
      List<MOREAPPEXITItem> mOREAPPEXIT = null;
      while (reader.hasNext()) {
        // -1 covers any key not in options. A repeated known key is read again, overwriting the
        // earlier value.
        switch (reader.selectName(options)) {
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // As with each case below, the bit is cleared whatever the adapter returns, so a JSON
            // null counts as present and is passed on as null.
            mSG = stringAdapter.fromJson(reader);
            mask0 &= ~0x1; // mark field found
            break;
          case 1:
            eXTRADATA = jSONObjectAdapter.fromJson(reader);
            mask0 &= ~0x2; // mark field found
            break;
          case 2:
            sTATUS = booleanAdapter.fromJson(reader);
            mask0 &= ~0x4; // mark field found
            break;
          case 3:
            pLACEMENT = pLACEMENTAdapter.fromJson(reader);
            mask0 &= ~0x8; // mark field found
            break;
          case 4:
            advertiseList = advertiseListAdapter.fromJson(reader);
            mask0 &= ~0x10; // mark field found
            break;
          case 5:
            mOREAPPSPLASH = mOREAPPSPLASHAdapter.fromJson(reader);
            mask0 &= ~0x20; // mark field found
            break;
          case 6:
            aPPSETTINGS = aPPSETTINGSAdapter.fromJson(reader);
            mask0 &= ~0x40; // mark field found
            break;
          case 7:
            mOREAPPEXIT = mOREAPPEXITAdapter.fromJson(reader);
            mask0 &= ~0x80; // mark field found
            break;
        }
      }
      reader.endObject();
      // With all eight bits cleared, -1 & ~0xFF is -256. For example, a body lacking "STATUS"
      // leaves bit 0x4 set, so mask0 is -252 and the reflective branch runs.
      if (mask0 == -256) {
        return new ResponseRoot(mSG, eXTRADATA, sTATUS, pLACEMENT, advertiseList, mOREAPPSPLASH,
            aPPSETTINGS, mOREAPPEXIT);
      } else {
        Constructor<ResponseRoot> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Parameter types must match the Kotlin class's synthetic constructor: the eight
          // properties in declaration order, then the int mask and the marker.
          localConstructor = ResponseRoot.class.getDeclaredConstructor(String.class,
              JSONObject.class, Boolean.class, PLACEMENT.class, List.class,
              List.class, APPSETTINGS.class, List.class, int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "ResponseRoot::class.java\u2026his.constructorRef = it }");
        }
        // Arguments for absent keys are null placeholders. The set bits in mask0 tell the
        // constructor to replace them with defaults.
        ResponseRoot result = localConstructor.newInstance(mSG, eXTRADATA, sTATUS, pLACEMENT, advertiseList,
            mOREAPPSPLASH, aPPSETTINGS, mOREAPPEXIT, mask0, /* DefaultConstructorMarker */ null);
        Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return result;
      }
    } catch (Throwable thrown) {
      // Exceptions from reflection, such as a missing constructor or one thrown by ResponseRoot
      // itself, propagate unchecked.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, ResponseRoot value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null root is refused rather than written as JSON null; nullSafe() is the way to allow it.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    // Key names here match the options list, so output from toJson can be parsed again by
    // fromJson.
    writer.beginObject();
    writer.name("MSG");
    stringAdapter.toJson(writer, value_.getMsg());
    writer.name("EXTRA_DATA");
    jSONObjectAdapter.toJson(writer, value_.getExtraData());
    writer.name("STATUS");
    booleanAdapter.toJson(writer, value_.getStatus());
    writer.name("PLACEMENT");
    pLACEMENTAdapter.toJson(writer, value_.getPlacement());
    writer.name("Advertise_List");
    advertiseListAdapter.toJson(writer, value_.getAdvertiseList());
    writer.name("MORE_APP_SPLASH");
    mOREAPPSPLASHAdapter.toJson(writer, value_.getMoreAppSplash());
    writer.name("APP_SETTINGS");
    aPPSETTINGSAdapter.toJson(writer, value_.getAppSettings());
    writer.name("MORE_APP_EXIT");
    mOREAPPEXITAdapter.toJson(writer, value_.getMoreAppExit());
    writer.endObject();
  }

  @Override
  public String toString() {
    // 34 is the exact length: 21 for "GeneratedJsonAdapter(", 12 for "ResponseRoot" and 1 for ")".
    StringBuilder stringBuilder = new StringBuilder(34);
    stringBuilder.append("GeneratedJsonAdapter(").append("ResponseRoot").append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased, so the cast is unchecked and the original Throwable is rethrown without being
    // wrapped.
    throw (T) thrown;
  }
}
