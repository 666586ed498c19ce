/*
 * Converts between constants of the token's enum type and their names, writing each constant as
 * its name() string and reading names back with Enum.valueOf.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import co.lorbemex.android.commons.libs.uson.TypeToken;

import org.json.JSONException;
import org.json.JSONStringer;

public class EnumTypeConverter<T extends Enum> implements TypeConverter<T> {
    private TypeToken<T> typeToken;

    public EnumTypeConverter(TypeToken<T> typeToken) {
        this.typeToken = typeToken;
    }

    @Override
    public T convert(@Nullable Object o) {
        if (o instanceof Enum) {
            // Any Enum instance is returned through an unchecked cast, without comparing it to the
            // token's type.
            return (T) o;
        } else if (o instanceof String) {
            // Names must match a constant exactly, case included; an unknown name makes
            // Enum.valueOf throw IllegalArgumentException to the caller.
            return (T) Enum.valueOf((Class) typeToken.getRawType(), (String) o);
        }
        // null and all other input types yield null.
        return null;
    }

    @Override
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (typeToken.getRawType().isInstance(o)) {
                stream.value(((Enum) o).name());
            } else if (o instanceof String) {
                Enum[] constants = (Enum[]) typeToken.getRawType().getEnumConstants();
                if (constants == null) {
                    stream.value(null);
                } else {
                    for (Object e : constants) {
                        Enum enumType = (Enum) e;
                        if (enumType.name().equals(o)) {
                            stream.value(o);
                            return;
                        }
                    }

                    stream.value(null);
                }
            } else {
                stream.value(null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
