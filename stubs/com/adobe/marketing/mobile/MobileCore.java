// Stand-in for the Adobe Mobile SDK (com.adobe.marketing.mobile, not served by any registry): only
// the members the analytics collector calls. Nothing leaves the device: tracked actions, states and
// lifecycle calls are kept in MobileCore (readable in tests) while the privacy status is OPT_IN.
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MobileCore {
    private static Application application;
    private static MobilePrivacyStatus privacyStatus = MobilePrivacyStatus.UNKNOWN;
    private static LoggingMode logLevel = LoggingMode.ERROR;
    private static String appId;
    private static final List<String> tracked = Collections.synchronizedList(new ArrayList<>());

    private MobileCore() {
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static void setPrivacyStatus(MobilePrivacyStatus status) {
        privacyStatus = status;
    }

    public static MobilePrivacyStatus getPrivacyStatus() {
        return privacyStatus;
    }

    public static void setLogLevel(LoggingMode mode) {
        logLevel = mode;
    }

    public static void start(AdobeCallback<?> completion) {
        if (completion != null) {
            completion.call(null);
        }
    }

    public static void configureWithAppID(String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }

    public static void trackAction(String action, Map<String, String> contextData) {
        record("action " + action, contextData);
    }

    public static void trackState(String state, Map<String, String> contextData) {
        record("state " + state, contextData);
    }

    public static void lifecycleStart(Map<String, String> contextData) {
        record("lifecycleStart", contextData);
    }

    public static void lifecyclePause() {
        record("lifecyclePause", null);
    }

    /** What was tracked while opted in, oldest first ("action NAME {data}", "state NAME {data}", …). */
    public static List<String> getTracked() {
        return new ArrayList<>(tracked);
    }

    private static void record(String what, Map<String, String> contextData) {
        if (privacyStatus == MobilePrivacyStatus.OPT_IN) {
            tracked.add(contextData == null ? what : what + " " + contextData);
        }
    }
}
