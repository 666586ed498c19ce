/*
 * Converts numbers and numeric strings to Integer and writes them as JSON integers; toJson falls
 * back to the constructor's default, while convert returns null for input it can't read.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONStringer;

public class IntegerTypeConverter implements TypeConverter<Integer> {
    private Integer defaultValue;

    public IntegerTypeConverter(Integer defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Integer convert(@Nullable Object o) {
        if (o instanceof Integer) {
            return (Integer) o;
        } else if (o instanceof Number) {
            // Other Number types narrow through intValue: Double 3.9 becomes 3, and a Long outside
            // the int range wraps around.
            return ((Number) o).intValue();
        } else if (o instanceof String) {
            try {
                // Only whole decimal strings parse; "3.9" or "abc" end with null.
                return Integer.valueOf((String) o);
            } catch (NumberFormatException ignored) {
            }
        }
        return null;
    }

    @Override
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (o == null) {
                stream.value(defaultValue);
            } else if (o instanceof Number) {
                stream.value(((Number) o).intValue());
            } else if (o instanceof String) {
                // An unparseable string is written as the default.
                try {
                    // parseInt rejects "3.9", so that string writes the default, while a Double
                    // 3.9 writes 3.
                    stream.value(Integer.parseInt((String) o));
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
