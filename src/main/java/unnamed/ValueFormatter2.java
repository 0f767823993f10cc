/*
 * Renders arbitrary values as compact strings in which null, empty, zero and false all become
 * empty text. Lists join elements with commas, and maps list key-sorted key=value pairs, skipping
 * entries whose formatted value is empty. Brackets or braces appear only below the top level, and
 * recursion stops past depth 10 with an error string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

@CrashReporter
public abstract class ValueFormatter2<T extends ValueFormatter2> {

    public static String formatValue(final Object v) {
        return formatValueDepth(v, 0);
    }

    public static String formatValueDepth(final Object v, int depth) {
        // Guards against self-referencing collections: depth 11 returns the marker instead of
        // recursing further.
        if (depth > 10) {
            return "ERROR: Recursive toString calls";
        }
        if (v == null) {
            return "";
        }
        if (v instanceof String) {
            if (TextUtils.isEmpty((String)v)) return "";
            return v.toString();
        }
        if (v instanceof Integer) {
            if (((Integer)v).intValue() == 0) return "";
            return v.toString();
        }
        if (v instanceof Long) {
            if (((Long)v).longValue() == 0) return "";
            return v.toString();
        }
        if (v instanceof Double) {
            if (((Double)v).doubleValue() == 0) return "";
            return v.toString();
        }
        if (v instanceof Boolean) {
            if (!((Boolean)v).booleanValue()) return "";
            return v.toString();
        }
        if (v instanceof List) {
            StringBuilder str = new StringBuilder();
            if (depth > 0) {
                str.append("[");
            }
            // start marks where element text begins, so a comma goes between elements but never
            // before the first written one.
            int start = str.length();
            for (Object val : (List)v) {
                if (str.length() > start) {
                    str.append(", ");
                }
                str.append(formatValueDepth(val, depth + 1));
            }
            if (depth > 0) {
                str.append("]");
            }
            return str.toString();
        }
        if (v instanceof Map) {
            StringBuilder str = new StringBuilder();
            // Copying into a TreeMap sorts keys so the output order is stable; keys must be
            // mutually comparable, and a null key throws.
            Map<String, Object> map = new TreeMap<String, Object>(((Map) v));

            int start = 0;
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                String val = formatValueDepth(entry.getValue(), depth + 1);
                if (!TextUtils.isEmpty(val)) {
                    // The opening brace is added only at the first non-empty entry, so a nested
                    // map whose values all format empty yields "" rather than "{}".
                    if (depth > 0 && start == 0) {
                        str.append("{");
                        start = str.length();
                    }
                    if (str.length() > start) str.append(", ");
                    str.append(entry.getKey());
                    str.append('=');
                    str.append(val);
                }
            }
            if (start > 0) {
                str.append("}");
            }
            return str.toString();
        }
        return v.toString();
    }

    /**
     * Starting at depth 1 gives the top-level map braces; example: a map {b=1, a=0} yields
     * "{b=1}", since zero formats empty.
     */
    public static String formatMap(final Map map) {
        return formatValueDepth(map, 1);
    }

    public abstract void applyOptions(T options);
}
