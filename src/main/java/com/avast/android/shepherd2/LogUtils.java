/*
 * Renders a Shepherd2Config's object map as plain text for logging. convertWholeConfig adds a
 * header and passes the root map to appendMap, which writes one "key : value" line per entry and
 * recurses into nested maps. Other values go through appendObject, which sends arrays to
 * printObjectArray, and that method recurses back into appendMap for maps inside arrays.
 */
package com.avast.android.shepherd2;

import java.util.Map;

/**
 * Util class holding static method useful for development and logging
 */
public class LogUtils {

    private LogUtils() {
    }

    public static String convertWholeConfig(Shepherd2Config shepherd2Config) {
        final StringBuilder result = new StringBuilder(" --- Root map ---\n");

        result.append(appendMap(shepherd2Config.getConfigAsObjectMap()));

        return result.toString();
    }

    private static String appendMap(Map<String, Object> map) {
        StringBuilder append = new StringBuilder();
        append.append('\n');

        // A null map yields only the newline, so a config without an object map prints the header
        // and a blank line.
        if (map == null) {
            return append.toString();
        }

        for (Map.Entry<String, Object> stringObjectEntry : map.entrySet()) {
            append.append(((Map.Entry) stringObjectEntry).getKey());
            append.append(" : ");

            // A nested map starts on the line after "key : " with no indentation, so its depth is
            // not shown.
            if (stringObjectEntry.getValue() instanceof Map) {
                append.append('\n');
                append.append(appendMap((Map) stringObjectEntry.getValue()));
            } else {
                append.append(appendObject(stringObjectEntry.getValue()));
            }

            append.append('\n');
        }

        return append.toString();
    }

    private static String appendObject(Object value) {
        if (value instanceof Number) {
            return ((Number) value).toString();
        }

        if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }

        if (value instanceof String) {
            return (String) value;
        }

        if (value instanceof Object[]) {
            return printObjectArray((Object[]) value);
        }

        // Any other type, such as a List or null, returns null, which StringBuilder.append writes
        // as the text "null".
        return null;
    }

    private static String printObjectArray(Object[] objects) {

        StringBuilder append = new StringBuilder();

        for (int i = 0; i < objects.length; i++) {
            Object object = objects[i];

            if (object instanceof Map) {
                append.append(appendMap((Map) object));
            } else {
                append.append(appendObject(object));
            }

            // Commas go only between elements: an array of 1 and "a" prints as 1,a.
            if (i < objects.length - 1) {
                append.append(',');
            }
        }

        return append.toString();
    }
}
