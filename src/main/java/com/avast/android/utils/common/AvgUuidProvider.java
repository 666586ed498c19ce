/*
 * Supplies one random UUID string per install: getUUID checks the static in-memory copy first,
 * then the private preferences file, and generates and stores a new value only when both are
 * empty. Later calls in the same process return the cached string without reading preferences.
 */
package com.avast.android.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AvgUuidProvider {

    private static final String UUID_SHARED_PREFS = "uuid.prefs";
    private static final String UUID_KEY_ID = "uuid.id";

    private static String sID;

    public static String getUUID(Context context) {
        if (sID == null) {
            String uuid = getIDFromPrefs(context);
            if (uuid == null) {
                uuid = UUID.randomUUID().toString();
                saveUUIDToSharedPrefs(context, uuid);
            }
            sID = uuid;
        }
        return sID;
    }

    private static String getIDFromPrefs(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(UUID_SHARED_PREFS, Context.MODE_PRIVATE);
        return prefs.getString(UUID_KEY_ID, null);
    }

    private static void saveUUIDToSharedPrefs(Context context, String uuid) {
        SharedPreferences.Editor editor = context.getSharedPreferences(UUID_SHARED_PREFS, Context.MODE_PRIVATE).edit();
        editor.putString(UUID_KEY_ID, uuid);
        // apply writes to disk asynchronously, so the value is held in sID before it is persisted.
        editor.apply();
    }

}
