// Stand-in for the Singular SDK (com.singular.sdk, served only from the vendor repository): only the
// members the analytics collector calls. Nothing leaves the device: events are kept in Singular
// (readable in tests) while tracking is on.
package com.singular.sdk;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class Singular {
    private static SingularConfig config;
    private static boolean tracking;
    private static String customUserId;
    private static final List<String> events = Collections.synchronizedList(new ArrayList<>());

    private Singular() {
    }

    /** Keeps the configuration and hands a device id to its accessor handler. */
    public static boolean init(Context context, SingularConfig singularConfig) {
        if (singularConfig == null) {
            return false;
        }
        config = singularConfig;
        if (singularConfig.customUserId != null) {
            customUserId = singularConfig.customUserId;
        }
        if (singularConfig.sdidAccessorHandler != null) {
            singularConfig.sdidAccessorHandler.sdidReceived(UUID.nameUUIDFromBytes(
                    context.getPackageName().getBytes()).toString());
        }
        return true;
    }

    public static boolean eventJSON(String name, JSONObject args) {
        if (config == null || !tracking) {
            return false;
        }
        events.add(args == null ? name : name + " " + args);
        return true;
    }

    public static void setCustomUserId(String id) {
        customUserId = id;
    }

    public static void unsetCustomUserId() {
        customUserId = null;
    }

    public static String getCustomUserId() {
        return customUserId;
    }

    public static void trackingOptIn() {
        tracking = true;
    }

    public static void stopAllTracking() {
        tracking = false;
    }

    public static void resumeAllTracking() {
        tracking = true;
    }

    /** The events sent while tracking was on, oldest first ("NAME {json}"). */
    public static List<String> getEvents() {
        return new ArrayList<>(events);
    }
}
