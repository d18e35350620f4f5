/*
 * Converts PromoJsonResponse to and from a JSON object whose only known key, app, holds an array
 * of promo items. fromJson reads that array through a list adapter and skips every other key. It
 * picks the plain constructor when app was present, and a reflected defaults constructor when it
 * was not. toJson writes the one key with the same list adapter.
 */
package think.outside.the.box.model;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonReader.Options;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi adapter for PromoJsonResponse: the "app" list of promo items.
 */
public final class PromoJsonResponseJsonAdapter extends JsonAdapter<PromoJsonResponse> {
  public volatile Constructor<PromoJsonResponse> constructorRef;

  public final Options options;

  public final JsonAdapter<List<PromoItem>> promoItemListAdapter;

  public PromoJsonResponseJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    options = Options.of("app");
    // Types.newParameterizedType builds the List<PromoItem> type, so Moshi returns a list adapter
    // that reads each element with the adapter it finds for PromoItem.
    promoItemListAdapter = moshi.adapter(Types.newParameterizedType(List.class, PromoItem.class), SetsKt.emptySet(), "promoItems");
  }

  @Override
  public PromoJsonResponse fromJson(JsonReader reader) throws IOException {
    try {
      Intrinsics.checkNotNullParameter(reader, "reader");
      reader.beginObject();
      // Bit n stays set until option n is read; the set bits tell the defaults constructor
      // which properties were absent.
      int mask0 = -1;
      List<PromoItem> promoItems = null;
      while (reader.hasNext()) {
        switch (reader.selectName(options)) {
          case -1:
            // Unknown name, skip it.
            reader.skipName();
            reader.skipValue();
            break;
          case 0:
            // A repeated app key replaces the list read earlier.
            promoItems = promoItemListAdapter.fromJson(reader);
            mask0 &= ~0x1;
            break;
        }
      }
      reader.endObject();
      // -2 is -1 with only bit 0 cleared, which means app was seen. Example: an empty object {}
      // leaves mask0 at -1 and promoItems null, and the defaults constructor supplies the list's
      // default instead.
      if (mask0 == -2) {
        return new PromoJsonResponse(promoItems);
      }
      Constructor<PromoJsonResponse> localConstructor = this.constructorRef;
      if (localConstructor == null) {
        localConstructor = PromoJsonResponse.class.getDeclaredConstructor(List.class, int.class,
            Util.DEFAULT_CONSTRUCTOR_MARKER);
        this.constructorRef = localConstructor;
      }
      // When bit 0 is still set, the constructor ignores the null promoItems and uses the
      // property's default in its place.
      return localConstructor.newInstance(promoItems, mask0, /* DefaultConstructorMarker */ null);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void toJson(JsonWriter writer, PromoJsonResponse value_) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value_ == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("app");
    promoItemListAdapter.toJson(writer, value_.getPromoItems());
    writer.endObject();
  }

  @Override
  public String toString() {
    return "GeneratedJsonAdapter(PromoJsonResponse)";
  }

  // Rethrows checked reflection exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
