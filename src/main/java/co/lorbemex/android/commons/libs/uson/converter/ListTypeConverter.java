/*
 * Converts between Lists and JSON arrays. convert creates the list through UsonUtil.newInstance
 * for the token's type and appends each item; toJson iterates the list in order. Both look up one
 * element converter per call through componentType.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.TypeConverters;
import co.lorbemex.android.commons.libs.uson.TypeToken;
import co.lorbemex.android.commons.libs.uson.UsonUtil;

import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * A list is a JSON array; each item goes through the converter for the list's element type.
 */
public class ListTypeConverter<T> implements TypeConverter<T> {
    private final TypeToken<T> typeToken;
    private final TypeConverters typeConverters;

    public ListTypeConverter(TypeToken<T> typeToken, TypeConverters typeConverters) {
        this.typeToken = typeToken;
        this.typeConverters = typeConverters;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(@Nullable Object o) {
        JSONArray jsonArray = UsonUtil.toJsonArray(o);
        // Input that is not a JSON array reads as null, not an empty list.
        if (jsonArray == null) {
            return null;
        }
        List list = (List) UsonUtil.newInstance(typeToken);
        TypeConverter converter = typeConverters.getConverter(componentType());
        for (int i = 0; i < jsonArray.length(); i++) {
            Object item = jsonArray.opt(i);
            // JSON null stays a null entry, so the list keeps the array's length: ["a", null]
            // reads as a two-item list ending in null.
            list.add(JSONObject.NULL.equals(item) ? null : converter.convert(item));
        }
        return (T) list;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (o == null) {
                // A null list is written as JSON null.
                stream.value(JSONObject.NULL);
                return;
            }
            TypeConverter converter = typeConverters.getConverter(componentType());
            stream.array();
            for (Object item : (List) o) {
                converter.toJson(item, stream);
            }
            stream.endArray();
        } catch (JSONException e) {
            // A JSONException is printed and not rethrown, so the caller sees no error.
            e.printStackTrace();
        }
    }

    /**
     * Wraps the element type in a TypeToken, the key TypeConverters looks converters up by.
     */
    private TypeToken<?> componentType() {
        Type type = UsonUtil.getListComponentType(typeToken);
        // A wildcard element type (List<? extends X>) is read as its bound.
        return new TypeToken<>(type instanceof WildcardType ? UsonUtil.getRawType(type) : type);
    }
}
