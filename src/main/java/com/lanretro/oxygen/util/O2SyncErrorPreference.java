/*
 * Stores sync-error details, a retry count and two revision lists in app-private
 * SharedPreferences. recordError encodes a method, an error code and paths into one
 * method=..&code=..&paths=a;b; string, which is the format parseErrorString splits back into a
 * map. addTelemetryPing takes such a map and the machine id stored by recordMachId, then notifies
 * the static listener once per non-empty path. The machine id lives in its own preferences file,
 * named by its constant, while everything else shares the error file.
 */
package com.lanretro.oxygen.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanretro.symlog.SymLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class O2SyncErrorPreference {

    private static final String TAG = "O2SyncErrorPreference";

    private static final String SHARED_PEREFRENCE_NAME_O2_SYNC_ERROR = "o2SyncError";
    private static final String SHAREDPERENCE_KEY_O2_SYNC_ERROR = "errorContent";
    private static final String SHAREDPERENCE_KEY_O2_SYNC_MACHINE_ID = "o2SyncError_machID";
    private static final String KEY_O2_SYNC_RANGE_NOT_SATISFIABLE_RETRY_COUNT = "o2SyncRangeNotSatisfiableRetryCount";
    private static final String METHOD = "method";
    private static final String CODE = "code";
    private static final String PATHS = "paths";
    private static final String MACHINE_ID = "machID";
    private static final String RETRY_COUNT = "retrycount";
    private static final String TO_REVISION_LIST_FOR_MACHINE_ENTITY = "torevisionlist";
    private static final String TO_REVISION_LIST_FOR_USER_ENTITY = "torevisionlistUserEntity";

    /**
     * Static listener shared by every caller. While it is null, addTelemetryPing reports nothing.
     */
    private static O2SyncErrorListener sListener;

    /**
     * Writes to the preferences file named by the SHAREDPERENCE_KEY_O2_SYNC_MACHINE_ID constant,
     * the same file addTelemetryPing reads. apply() saves asynchronously.
     */
    public static void recordMachId(Context context, String machId) {
        SharedPreferences preference = context.getSharedPreferences(SHAREDPERENCE_KEY_O2_SYNC_MACHINE_ID, Context.MODE_PRIVATE);
        preference.edit().putString(MACHINE_ID, machId).apply();
    }

    /**
     * Overwrites any earlier error, so only the latest one is kept. For example, method PUT, code
     * 409 and paths {a, b} store "method=PUT&code=409&paths=a;b;". paths must not be null, because
     * encode iterates over it.
     */
    public static void recordError(String method, String errorNumber, String[] paths, Context context) {

        String encodedString = encode(method, errorNumber, paths);

        SharedPreferences preference = context.getSharedPreferences(SHARED_PEREFRENCE_NAME_O2_SYNC_ERROR, Context.MODE_PRIVATE);
        SymLog.d(TAG, "testO2SyncError encoded string is: " + encodedString);
        preference.edit().putString(SHAREDPERENCE_KEY_O2_SYNC_ERROR, encodedString).apply();
    }

    private static void addTelemetryPing(Context context, Map<String, String> map) {
        // Requires exactly the three keys that encode writes. A map of any other size is ignored
        // without reporting.
        if (map == null || map.size() != 3) {
            return;
        }
        SharedPreferences preference = context.getSharedPreferences(SHAREDPERENCE_KEY_O2_SYNC_MACHINE_ID, Context.MODE_PRIVATE);
        // A machine id that was never recorded is passed on as an empty string, not null.
        String machineId = preference.getString(MACHINE_ID, "");
        String method = map.get(METHOD);
        String errorCode = map.get(CODE);
        String paths = map.get(PATHS);

        if (TextUtils.isEmpty(method) || TextUtils.isEmpty(errorCode) || TextUtils.isEmpty(paths)) {
            return;
        }
        // The trailing ';' written by encode adds no empty last element, because String.split
        // drops trailing empty strings. Empty entries in the middle are skipped by the loop below.
        final String[] pathArray = paths.split(";");
        if (pathArray == null || pathArray.length < 1) {
            return;
        }
        for (String path : pathArray) {
            if (!TextUtils.isEmpty(path) && sListener != null) {
                sListener.onO2SyncError(context, method, errorCode, path, machineId);
            }
        }
    }

    /**
     * Stored in the error preferences file. getRangeNotSatifiableRetryCount returns 0 until this
     * is first called.
     */
    public static void setRangeNotSatifiableRetryCount(Context context, int count) {
        SharedPreferences preference = context.getSharedPreferences(SHARED_PEREFRENCE_NAME_O2_SYNC_ERROR, Context.MODE_PRIVATE);
        preference.edit().putInt(RETRY_COUNT, count).apply();
    }

    public static int getRangeNotSatifiableRetryCount(Context context) {
        SharedPreferences preference = context.getSharedPreferences(SHARED_PEREFRENCE_NAME_O2_SYNC_ERROR, Context.MODE_PRIVATE);
        return preference.getInt(RETRY_COUNT, 0);

    }

    public static void setToRevisionListForUserEntity(@NonNull Context context, List<String> revisionList) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PEREFRENCE_NAME_O2_SYNC_ERROR, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A null or empty list removes the key instead of storing "[]", so the matching getter
        // later returns null rather than an empty list.
        if (revisionList == null || revisionList.isEmpty()) {
            editor.remove(TO_REVISION_LIST_FOR_USER_ENTITY).apply();
        } else {
            editor.putString(TO_REVISION_LIST_FOR_USER_ENTITY, new Gson().toJson(revisionList)).apply();
        }
    }

    public static void setToRevisionListForMachineEntity(@NonNull Context context, List<String> revisionList) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PEREFRENCE_NAME_O2_SYNC_ERROR, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // Same remove-or-store rule as the user-entity list, under a separate key.
        if (revisionList == null || revisionList.isEmpty()) {
            editor.remove(TO_REVISION_LIST_FOR_MACHINE_ENTITY).apply();
        } else {
            editor.putString(TO_REVISION_LIST_FOR_MACHINE_ENTITY, new Gson().toJson(revisionList)).apply();
        }
    }

    /**
     * When nothing is stored, the default "" is handed to Gson, which returns null for empty
     * input, so callers must handle null.
     */
    public static List<String> getToRevisionListForUserEntity(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PEREFRENCE_NAME_O2_SYNC_ERROR, Context.MODE_PRIVATE);
        String revisions = preferences.getString(TO_REVISION_LIST_FOR_USER_ENTITY, "");
        return new Gson().fromJson(revisions, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Returns null when no machine-entity list is stored, for the same reason as the user-entity
     * getter.
     */
    public static List<String> getToRevisionListForMachineEntity(@NonNull Context context) {
        SharedPreferences preferences = context.getSharedPreferences(SHARED_PEREFRENCE_NAME_O2_SYNC_ERROR, Context.MODE_PRIVATE);
        String revisions = preferences.getString(TO_REVISION_LIST_FOR_MACHINE_ENTITY, "");
        return new Gson().fromJson(revisions, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Turns "k=v&k=v" into a map. Each item must have the form key=value with a non-empty value,
     * because param[1] is read for every item. A value holding a further '=' keeps only the part
     * before it.
     */
    private static Map<String, String> parseErrorString(String error) {
        Map<String, String> errorMap = new HashMap<>();
        String[] items = error.split("&");
        for (String item : items) {
            String[] param = item.split("=");
            errorMap.put(param[0], param[1]);
            SymLog.v(TAG, String.format("error param: %s = %s", param[0], param[1]));
        }
        return errorMap;
    }

    /**
     * Builds the string that parseErrorString reads back, adding ';' after each path. Values that
     * contain '&', '=' or ';' would be split apart when read.
     */
    private static String encode(String method, String errorCode, String[] paths) {
        String encodedStr = "";
        StringBuilder builder = new StringBuilder(encodedStr);
        builder.append(METHOD + "=" + method);
        builder.append("&");
        builder.append(CODE + "=" + errorCode);
        builder.append("&");
        builder.append(PATHS + "=");
        for (String path : paths) {
            builder.append(path);
            builder.append(";");
        }
        return builder.toString();
    }

    /**
     * Receives one call per non-empty path from addTelemetryPing, with the error's method and code
     * repeated on each call.
     */
    public interface O2SyncErrorListener {
        void onO2SyncError(Context context, String method, String errorCode, String path, String machId);
    }
}
