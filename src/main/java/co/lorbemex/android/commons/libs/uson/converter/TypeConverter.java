package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import org.json.JSONStringer;

/**
 * Reads a value of type T from parsed JSON (or JSON text) and writes one to a stringer.
 */
public interface TypeConverter<T> {
    T convert(@Nullable Object o);

    void toJson(Object o, JSONStringer stream);
}
