/*
 * Parses one JSON object into an immutable spec: a required name, an optional value, path
 * components built from the path array, and a path type.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class PathSpec {
    public static final String KEY_NAME = "name";
    public static final String KEY_VALUE = "value";
    public static final String KEY_PATH = "path";
    public final List<PathComponent> path;
    public final String name;
    public final String value;
    public final String pathType;

    public PathSpec(JSONObject obj) throws JSONException {
        name = obj.getString(KEY_NAME);
        // A missing value does not throw, unlike a missing name.
        value = obj.optString(KEY_VALUE);

        List<PathComponent> pathKey = new ArrayList<>();
        JSONArray pathArray = obj.optJSONArray(KEY_PATH);
        // A missing path gives an empty list, while a non-object element throws JSONException.
        if (pathArray != null) {
            for (int i = 0; i < pathArray.length(); i++) {
                pathKey.add(new PathComponent(pathArray.getJSONObject(i)));
            }
        }
        path = pathKey;
        // Falls back to absolute when path_type is absent.
        pathType = obj.optString("path_type", "absolute");
    }
}
