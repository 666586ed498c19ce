/*
 * Picks the converter that reads or writes a value of a given type. Fixed converters for Object,
 * String, Date, the int, long, float, double, boolean and char primitives and their boxed classes
 * are built once and keyed by exact class. Any other raw type gets a new converter on each
 * getConverter call. List, array, map and custom converters receive this registry so they can look
 * up converters for their element or field types. The shared ClassMetadataCache is passed only to
 * custom converters.
 */
package co.lorbemex.android.commons.libs.uson;

import androidx.annotation.NonNull;

import co.lorbemex.android.commons.libs.uson.converter.ArrayTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.BooleanTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.CharacterTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.CustomTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.DateTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.DoubleTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.EnumTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.FloatTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.IntegerTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.ListTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.LongTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.MapTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.ObjectTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.StringTypeConverter;
import co.lorbemex.android.commons.libs.uson.converter.TypeConverter;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TypeConverters {
    private HashMap<Class<?>, TypeConverter> converters;
    private ClassMetadataCache classMetadataCache;

    public TypeConverters(ClassMetadataCache classMetadataCache) {
        this.classMetadataCache = classMetadataCache;
        converters = new HashMap<>();
        converters.put(Object.class, new ObjectTypeConverter());
        // Primitive keys get converters constructed with zero, false or '\0', while the
        // boxed-class converters below are constructed with null.
        converters.put(int.class, new IntegerTypeConverter(0));
        converters.put(long.class, new LongTypeConverter(0L));
        converters.put(float.class, new FloatTypeConverter((float) 0));
        converters.put(double.class, new DoubleTypeConverter((double) 0));
        converters.put(boolean.class, new BooleanTypeConverter(false));

        converters.put(Integer.class, new IntegerTypeConverter(null));
        converters.put(Long.class, new LongTypeConverter(null));
        converters.put(Float.class, new FloatTypeConverter(null));
        converters.put(Double.class, new DoubleTypeConverter(null));
        converters.put(Boolean.class, new BooleanTypeConverter(null));

        converters.put(char.class, new CharacterTypeConverter('\0'));
        converters.put(Character.class, new CharacterTypeConverter(null));

        converters.put(String.class, new StringTypeConverter());

        converters.put(Date.class, new DateTypeConverter());
    }

    @NonNull
    public <T> TypeConverter<T> getConverter(Class<T> type) {
        // Wraps the class in a TypeToken so both overloads share one lookup.
        return getConverter(new TypeToken<T>(type));
    }

    @NonNull
    public <T> TypeConverter<T> getConverter(TypeToken<T> token) {
        // The exact key match comes first, so only the registered classes hit the map and their
        // subclasses fall through. The remaining checks run in order, so a type that is both a
        // List and a Map gets the list converter. Anything unmatched, such as a plain bean class,
        // goes to the custom converter. Example: List<String> has raw type List, misses the map
        // and yields a ListTypeConverter.
        if (converters.containsKey(token.getRawType())) {
            return converters.get(token.getRawType());
        } else if (List.class.isAssignableFrom(token.getRawType())) {
            return new ListTypeConverter<T>(token, this);
        } else if (Enum.class.isAssignableFrom(token.getRawType())) {
            return new EnumTypeConverter(token);
        } else if (token.getRawType().isArray()) {
            return new ArrayTypeConverter<T>(token, this);
        } else if (Map.class.isAssignableFrom(token.getRawType())) {
            return new MapTypeConverter(token, this);
        } else {
            return new CustomTypeConverter(token, this, classMetadataCache);
        }
    }
}
