/*
 * Converts numbers and numeric strings to Double and writes them as JSON numbers, using the
 * constructor's default whenever a value is null or can't be read.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONStringer;

public class DoubleTypeConverter implements TypeConverter<Double> {
    private Double defaultValue;

    public DoubleTypeConverter(Double defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Double convert(@Nullable Object o) {
        if (o instanceof Double) {
            return (Double) o;
        } else if (o instanceof Number) {
            return ((Number) o).doubleValue();
        } else if (o instanceof String) {
            try {
                // A string that is not a decimal number, such as "abc", falls through to the
                // default.
                return Double.valueOf((String) o);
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
                // Every Number goes through doubleValue, the same widening that convert uses, so
                // Integer 3 is written as the double 3.0.
                stream.value(((Number) o).doubleValue());
            } else if (o instanceof String) {
                // An unparseable string is written as the default.
                try {
                    stream.value(Double.parseDouble((String) o));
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
