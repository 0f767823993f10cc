/* Stand-in for Realm Java's io.realm.ProxyUtils: value lists in the JSON that the proxies import. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.android.JsonUtils;

import java.io.IOException;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProxyUtils {
    private ProxyUtils() {
    }

    /** Replaces the list with the JSON array under the key; a missing key leaves it, a null clears it. */
    @SuppressWarnings("unchecked")
    public static <E> void setRealmListWithJsonObject(RealmList<E> realmList, JSONObject jsonObject, String fieldName) throws JSONException {
        if (!jsonObject.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (jsonObject.isNull(fieldName)) {
            return;
        }
        JSONArray array = jsonObject.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            if (array.isNull(i)) {
                realmList.add(null);
                continue;
            }
            Object value = array.get(i);
            realmList.add((E) (value instanceof String || value instanceof Boolean ? value : value instanceof Number ? (Object) ((Number) value).longValue() : value));
        }
    }

    /** Reads a JSON array of values into an unmanaged list. */
    @SuppressWarnings("unchecked")
    public static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            jsonReader.skipValue();
            return null;
        }
        RealmList<E> realmList = new RealmList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                realmList.add(null);
            } else if (elementClass == String.class) {
                realmList.add((E) jsonReader.nextString());
            } else if (elementClass == Long.class) {
                realmList.add((E) Long.valueOf(jsonReader.nextLong()));
            } else if (elementClass == Integer.class) {
                realmList.add((E) Integer.valueOf(jsonReader.nextInt()));
            } else if (elementClass == Boolean.class) {
                realmList.add((E) Boolean.valueOf(jsonReader.nextBoolean()));
            } else if (elementClass == Double.class) {
                realmList.add((E) Double.valueOf(jsonReader.nextDouble()));
            } else if (elementClass == Date.class) {
                realmList.add((E) JsonUtils.stringToDate(jsonReader.nextString()));
            } else {
                // Float, Short, Byte and byte[] lists fail here; Realm Java reads these element
                // types as well.
                throw new IllegalArgumentException("Unsupported type: " + elementClass);
            }
        }
        jsonReader.endArray();
        return realmList;
    }
}
