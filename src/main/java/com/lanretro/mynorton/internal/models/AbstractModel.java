package com.lanretro.mynorton.internal.models;

import android.content.SharedPreferences;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the my-account models: named values (string, int, long, boolean, float) that a model
 * sets through its with-/set- methods and readers get by the same names. A model is kept in a
 * preferences file whole (writeToSharedPref replaces what the file held).
 */
public abstract class AbstractModel {
    private final Map<String, Object> mValues = new HashMap<>();

    /** The fields of the model's Bundle and Parcel forms (none unless the model names them). */
    protected Collection<FieldRecord.FieldSpec> getFields() {
        return Collections.emptyList();
    }

    protected void putString(String key, String value) {
        mValues.put(key, value);
    }

    protected void putInt(String key, int value) {
        mValues.put(key, value);
    }

    protected void putLong(String key, long value) {
        mValues.put(key, value);
    }

    protected void putBoolean(String key, boolean value) {
        mValues.put(key, value);
    }

    protected void putFloat(String key, float value) {
        mValues.put(key, value);
    }

    public boolean contains(String key) {
        return mValues.containsKey(key);
    }

    public String getString(String key) {
        Object value = mValues.get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key) {
        Object value = mValues.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public long getLong(String key) {
        Object value = mValues.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public boolean getBoolean(String key) {
        Object value = mValues.get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    public float getFloat(String key) {
        Object value = mValues.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    /** Takes every value of the other model (values this one holds under other names stay). */
    public void copyFrom(AbstractModel other) {
        if (other != null) {
            mValues.putAll(other.mValues);
        }
    }

    public void writeToSharedPref(SharedPreferences preferences) {
        SharedPreferences.Editor editor = preferences.edit().clear();
        for (Map.Entry<String, Object> entry : mValues.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof String) {
                editor.putString(entry.getKey(), (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(entry.getKey(), (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(entry.getKey(), (Float) value);
            }
        }
        editor.commit();
    }

    /** Takes the values the file holds; values it does not hold stay as they are. */
    public void readFromSharedPref(SharedPreferences preferences) {
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getValue() != null) {
                mValues.put(entry.getKey(), entry.getValue());
            }
        }
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + mValues;
    }
}
