/*
 * Parses a JSON text once and reads values out of it by simple dotted paths such as
 * $.parent.child[1].name. Each getter calls selectElement, which splits the path into name and
 * index selectors with parseJsonPath and walks the tree from the root. Missing keys, wrong node
 * types and bad indexes are all reported as JsonSyntaxException, and the typed getters rewrap
 * Gson's conversion errors the same way.
 */
package com.lanretro.nlt.internal;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

public class JsonPathParser {

    private final JsonElement mRoot;

    public JsonPathParser(String json) throws JsonSyntaxException {
        mRoot = new JsonParser().parse(json);
    }

    public <T> T getObject(String path, Class<T> clazz) {
        return new Gson().fromJson(selectElement(path), clazz);
    }

    public String getString(String path) {
        JsonElement e = selectElement(path);
        // A JSON string comes back without quotes; any other node comes back as its JSON text,
        // e.g. 5 gives "5" and null gives "null".
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            return e.getAsString();
        }

        // If the element is not a JsonPrimitive, we treat it as a general json object and return the string representation.
        return e.toString();
    }

    public int getInt(String path) {
        JsonElement e = selectElement(path);
        try {
            // Gson truncates a number, so 1.9 gives 1, and parses a string, so "12" gives 12; a
            // non-numeric string, null or an object throws and is rewrapped.
            return e.getAsInt();
        } catch (NumberFormatException | ClassCastException | IllegalStateException | UnsupportedOperationException exception) {
            // Treat all conversion error with the same exception.
            throw new JsonSyntaxException(exception);
        }
    }

    public boolean getBoolean(String path) {
        JsonElement e = selectElement(path);
        try {
            // Only a true boolean or the string "true" in any case yields true; other primitives
            // such as 1 or "yes" give false rather than an error.
            return e.getAsBoolean();
        } catch (NumberFormatException | ClassCastException | IllegalStateException | UnsupportedOperationException exception) {
            throw new JsonSyntaxException(exception);
        }
    }

    public long getLong(String path) {
        JsonElement e = selectElement(path);
        try {
            return e.getAsLong();
        } catch (NumberFormatException | ClassCastException | IllegalStateException | UnsupportedOperationException exception) {
            throw new JsonSyntaxException(exception);
        }
    }

    @NonNull
    private JsonElement selectElement(String path) {
        List<PathSelector> selectors = parseJsonPath(path);
        PathSelector firstSelector = selectors.get(0);
        try {
            // An index on the first segment, as in $[2].name, treats the root as an array;
            // otherwise the first segment is not looked up, so $abc.x reads key x of the root.
            JsonElement elementToReturn = firstSelector.isArray ?
                    mRoot.getAsJsonArray().get(firstSelector.index) : mRoot;

            for (int i = 1; i < selectors.size(); i++) {
                PathSelector selector = selectors.get(i);
                // An explicit JSON null is a JsonNull rather than Java null, so it passes this
                // check and is returned; only an absent key stops here. A non-object parent throws
                // IllegalStateException, caught below.
                elementToReturn = elementToReturn.getAsJsonObject().get(selector.name);
                if (elementToReturn == null) {
                    throw new JsonSyntaxException("No such element: " + selector.name);
                }
                if (selector.isArray) {
                    elementToReturn = elementToReturn.getAsJsonArray().get(selector.index);
                }
            }
            return elementToReturn;
        } catch (IllegalStateException | IndexOutOfBoundsException exception) {
            // Treat all conversion error with the same exception.
            throw new JsonSyntaxException(exception);
        }
    }

    private List<PathSelector> parseJsonPath(String path) {
        // Split the JSON path string into key and index for further use.
        // For example: $.parent.child[1].name will be parsed as:
        // [{isArray: false, name: $}, {isArray: false, name: parent}, {isArray: true, name: child, index: 1}, {isArray: false, name: name}]
        // Even after parse, the name is still case sensitive.
        String[] keys = path.split("\\.");
        // split drops trailing empty strings, so a path made only of dots such as ".." yields no
        // keys, while an empty path yields one empty key and fails the $ check.
        if (keys.length == 0 || !keys[0].startsWith("$")) {
            throw new JsonSyntaxException("Json path must start with $");
        }
        List<PathSelector> selectors = new ArrayList<>(keys.length);
        for (String key : keys) {
            PathSelector selector = new PathSelector();
            if (key.endsWith("]")) {
                // Only the last bracket is the index: in a[1][2] the index is 2 and the key looked
                // up is a[1]. A negative index parses here and later fails as an out-of-range
                // access.
                int bracketIndex = key.lastIndexOf('[');
                if (bracketIndex == -1) {
                    throw new JsonSyntaxException("Array index is illegal");
                }
                String arrayIndex = key.substring(bracketIndex + 1, key.length() - 1);
                try {
                    selector.index = Integer.parseInt(arrayIndex);
                } catch (NumberFormatException exception) {
                    throw new JsonSyntaxException(exception);
                }
                selector.name = key.substring(0, bracketIndex);
                selector.isArray = true;
            } else {
                selector.name = key;
                selector.isArray = false;
            }
            selectors.add(selector);
        }
        return selectors;
    }

    private static class PathSelector {
        private String name;
        private boolean isArray;
        private int index;
    }
}
