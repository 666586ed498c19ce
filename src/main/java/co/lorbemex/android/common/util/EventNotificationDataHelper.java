/*
 * Builds flat string-keyed maps that describe link, session and ticket-style events.
 * buildSessionEventMap starts from addDeviceInfo, which adds app, SDK, company and device fields
 * plus a UTC timestamp. It then adds menu and session fields, with extra keys only for chat or
 * call sessions and for the created or ended event types. buildLinkEventMap and
 * buildTimestampedEventMap build small maps without device data.
 */
package co.lorbemex.android.common.util;

import android.os.Build;
import android.text.TextUtils;

import co.lorbemex.android.UjetEventType;
import co.lorbemex.android.UjetPreferredChannel;
import co.lorbemex.android.app.common.MenuData;
import co.lorbemex.android.app.common.SessionEventData;
import co.lorbemex.android.internal.Configuration;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class EventNotificationDataHelper {

    public static HashMap<String, Object> buildLinkEventMap(UjetEventType eventName, String link) {
        HashMap<String, Object> data = new HashMap<>();

        data.put("event_name", eventName.getValue());
        data.put("link", link);

        return data;
    }

    /**
     * sessionData, its menu and its type must be non-null, because fields are read from them
     * directly and equalsIgnoreCase is called on type.
     */
    public static HashMap<String, Object> buildSessionEventMap(UjetEventType eventName, SessionEventData sessionData) {
        HashMap<String, Object> data = new HashMap<>();

        addDeviceInfo(data);

        MenuData menu = sessionData.menu;
        data.put("menu_name", menu.name);
        data.put("menu_id", menu.id);
        data.put("menu_path", menu.path);
        // menu_key is left out when it is null or empty, but the other menu fields are put even
        // when they are null.
        if (!TextUtils.isEmpty(menu.key)) {
            data.put("menu_key", menu.key);
        }

        data.put("event_name", eventName.getValue());

        data.put("session_id", sessionData.sessionId);
        data.put("type", sessionData.type);
        data.put("end_user_identifier", sessionData.endUserIdentifier);

        // The type comparison ignores case, so "Chat" or "CHAT" also adds the message fields.
        if (sessionData.type.equalsIgnoreCase("chat")) {
            data.put("messages_end_user", sessionData.endUserMessages);
            data.put("messages_agent", sessionData.agentMessages);
        }

        // preferred_channel is added only to SessionCreated events and only when a channel is set.
        if (eventName == UjetEventType.SessionCreated) {
            UjetPreferredChannel preferredChannel = sessionData.preferredChannel;
            if (preferredChannel != null) {
                data.put("preferred_channel", preferredChannel.getValue());
            }
        }

        if (eventName == UjetEventType.SessionEnded) {
            data.put("agent_name", sessionData.agentName);
            data.put("ended_by", sessionData.endedBy);

            // duration is added only when an ended session is a call.
            if (sessionData.type.equalsIgnoreCase("call")) {
                data.put("duration", sessionData.duration);
            }
        }

        return data;
    }

    /**
     * Takes a raw HashMap so it can fill any map with Object values, including the typed maps
     * built above.
     */
    public static void addDeviceInfo(HashMap data) {
        // Init timezone and timestamp
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        // The pattern prints a literal Z after the time, which is correct only because the
        // formatter is set to UTC on the next line.
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        dateFormat1.setTimeZone(timeZone);

        data.put("application", "android");
        data.put("app_id", Configuration.Companion.getInstance().getAppIdentifier());
        data.put("app_version", Configuration.Companion.getInstance().getAppVersion());
        data.put("sdk_version", "2.14.0");
        data.put("company", Configuration.Companion.getInstance().getCompanyName());
        data.put("device_model", Build.MANUFACTURER + " " + Build.MODEL);

        String osVersion = Build.VERSION.RELEASE;

        // Scans the public API-level constants by reflection to find the name that matches the
        // running device.
        Field[] fields = Build.VERSION_CODES.class.getFields();
        for (Field field : fields) {

            String fieldName = field.getName();
            int fieldValue = -1;

            try {
                // These constants are static, so the instance argument is ignored; if reading
                // fails, fieldValue stays -1, which matches no API level.
                fieldValue = field.getInt(new Object());
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }

            // For example, release "9" on level 28 matches the field P and gives "9, P, SDK 28";
            // every constant with a matching value is appended.
            if (fieldValue == Build.VERSION.SDK_INT) {
                osVersion += ", " + fieldName + ", SDK " + fieldValue;
            }
        }

        data.put("device_version", osVersion);
        data.put("timestamp", dateFormat1.format(new Date()));
    }

    /**
     * The ticketId argument is stored under the type key.
     */
    public static HashMap<String, Object> buildTimestampedEventMap(UjetEventType eventName, String ticketId) {
        HashMap<String, Object> data = new HashMap<>();

        // Init timezone and timestamp
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        DateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH);
        dateFormat1.setTimeZone(timeZone);

        data.put("timestamp", dateFormat1.format(new Date()));
        data.put("event_name", eventName.getValue());
        data.put("type", ticketId);

        return data;
    }
}
