/*
 * Reads dates from Date objects, time strings, or JSON objects holding a "date" entry. It writes a
 * date as a one-key JSON object such as {"date": formatted time}, which convert reads back through
 * its JSON object branch.
 */
package co.lorbemex.android.commons.libs.uson.converter;

import androidx.annotation.Nullable;

import co.lorbemex.android.commons.util.TimeUtil;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class DateTypeConverter implements TypeConverter<Date> {
    private static final String DATE_KEY_NAME = "date";

    @Override
    public Date convert(@Nullable Object o) {
        if (o instanceof Date) {
            return (Date) o;
        }

        JSONObject jsonObject = null;
        if (o instanceof String) {
            // A plain time string is tried first; only if TimeUtil can't parse it is the string
            // treated as JSON object text.
            Date date = TimeUtil.INSTANCE.parseTime((String) o);
            if (date != null) {
                return date;
            }

            try {
                jsonObject = new JSONObject((String) o);
            } catch (JSONException e) {
                // Text that is neither a time nor a JSON object leaves jsonObject null, so the
                // method returns null.
                e.printStackTrace();
            }
        } else if (o instanceof JSONObject) {
            jsonObject = (JSONObject) o;
        }

        if (jsonObject == null) {
            return null;
        }

        // A missing key gives optString's empty string, which is passed to parseTime as is.
        String dateString = jsonObject.optString(DATE_KEY_NAME);
        return TimeUtil.INSTANCE.parseTime(dateString);
    }

    @Override
    public void toJson(Object o, JSONStringer stream) {
        try {
            stream.object();

            stream.key(DATE_KEY_NAME);
            // The wrapper object is still written for null or unsupported input, with a JSON null
            // inside.
            if (o == null) {
                stream.value(JSONObject.NULL);
            } else if (o instanceof Date) {
                stream.value(TimeUtil.INSTANCE.getUjetServerFormat((Date) o));
            } else if (o instanceof String) {
                stream.value(o);
            } else {
                stream.value(JSONObject.NULL);
            }

            stream.endObject();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
