// Stand-in for the Quarara co-browse SDK's entry class (an outside SDK no registry serves): it keeps the
// licence, the API address and the custom data. Its licence check always refuses, whatever the key: every
// session start is refused, so no session exists. Nothing is sent anywhere.
package io.quarara;

import android.app.Activity;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

public class QuararaIO {
    public interface SessionLoadDelegate {
        void sessionDidLoad(Session session);
        void sessionDidUpdate(Session session);
        void sessionDidEnd(Session session);
    }

    public interface SessionRequestDelegate {
        void handleSessionRequest(Activity activity, Session session);
    }

    public interface SessionControlsDelegate {
        void showSessionControls(Activity activity, Session session);
        void hideSessionControls(Activity activity, Session session);
    }

    public interface RemoteControlRequestDelegate {
        void handleRemoteControlRequest(Activity activity, Session session);
    }

    public interface FullDeviceRequestDelegate {
        void handleFullDeviceRequest(Activity activity, Session session);
    }

    private static final QuararaIO INSTANCE = new QuararaIO();

    private String license;
    private String api;
    private Application application;
    private Object delegate;
    private Session session;
    private final Map<String, String> customData = new HashMap<>();

    public static QuararaIO instance() { return INSTANCE; }

    /** The headers every REST resource sends: the licence, once one is set. */
    public static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        if (INSTANCE.license != null) headers.put("Authorization", "Token " + INSTANCE.license);
        return headers;
    }

    public void license(String license) { this.license = license; }

    public String api() { return api; }

    public void api(String api) { this.api = api; }

    public void start(Application application) { this.application = application; }

    public void stop() {
        application = null;
        session = null;
    }

    public void setDelegate(Object delegate) { this.delegate = delegate; }

    public void customData(Map<String, String> data) {
        customData.clear();
        if (data != null) customData.putAll(data);
    }

    public Map<String, String> customData() { return customData; }

    public Session currentSession() { return session; }

    /** Refused: the licence check does not pass for any key. */
    public void createSession(Session.Callback callback) {
        callback.onComplete(new Error(application == null ? "Quarara is not started" : "License refused"), null);
    }

    void sessionUpdated(Session updated) {
        if (updated == session && !updated.isEnded() && delegate instanceof SessionLoadDelegate) {
            ((SessionLoadDelegate) delegate).sessionDidUpdate(updated);
        }
    }

    void sessionEnded(Session ended) {
        if (ended != session) return;
        if (delegate instanceof SessionLoadDelegate) ((SessionLoadDelegate) delegate).sessionDidEnd(ended);
    }
}
