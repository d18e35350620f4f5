/*
 * Converts between Moshi's streaming JSON and org.json JSONObject values through one stateless
 * shared instance, whose FromJson and ToJson methods Moshi can register as an adapter. Reading
 * goes through Moshi's generic value tree. Writing embeds the object's own serialized text.
 */
package think.outside.the.box.client;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.ToJson;

import java.io.IOException;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.dialogs.AppLog;

public final class JSONObjectAdapter {

    public static final JSONObjectAdapter INSTANCE = new JSONObjectAdapter();

    @FromJson
    public final JSONObject fromJson(JsonReader reader) {
        Map map;
        Intrinsics.checkNotNullParameter(reader, "reader");
        JSONObject jsonObject = null;
        try {
            // Consumes the whole next value as plain Java objects, so a JSON object becomes a Map.
            // An array, string or number leaves map null, and the method returns null.
            Object value = reader.readJsonValue();
            if (value == null) {
                return new JSONObject();
            }
            if (value instanceof Map) {
                map = (Map) value;
            } else {
                map = null;
            }
            if (map != null) {
                try {
                    // lets the checked JSONException be caught below
                    if (false) {
                        throw (JSONException) null;
                    }
                    jsonObject = new JSONObject(map);
                } catch (JSONException e) {
                    return new JSONObject();
                }
            }
        } catch (Exception e) {
            // Any read failure yields an empty JSONObject instead of propagating.
            AppLog.printStackTraceIfDebug(e);
            jsonObject = new JSONObject();
        }
        return jsonObject;
    }

    @ToJson
    public final void toJson(JsonWriter writer, JSONObject value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            Buffer buffer = new Buffer();
            String json = value.toString();
            Intrinsics.checkNotNullExpressionValue(json, "value.toString()");
            // Passing a BufferedSource writes the text as raw JSON, so the object nests instead of
            // becoming a quoted string. A null value writes nothing.
            writer.value(buffer.writeUtf8(json));
        }
    }
}
