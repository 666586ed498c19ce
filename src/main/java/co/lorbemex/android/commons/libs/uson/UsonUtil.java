/*
 * Static helpers that the converters use to pull element, key and value types out of a TypeToken,
 * reduce a Type to its raw Class, turn raw input into JSON objects or arrays, create instances and
 * read or write fields by reflection. Failures are wrapped in the unchecked UsonException, except
 * in get, which returns null.
 */
package co.lorbemex.android.commons.libs.uson;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UsonUtil {
    public static Type getMapKeyType(TypeToken token) {
        Type type = token.getType();
        // A raw Map with no type arguments is treated as having String keys, matching JSON object
        // keys.
        if (!(type instanceof  ParameterizedType)) {
            return String.class;
        } else {
            return ((ParameterizedType)type).getActualTypeArguments()[0];
        }
    }

    public static Type getMapValueType(TypeToken token) {
        Type type = token.getType();
        if (!(type instanceof  ParameterizedType)) {
            return Object.class;
        } else {
            ParameterizedType ptype = (ParameterizedType)type;
            Type valueType = ptype.getActualTypeArguments()[1];
            // For a wildcard value type, only a parameterized first upper bound is kept, as its
            // raw type. For example, ? extends List<String> yields List.class. A plain class bound
            // is kept as is. Any other bound yields Object.
            if (valueType instanceof WildcardType) {
                Type[] bounds = ((WildcardType)valueType).getUpperBounds();
                if (bounds.length > 0) {
                    Type bound = bounds[0];
                    if (!(bound instanceof  ParameterizedType)) {
                        return bound instanceof Class<?> ? bound : Object.class;
                    } else {
                        return ((ParameterizedType)bound).getRawType();
                    }
                } else {
                    return Object.class;
                }
            } else {
                // Any non-wildcard argument, such as List<String> or a type variable, is returned
                // unchanged.
                return ptype.getActualTypeArguments()[1];
            }
        }
    }

    public static Type getArrayComponentType(TypeToken token) {
        // A generic array such as List<String>[] yields List<String>; a plain array class such as
        // int[] yields int.class.
        if (token.getType() instanceof GenericArrayType) {
            return ((GenericArrayType)token.getType()).getGenericComponentType();
        } else {
            // For a Class token, getComponentType returns null when the class is not an array.
            return ((Class)token.getRawType()).getComponentType();
        }
    }

    public static Class<?> getArrayComponentRawType(TypeToken token) {
        return getRawType(getArrayComponentType(token));
    }

    public static Type getListComponentType(TypeToken token) {
        if (token.getType() instanceof ParameterizedType) {
            return ((ParameterizedType)token.getType()).getActualTypeArguments()[0];
        } else {
            // A raw List with no type argument has Object elements.
            return Object.class;
        }
    }

    public static Class<?> getListComponentRawType(TypeToken token) {
        return getRawType(getListComponentType(token));
    }

    /**
     * Unlike the TypeToken version, this also accepts wildcards by reducing them to the raw type
     * of their first upper bound, e.g. ? extends Number gives Number.class. A type variable
     * reaches the last branch and throws UsonException.
     */
    public static Class<?> getRawType(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) (((ParameterizedType)type).getRawType());
        } else if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof GenericArrayType) {
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        } else if (type instanceof WildcardType) {
            Type[] bounds = ((WildcardType)type).getUpperBounds();
            if (bounds.length == 0)
                return Object.class;
            return getRawType(bounds[0]);
        } else {
            throw new UsonException("Can't get the raw type of " + type);
        }
    }

    public static boolean isPrimitiveType(Class<?> type) {
        // Only these five count; char, short and byte return false.
        return type == int.class ||
               type == float.class ||
               type == double.class ||
               type == boolean.class ||
               type == long.class;
    }

    public static boolean isBoxedPrimitiveType(Class<?> type) {
        return type == Integer.class ||
               type == Float.class ||
               type == Double.class ||
               type == Boolean.class ||
               type == Long.class;
    }

    /**
     * Accepts an already parsed JSONArray or JSON text. Null, any other type, or text that fails
     * to parse all yield null, so callers cannot tell bad input from missing input.
     */
    public static JSONArray toJsonArray(Object json) {
        if (null == json) {
            return null;
        } else if (json instanceof JSONArray) {
            return (JSONArray) json;
        } else if (json instanceof String) {
            try {
                return new JSONArray((String) json);
            } catch (JSONException ignore) {
                /* ignore the invalid json format string */
            }
        }
        return null;
    }

    /**
     * Same contract as toJsonArray, for JSON objects.
     */
    public static JSONObject toJsonObject(Object json) {
        if (null == json) {
            return null;
        } else if (json instanceof JSONObject) {
            return (JSONObject) json;
        } else if (json instanceof String) {
            try {
                return new JSONObject((String) json);
            } catch (JSONException ignore) {
                /* ignore the invalid json string */
            }
        }
        return null;
    }

    public static <T> T newInstance(TypeToken<T> token) {
        try {
            // The List and Map interfaces cannot be instantiated, so they get ArrayList and
            // HashMap; any other class needs an accessible no-argument constructor.
            if (token.getRawType() == List.class) {
                return (T) new ArrayList<Object>();
            } else if (token.getRawType() == Map.class) {
                return (T) new HashMap<String, Object>();
            } else {
                return token.getRawType().newInstance();
            }
        } catch (InstantiationException ex) {
            throw new UsonException(ex);
        } catch (IllegalAccessException ex) {
            throw new UsonException(ex);
        }
    }

    /**
     * Access failures are rethrown as the unchecked UsonException, so callers need no checked
     * handling.
     */
    public static void setField(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException ex) {
            throw new UsonException(ex);
        }
    }

    public static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            // An access failure is printed and reported as null, which callers cannot tell apart
            // from a field that holds null.
            e.printStackTrace();
            return null;
        }
    }
}
