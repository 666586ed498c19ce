/*
 * Turns any value into its string form when reading and writes strings or JSON null, treating JSON
 * null, Java null and the text "null" all as no value.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class StringTypeConverter implements TypeConverter<String> {
    @Override
    public String convert(@Nullable Object o) {
        if (JSONObject.NULL.equals(o)) {
            return null;
        } else {
            // String.valueOf(null) is "null", so a null input also ends as null below; other
            // values become text, e.g. 42 gives "42".
            String value = String.valueOf(o);
            if ("null".equals(value)) {
                return null;
            } else {
                return value;
            }
        }
    }

    @Override
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (o == null) {
                stream.value(JSONObject.NULL);
            } else if (o instanceof String) {
                stream.value(o);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
