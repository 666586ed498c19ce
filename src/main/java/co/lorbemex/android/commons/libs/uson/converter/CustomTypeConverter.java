/*
 * Maps plain objects to JSON objects and back by reflection, field by field, taking each class's
 * fields and serialized names from the metadata cache and a converter for each field's generic
 * type from the registry. Both directions walk the class hierarchy from the topmost superclass
 * below Object down to the target. On write, an instance of a strict subclass of the declared type
 * gets a "__clazz__" entry naming its runtime class. On read, that entry redirects to the
 * subclass's own converter, so subclass instances keep their type across a round trip.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.ClassMetadata;
import co.lorbemex.android.commons.libs.uson.ClassMetadataCache;
import co.lorbemex.android.commons.libs.uson.TypeConverters;
import co.lorbemex.android.commons.libs.uson.TypeToken;
import co.lorbemex.android.commons.libs.uson.UsonUtil;
import co.lorbemex.android.modulemanager.EntryPointFactory;
import co.lorbemex.android.modulemanager.entrypoints.log.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Stack;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class CustomTypeConverter<T> implements TypeConverter<T> {
    /**
     * JSON key for a subtype's class name; objectToJson writes it and convert reads it.
     */
    private static final String CLASS_NAME_KEY = "__clazz__";

    private final Logger logger = EntryPointFactory.INSTANCE.provideEntryPoint(Logger.class);

    private final TypeToken<T> typeToken;
    private final ClassMetadataCache classMetadataCache;
    private final TypeConverters typeConverters;

    public CustomTypeConverter(TypeToken<T> typeToken,
                               TypeConverters typeConverters,
                               ClassMetadataCache classMetadataCache) {
        this.typeConverters = typeConverters;
        this.classMetadataCache = classMetadataCache;
        this.typeToken = typeToken;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convert(@Nullable Object o) {
        JSONObject jsonObject = UsonUtil.toJsonObject(o);
        if (jsonObject == null) {
            return null;
        }

        if (jsonObject.has(CLASS_NAME_KEY)) {
            String className = jsonObject.optString(CLASS_NAME_KEY);
            if (!className.equals(typeToken.getRawType().getName())) {
                Class<?> clazz;
                try {
                    // Loads without running static initializers and only through this class's
                    // loader; a class it can't find is printed and the declared type is built
                    // instead.
                    clazz = Class.forName(className, false, CustomTypeConverter.class.getClassLoader());
                    // Only subtypes of the declared type are honoured; any other named class is
                    // logged and the declared type is built.
                    if (typeToken.getRawType().isAssignableFrom(clazz)) {
                        return (T) typeConverters.getConverter(clazz).convert(o);
                    }
                    logger.w("Invalid class type: " + className + ", Expected type: " + typeToken.getRawType());
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }

        Object instance = UsonUtil.newInstance(typeToken);
        Stack<TypeToken> stack = getTypeHierarchy(typeToken);

        // Pops from the most general class down, so for B extends A the fields of A are filled
        // before those of B.
        while (!stack.empty()) {
            TypeToken t = stack.pop();

            ClassMetadata classMetadata = classMetadataCache.get(
                    t.getRawType());

            for (int i = 0; i < classMetadata.size(); i++) {
                Object dataObject = jsonObject.opt(classMetadata.getSerializedName(i));
                // Keys absent from the JSON are skipped, leaving the field as the new instance set
                // it; fields with no registered converter are skipped too.
                if (dataObject != null) {
                    Field field = classMetadata.getField(i);
                    TypeToken type = new TypeToken<>(field.getGenericType());
                    TypeConverter typeConverter = typeConverters.getConverter(type);
                    if (typeConverter != null) {
                        UsonUtil.setField(field, instance, typeConverter.convert(dataObject));
                    }
                }
            }
        }
        return (T) instance;
    }

    @Override
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (o == null) {
                stream.value(JSONObject.NULL);
                return;
            }

            // An object of the wrong type is written as JSON null, and a warning is logged.
            if (!typeToken.getRawType().isInstance(o)) {
                stream.value(JSONObject.NULL);
                logger.w("Invalid instance type: " + o + ", Expected type: " + typeToken.getRawType());
            } else {
                objectToJson(o, stream);
            }
        } catch (JSONException e) {
            // do nothing.
        }
    }

    @SuppressWarnings("unchecked")
    private void objectToJson(Object o, JSONStringer stream) throws JSONException {
        stream.object();

        Stack<TypeToken> stack;
        // Example: declared type A, runtime class B extends A; the output starts with "__clazz__"
        // holding B's name and then includes B's own fields, which A's hierarchy would not list.
        if (typeToken.getRawType() != o.getClass() &&
                typeToken.getRawType().isAssignableFrom(o.getClass())) {
            // Serializing instance type is inherited from target type.
            stream.key(CLASS_NAME_KEY);
            stream.value(o.getClass().getName());

            TypeToken runtimeType = new TypeToken<>(o.getClass());

            stack = getTypeHierarchy(runtimeType);
        } else {
            stack = getTypeHierarchy(typeToken);
        }

        while (!stack.empty()) {
            TypeToken t = stack.pop();

            ClassMetadata classMetadata = classMetadataCache.get(t.getRawType());

            for (int i = 0; i < classMetadata.size(); i++) {
                Field field = classMetadata.getField(i);
                Object fieldValue = UsonUtil.get(field, o);

                // Null fields are left out rather than written as null; on read, their absence
                // leaves the field untouched.
                if (fieldValue != null) {
                    Type type = field.getGenericType();
                    TypeToken typeToken = new TypeToken(type);
                    TypeConverter typeConverter =
                            typeConverters.getConverter(typeToken);

                    stream.key(classMetadata.getSerializedName(i));
                    typeConverter.toJson(fieldValue, stream);
                }
            }
        }

        stream.endObject();
    }

    @NonNull
    private Stack<TypeToken> getTypeHierarchy(TypeToken target) {
        Stack<TypeToken> stack = new Stack<>();

        stack.add(target);

        TypeToken t = target;
        while (t.getRawType().getSuperclass() != Object.class) {
            t = new TypeToken<>(t.getRawType().getGenericSuperclass());
            stack.add(t);
        }
        return stack;
    }
}
