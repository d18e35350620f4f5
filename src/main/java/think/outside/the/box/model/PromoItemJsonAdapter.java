/*
 * Converts PromoItem to and from a JSON object keyed AdPosition, AdImage, AppLink and AdTitle.
 * fromJson collects the four strings in whatever order they arrive, ignores other keys, and marks
 * each key it finds in a bit mask. A complete object goes to the plain constructor, and an
 * incomplete one to a reflected defaults constructor that is found once and cached. toJson writes
 * the four keys back in a fixed order with the same string adapter.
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
 * Moshi adapter for PromoItem: four string properties with capitalised keys.
 */
public final class PromoItemJsonAdapter extends JsonAdapter<PromoItem> {
  public volatile Constructor<PromoItem> constructorRef;

  public final Options options;

  public final JsonAdapter<String> stringAdapter;

  public PromoItemJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Keys are matched exactly, capitals included, so a key such as adPosition in lower case lands
    // in case -1 and is skipped.
    options = Options.of("AdPosition", "AdImage", "AppLink", "AdTitle");
    stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "adPosition");
  }

  @Override
  public PromoItem fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit n stays set until option n is read; the set bits tell the defaults constructor
      // which properties were absent.
      int mask0 = -1;
      String adPosition = null;
      String adImage = null;
      String appLink = null;
      String adTitle = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            adPosition = stringAdapter.fromJson(reader);
            mask0 &= ~0x1;
            break;
          case 1:
            adImage = stringAdapter.fromJson(reader);
            mask0 &= ~0x2;
            break;
          case 2:
            appLink = stringAdapter.fromJson(reader);
            mask0 &= ~0x4;
            break;
          case 3:
            adTitle = stringAdapter.fromJson(reader);
            mask0 &= ~0x8;
            break;
        }
      }
      reader.endObject();
      // -16 means bits 0 to 3 are all clear. Example: with AdTitle missing, bit 3 (0x8) stays set,
      // mask0 is -8, and adTitle takes its default value.
      if (mask0 == -16) {
        return new PromoItem(adPosition, adImage, appLink, adTitle);
      }
      Constructor<PromoItem> localConstructor = this.constructorRef;
      // The lookup runs only for the first incomplete object; later ones reuse the constructor
      // stored in constructorRef.
      if (localConstructor == null) {
        localConstructor = PromoItem.class.getDeclaredConstructor(String.class, String.class, String.class, String.class, int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // mask0 is passed unchanged, so every key that was absent gets its property's default.
      return localConstructor.newInstance(adPosition, adImage, appLink, adTitle, mask0, /* DefaultConstructorMarker */ null);
    } catch (Throwable thrown) {
      // IOException from the reader and reflection errors alike leave here unwrapped.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PromoItem value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("AdPosition");
    stringAdapter.toJson(writer, value_.getAdPosition());
    writer.name("AdImage");
    stringAdapter.toJson(writer, value_.getAdImage());
    writer.name("AppLink");
    stringAdapter.toJson(writer, value_.getAppLink());
    writer.name("AdTitle");
    stringAdapter.toJson(writer, value_.getAdTitle());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PromoItem)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
