/*
 * Converts between Java arrays and JSON arrays. convert sizes a new array of the component's raw
 * class to the JSON array's length and fills it slot by slot; toJson walks the array through
 * java.lang.reflect.Array, so primitive arrays work as well. Both get the element converter from
 * TypeConverters for the component type.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.TypeConverters;
import co.lorbemex.android.commons.libs.uson.TypeToken;
import co.lorbemex.android.commons.libs.uson.UsonUtil;

import java.lang.reflect.Array;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * An array is a JSON array; each item goes through the converter for the component type.
 */
public class ArrayTypeConverter<T> implements TypeConverter<T> {
    private final TypeToken<T> typeToken;
    private final TypeConverters typeConverters;

    public ArrayTypeConverter(TypeToken<T> typeToken, TypeConverters typeConverters) {
        this.typeToken = typeToken;
        this.typeConverters = typeConverters;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(@Nullable Object o) {
        JSONArray jsonArray = UsonUtil.toJsonArray(o);
        // Input that UsonUtil cannot turn into a JSON array reads as null, not as an empty array.
        if (jsonArray == null) {
            return null;
        }
        Object array = Array.newInstance(UsonUtil.getArrayComponentRawType(typeToken), jsonArray.length());
        TypeConverter converter = typeConverters.getConverter(
                new TypeToken<>(UsonUtil.getArrayComponentType(typeToken)));
        for (int i = 0; i < jsonArray.length(); i++) {
            Object item = jsonArray.opt(i);
            Object value = JSONObject.NULL.equals(item) ? null : converter.convert(item);
            // JSON nulls and null results leave the slot at its default, so a null item reads as 0
            // in an int[] and as null in an object array.
            if (value != null) {
                Array.set(array, i, value);
            }
        }
        return (T) array;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(Object o, JSONStringer stream) {
        try {
            // A null array is written as JSON null.
            if (o == null) {
                stream.value(JSONObject.NULL);
                return;
            }
            TypeConverter converter = typeConverters.getConverter(
                    new TypeToken<>(UsonUtil.getArrayComponentType(typeToken)));
            stream.array();
            for (int i = 0; i < Array.getLength(o); i++) {
                converter.toJson(Array.get(o, i), stream);
            }
            stream.endArray();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
