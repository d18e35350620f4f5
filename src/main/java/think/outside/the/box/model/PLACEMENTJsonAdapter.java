/*
 * Converts PLACEMENT to and from a JSON object with the keys Admob3, Admob2 and Admob1, reading
 * and writing each value with the same adapter for Admob1 objects. fromJson gathers the three
 * values in any order and tracks in a bit mask which keys appeared. It calls the plain constructor
 * only when all three were present, and otherwise goes through a reflected defaults constructor
 * cached in constructorRef. toJson writes the keys in the order Admob3, Admob2, Admob1.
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
 * Moshi adapter for PLACEMENT: the three ad-network blocks, each an Admob1.
 */
public final class PLACEMENTJsonAdapter extends JsonAdapter<PLACEMENT> {
  public volatile Constructor<PLACEMENT> constructorRef;

  public final Options options;

  public final JsonAdapter<Admob1> admob1Adapter;

  public PLACEMENTJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Indices 0, 1 and 2 map to Admob3, Admob2 and Admob1, the reverse of their numbering, and the
    // case labels below follow this order.
    options = Options.of("Admob3", "Admob2", "Admob1");
    admob1Adapter = moshi.adapter(Admob1.class, SetsKt.emptySet(), "admob3");
  }

  @Override
  public PLACEMENT fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit n stays set until option n is read; the set bits tell the defaults constructor
      // which properties were absent.
      int mask0 = -1;
      Admob1 admob3 = null;
      Admob1 admob2 = null;
      Admob1 admob1 = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            admob3 = admob1Adapter.fromJson(reader);
            mask0 &= ~0x1;
            break;
          case 1:
            admob2 = admob1Adapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
          case 2:
            admob1 = admob1Adapter.fromJson(reader);
            mask0 &= ~0x4;
            break;
        }
      }
      reader.endObject();
      // -8 is -1 with bits 0 to 2 cleared. Example: an object holding only Admob1 clears bit 2
      // alone, giving -5, so admob3 and admob2 fall back to their defaults.
      if (mask0 == -8) {
        return new PLACEMENT(admob3, admob2, admob1);
      }
      Constructor<PLACEMENT> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        // The constructor is looked up once and stored; its arguments are the three Admob1 slots,
        // the int mask and the marker type.
        localConstructor = PLACEMENT.class.getDeclaredConstructor(Admob1.class, Admob1.class, Admob1.class, int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // newInstance wraps any error thrown inside the constructor in InvocationTargetException,
      // and the catch below rethrows that as it is.
      return localConstructor.newInstance(admob3, admob2, admob1, mask0, /* DefaultConstructorMarker */ null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PLACEMENT value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("Admob3");
    admob1Adapter.toJson(writer, value_.getAdmob3());
    writer.name("Admob2");
    admob1Adapter.toJson(writer, value_.getAdmob2());
    writer.name("Admob1");
    admob1Adapter.toJson(writer, value_.getAdmob1());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PLACEMENT)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
