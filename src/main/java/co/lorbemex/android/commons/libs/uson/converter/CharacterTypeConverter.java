/*
 * Maps Character values and one-character strings to chars and writes chars to JSON as
 * one-character strings, using the constructor's default for anything else.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONStringer;

public class CharacterTypeConverter implements TypeConverter<Character> {
    private Character defaultValue;

    public CharacterTypeConverter(Character defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public Character convert(@Nullable Object o) {
        if (o instanceof Character) {
            return (Character) o;
        } else if (o instanceof String) {
            String obj = ((String) o);
            // Only a string of exactly one char is accepted; "" or "ab" falls through to the
            // default.
            if (obj.length() == 1) {
                return obj.charAt(0);
            }
        }
        return defaultValue;
    }

    @Override
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (o == null) {
                stream.value(defaultValue);
            } else if (o instanceof Character) {
                // Written as a string because JSON has no char type; this is the form convert
                // reads back.
                stream.value(((Character) o).toString());
            } else if (o.getClass() == char.class) {
                stream.value(String.valueOf(o));
            } else {
                stream.value(defaultValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
