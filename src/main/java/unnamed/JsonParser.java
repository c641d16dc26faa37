/*
 * Static entry point that turns JSON text into an instance of a given class, sharing one Gson
 * instance across calls.
 */
package unnamed;

import com.google.gson.Gson;

/** Parses JSON text into the given class with Gson. */
public final class JsonParser {
    private static final Gson GSON = new Gson();

    private JsonParser() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
