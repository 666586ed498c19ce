package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * An untyped value: read as the parsed JSON value itself (JSON null reads as null), written as
 * JSON values are.
 */
public class ObjectTypeConverter implements TypeConverter<Object> {
    @Override
    public Object convert(@Nullable Object o) {
        return JSONObject.NULL.equals(o) ? null : o;
    }

    @Override
    public void toJson(Object o, JSONStringer stream) {
        try {
            if (o == null) {
                stream.value(JSONObject.NULL);
            } else if (o instanceof JSONObject || o instanceof JSONArray) {
                stream.value(o);
            } else {
                stream.value(JSONObject.wrap(o));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
