/*
 * Reflects over each class once and memoizes its own non-static SerializedName fields with their
 * JSON keys, in a concurrent map shared by every call to get.
 */
package co.lorbemex.android.commons.libs.uson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps, per class, the fields declared by that class (not its superclasses) that carry a
 * SerializedName, with their names.
 */
public class ClassMetadataCache {
    private final ConcurrentHashMap<Class<?>, ClassMetadata> cache = new ConcurrentHashMap<>();

    public ClassMetadata get(Class<?> clazz) {
        ClassMetadata metadata = cache.get(clazz);
        // Two threads that miss at once both build equal metadata, and the later put replaces the
        // earlier.
        if (metadata == null) {
            metadata = new ClassMetadata();
            for (Field field : clazz.getDeclaredFields()) {
                SerializedName name = field.getAnnotation(SerializedName.class);
                if (name == null || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Opened once here so private fields can be read and written later.
                field.setAccessible(true);
                metadata.add(field, name.value());
            }
            cache.put(clazz, metadata);
        }
        return metadata;
    }
}
