package com.avast.android.shepherd2;

import java.util.Collections;
import java.util.Map;

/**
 * Object owning configuration variables.
 *
 * Beside flat(object type of key) structure it provides one level nested structure with access by string key.
 */
public class DataLayer {
    private final Map<String, Object> mVariablesMap;

    /**
     * Keeps a read-only view, so later changes to the caller's map still show through.
     */
    public DataLayer(Map<String, Object> data) {
        mVariablesMap = Collections.unmodifiableMap(data);
    }

    public <T> T get(String key, String secondKey, T def) {
        if (mVariablesMap != null) {
            Object object = mVariablesMap.get(key);
            if (object instanceof Map) {
                try {
                    Object result = ((Map<String, Object>) object).get(secondKey);
                    if (result != null) {
                        // The cast uses def's runtime class, so def must not be null. An Integer
                        // default with a stored Long fails the cast and returns def.
                        return (T) def.getClass().cast(result);
                    }
                } catch (ClassCastException e) {
                     LH.shepherd2.w(e, "Unable to cast data object to requested type");
                     // Failure to cast will result in def being returned, which should be enough
                }
            }
        }
        return def;
    }
}
