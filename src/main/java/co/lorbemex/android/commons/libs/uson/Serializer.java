/*
 * Converts objects to JSON text and back; the Class and TypeToken overloads carry the declared
 * type, and deserializing may yield null.
 */
package co.lorbemex.android.commons.libs.uson;

import androidx.annotation.Nullable;

public interface Serializer {
    String serialize(Object object);

    <T> String serialize(Object object, Class<T> classOfT);

    <T> String serialize(T object, TypeToken<T> typeToken);

    @Nullable
    <T> T deserialize(String json, Class<T> classOfT);

    @Nullable
    <T> T deserialize(String json, TypeToken<T> typeToken);
}
