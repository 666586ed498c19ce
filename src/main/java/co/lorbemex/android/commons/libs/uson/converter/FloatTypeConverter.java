/*
 * Reads and writes Float values from numbers or numeric strings, using the default given at
 * construction for null, unparseable or other input.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONStringer;

public class FloatTypeConverter implements TypeConverter<Float> {
    private Float defaultValue;

    public FloatTypeConverter(Float defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Float convert(@Nullable Object o) {
        if (o instanceof Float) {
            return (Float) o;
        } else if (o instanceof Number) {
            // Other numbers are narrowed, so a Double 0.1 becomes the nearest float.
            return ((Number) o).floatValue();
        } else if (o instanceof String) {
            try {
                // A string such as "2.5" parses; "abc" throws and falls through to the default.
                return Float.valueOf((String) o);
            } catch (NumberFormatException ignored) {
            }
        }
        return defaultValue;
    }

    @Override
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (o == null) {
                // Null writes the default itself.
                stream.value(defaultValue);
            } else if (o instanceof Number) {
                // Written widened from float to double, so 0.1 goes out as 0.10000000149011612.
                stream.value((double) ((Number) o).floatValue());
            } else if (o instanceof String) {
                try {
                    stream.value((double) Float.parseFloat((String) o));
                } catch (NumberFormatException ignored) {
                    stream.value(defaultValue);
                }
            } else {
                stream.value(defaultValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
