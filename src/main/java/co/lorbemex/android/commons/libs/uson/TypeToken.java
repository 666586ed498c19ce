/*
 * Carries a full generic Type together with its raw Class, so converters can read type arguments
 * while still checking and instantiating the raw class. The type comes either from a passed Type
 * or, with the no-argument constructor, from the type argument of an anonymous subclass.
 */
package co.lorbemex.android.commons.libs.uson;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    private Type type;
    private Class<? extends T> rawType;

    @SuppressWarnings("unchecked")
    private static Class<?> getRawType(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType t = (ParameterizedType) type;
            return (Class<?>) t.getRawType();
        } else if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof GenericArrayType) {
            // Builds a zero-length array only to obtain its class, e.g. List<String>[] gives
            // List[].class.
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else {
            throw new UnsupportedOperationException("Can't get the raw type of " + type);
        }
    }

    public TypeToken() {
        // Only a subclass such as new TypeToken<List<String>>(){} has a parameterized generic
        // superclass; a direct instance sees Object and throws.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superClass;
            type = parameterized.getActualTypeArguments()[0];
            rawType = (Class<T>) getRawType(type);
        } else {
            throw new UnsupportedOperationException("Invalid type token");
        }
    }

    @SuppressWarnings("unchecked")
    public TypeToken(Type type) {
        this.type = type;
        rawType = (Class<T>) getRawType(type);
    }

    public Type getType() {
        return type;
    }

    public Class<? extends T> getRawType() {
        return rawType;
    }
}
