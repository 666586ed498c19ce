/*
 * Converts numbers and numeric strings to Long and writes them as JSON integers, using the
 * constructor's default for null or unreadable input in both directions.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONStringer;

public class LongTypeConverter implements TypeConverter<Long> {
    private Long defaultValue;

    public LongTypeConverter(Long defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Long convert(@Nullable Object o) {
        if (o instanceof Long) {
            return (Long) o;
        } else if (o instanceof Number) {
            // Narrowed by longValue, e.g. Double 2.5 becomes 2 and Integer 7 becomes 7L.
            return ((Number) o).longValue();
        } else if (o instanceof String) {
            try {
                // A string with a fraction or letters, such as "2.5", falls through to the
                // default.
                return Long.valueOf((String) o);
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
            } else if (o instanceof Number) {
                stream.value(((Number) o).longValue());
            } else if (o instanceof String) {
                // An unparseable string is written as the default.
                try {
                    // Strings parse the same way as in convert, so "42" writes 42 and "2.5" writes
                    // the default.
                    stream.value(Long.parseLong((String) o));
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
