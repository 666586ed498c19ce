/*
 * Converts loosely typed values to and from JSON booleans, falling back to the constructor's
 * default when the input is null or of another type.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONStringer;

public class BooleanTypeConverter implements TypeConverter<Boolean> {
    /**
     * Returned by convert and written by toJson for null or unsupported input; it may itself be
     * null.
     */
    private Boolean defaultValue;

    public BooleanTypeConverter(Boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Boolean convert(@Nullable Object o) {
        if (o instanceof Boolean) {
            return (Boolean) o;
        } else if (o instanceof String) {
            try {
                // Boolean.valueOf gives true only for "true" in any letter case, so "yes", "1" or
                // "" all become false, not the default.
                return Boolean.valueOf((String) o);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    @Override
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (o == null) {
                stream.value(defaultValue);
            } else if (o instanceof String) {
                // Same string rule as convert: "TRUE" writes true and "1" writes false.
                stream.value(Boolean.valueOf((String) o));
            } else if (o instanceof Boolean) {
                stream.value(o);
            } else if (o.getClass() == boolean.class) {
                stream.value(((Boolean) o).booleanValue());
            } else {
                stream.value(defaultValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
