/*
 * Serializes objects to JSON text and back by fetching a converter from TypeConverters for the
 * requested type and letting it do the work. The Serializer methods delegate to toJson and
 * fromJson. A process-wide instance is kept through a SoftReference, and every instance owns its
 * own converter registry and class metadata cache.
 */
package co.lorbemex.android.commons.libs.uson;

import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;
import org.json.JSONStringer;

public class Uson implements Serializer {
    private final TypeConverters typeConverters;
    private static SoftReference<Uson> reference;

    public static Uson getInstance() {
        // The soft reference may be cleared under memory pressure, after which a fresh instance
        // with an empty metadata cache is created, so two calls may return different objects.
        Uson instance = reference != null ? reference.get() : null;
        if (instance == null) {
            instance = new Uson();
            reference = new SoftReference<>(instance);
        }
        return instance;
    }

    public Uson() {
        typeConverters = new TypeConverters(new ClassMetadataCache());
    }

    @Override
    public String serialize(Object object) {
        return toJson(object);
    }

    @Override
    public <T> String serialize(Object object, Class<T> classOfT) {
        return toJson(object, classOfT);
    }

    @Override
    public <T> String serialize(T object, TypeToken<T> typeToken) {
        return toJson(object, typeToken);
    }

    @Nullable
    @Override
    public <T> T deserialize(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    @Nullable
    @Override
    public <T> T deserialize(String json, TypeToken<T> typeToken) {
        return fromJson(json, typeToken);
    }

    @Nullable
    public <T> T fromJson(String json, Class<T> classOfT) throws UsonException {
        return fromJson(json, new TypeToken<T>(classOfT));
    }

    @Nullable
    public <T> T fromJson(String json, TypeToken<T> token) {
        // The cast selects the private Object overload, handing the converter the raw string; a
        // null string returns null without a converter lookup.
        return fromJson((Object)json, token);
    }

    @Nullable
    private <T> T fromJson(Object json, TypeToken<T> token) throws UsonException {
        return json != null ? typeConverters.<T>getConverter(token).convert(json) : null;
    }

    public String toJson(Object src) throws UsonException {
        // The runtime class of src picks the converter, so src must not be null here, and declared
        // generic arguments are not available.
        return toJson(src, new TypeToken<>(src.getClass()));
    }

    @SuppressWarnings("unchecked")
    public <T> String toJson(Object src, Class<T> classOfT) throws UsonException {
        return toJson((T) src, new TypeToken<T>(classOfT));
    }

    public<T> String toJson(T src, TypeToken<T> token) throws UsonException {
        if (src == null) {
            // A null source yields the JSON literal null rather than an empty string.
            return JSONObject.NULL.toString();
        } else {
            JSONStringer stringer = new JSONStringer();
            typeConverters.<T>getConverter(token).toJson(src, stringer);
            return stringer.toString();
        }
    }

    @NotNull
    public <T> Object fromJson(@NotNull String json, Type type) {
        TypeToken<T> token = new TypeToken<>(type);
        return typeConverters.<T>getConverter(token).convert(json);
    }
}
