/*
 * Converts JSON objects to Map instances of the token's type and back, getting converters for the
 * map's key and value types from the shared registry. Reading passes each JSON key, which is a
 * string, to the key converter and each value to the value converter. Writing uses each key's
 * toString and the value type's converter.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.TypeConverters;
import co.lorbemex.android.commons.libs.uson.TypeToken;
import co.lorbemex.android.commons.libs.uson.UsonUtil;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class MapTypeConverter<T extends Map> implements TypeConverter<T> {
    private TypeToken<T> typeToken;
    private TypeConverters typeConverters;

    public MapTypeConverter(
            TypeToken<T> typeToken, TypeConverters typeConverters) {
        this.typeToken = typeToken;
        this.typeConverters = typeConverters;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(@Nullable Object o) {
        JSONObject jsonObject = UsonUtil.toJsonObject(o);
        if (jsonObject == null) {
            return null;
        }

        // UsonUtil may fail to build an instance of the map type; then no map is returned.
        Map map = UsonUtil.newInstance(typeToken);
        if (map == null) {
            return null;
        }

        Type keyType = UsonUtil.getMapKeyType(typeToken);
        Type valueType = UsonUtil.getMapValueType(typeToken);
        // Reading uses only raw classes, so the key and value converters chosen here don't see
        // type arguments nested inside those types.
        Class keyClass = UsonUtil.getRawType(keyType);
        Class valueClass = UsonUtil.getRawType(valueType);

        for (Iterator<String> iterator = jsonObject.keys(); iterator.hasNext(); ) {
            String key = iterator.next();

            Object data = jsonObject.opt(key);

            // JSON keys that convert to the same map key collapse into one entry, and the later
            // one in iteration wins; with Integer keys, "1" and "01" both become 1.
            map.put(typeConverters.getConverter(keyClass).convert(key),
                    typeConverters.getConverter(valueClass).convert(data));
        }

        return (T) map;

    }

    @Override
    @SuppressWarnings("unchecked")
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (o == null) {
                stream.value(null);
            } else if (typeToken.getRawType().isInstance(o)) {
                // Unlike convert, the full generic value type is kept, so nested type arguments
                // reach the value converter on write.
                TypeToken keyType = new TypeToken(UsonUtil.getMapKeyType(typeToken));
                TypeToken valueType = new TypeToken(UsonUtil.getMapValueType(typeToken));
                mapToJson((Map) o, keyType, valueType, stream);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private <K, V> void mapToJson(Map<K, V> objectMap,
                                  TypeToken<K> keyType,
                                  TypeToken<V> valueType,
                                  JSONStringer stream) throws JSONException {
        stream.object();
        for (Map.Entry<K, V> entry : objectMap.entrySet()) {
            // Keys are written through toString, so a round trip needs a key converter that parses
            // that text back, e.g. Integer 5 becomes "5" and then 5 again.
            stream.key(entry.getKey().toString());

            typeConverters.getConverter(valueType).toJson(entry.getValue(), stream);
        }
        stream.endObject();
    }
}
