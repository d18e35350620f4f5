/*
 * Turns a JSON object with one key, "Advertise_List", into a QurekaResponse and writes it back
 * out. fromJson reads the object's keys and notes in a bit mask whether the list was seen. If it
 * was, it calls the plain constructor. If not, it calls Kotlin's synthetic defaults constructor,
 * found by reflection and cached in constructorRef, so the class's default value applies. toJson
 * always writes the single key.
 */
package think.outside.the.box.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import kotlin.collections.SetsKt;

public final class QurekaResponseJsonAdapter extends JsonAdapter<QurekaResponse> {
  /**
   * Filled lazily on the first parse that lacks the list. It is volatile so other threads see the
   * cached constructor; if two threads race, both just do the same lookup.
   */
  public volatile Constructor<QurekaResponse> constructorRef;

  /**
   * Option index 0 must stay in step with case 0 in fromJson's switch.
   */
  public final Options options;

  public final JsonAdapter<List<QurekaAdvertiseListItem>> advertiseListAdapter;

  public QurekaResponseJsonAdapter(Moshi moshi) {
    super();
    Options of = Options.of("Advertise_List");
    Intrinsics.checkNotNullExpressionValue(of, "of(\"Advertise_List\")");
    options = of;
    JsonAdapter<List<QurekaAdvertiseListItem>> adapter = moshi.adapter(
        Types.newParameterizedType(List.class, QurekaAdvertiseListItem.class), SetsKt.emptySet(),
        "advertiseList");
    Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(Types.newP\u2026tySet(), \"advertiseList\")");
    advertiseListAdapter = adapter;
  }

  @Override
  public QurekaResponse fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();

      // All bits start set. Clearing bit 0 records that "Advertise_List" was read; a set bit later
      // tells the defaults constructor to use the default value.
      int mask0 = -1;
      List<QurekaAdvertiseListItem> advertiseList = null;
      while (reader.hasNext()) {
        // selectName gives the index of a matching option, or -1 for any other key. A repeated key
        // is read again and the later value wins.
        switch (reader.selectName(options)) {
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            advertiseList = advertiseListAdapter.fromJson(reader);
            // The bit is cleared even when the JSON value is null, so an explicit null reaches the
            // constructor instead of the default.
            mask0 &= ~1; // mark field found
            break;
        }
      }
      reader.endObject();
      // -1 with bit 0 cleared is -2, meaning the list was present, so no reflection is needed.
      if (mask0 == -2) {
        return new QurekaResponse(advertiseList);
      } else {
        Constructor<QurekaResponse> localConstructor = this.constructorRef;
        if (localConstructor == null) {
          // Kotlin's synthetic constructor takes the normal arguments plus an int mask and a
          // DefaultConstructorMarker.
          localConstructor = QurekaResponse.class.getDeclaredConstructor(List.class, int.class,
              Util.DEFAULT_CONSTRUCTOR_MARKER);
          this.constructorRef = localConstructor;
          Intrinsics.checkNotNullExpressionValue(localConstructor, "QurekaResponse::class.ja\u2026his.constructorRef = it }");
        }
        // Here mask0 is still -1, so bit 0 tells the constructor to ignore the null argument and
        // use the default list.
        QurekaResponse result = localConstructor.newInstance(advertiseList, mask0, /* DefaultConstructorMarker */ null);
        Intrinsics.checkNotNullExpressionValue(result, "localConstructor.newInst\u2026torMarker */ null\n      )");
        return result;
      }
    } catch (Throwable thrown) {
      // Reflection failures and errors from the inner adapter both pass through unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, QurekaResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // A null value is rejected here; the message points to nullSafe() for nullable output.
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("Advertise_List");
    advertiseListAdapter.toJson(writer, value_.getAdvertiseList());
    writer.endObject();
  }

  @Override
  public String toString() {
    // The capacity matches the output exactly: "GeneratedJsonAdapter(" is 21 characters,
    // "QurekaResponse" 14 and ")" 1, for 36.
    StringBuilder stringBuilder = new StringBuilder(36);
    stringBuilder.append("GeneratedJsonAdapter(").append("QurekaResponse").append(')');
    String string = stringBuilder.toString();
    Intrinsics.checkNotNullExpressionValue(string, "StringBuilder(capacity).\u2026builderAction).toString()");
    return string;
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Because of erasure the cast to T is never checked, so any Throwable, checked or not, is
    // rethrown as it is.
    throw (T) thrown;
  }
}
