// Stand-in for Firebase Remote Config (not served by any registry), with the members the code calls.
// Values are fetched as a flat JSON object from a local source: the system property
// "firebase.remoteconfig.url" (a file: or loopback http: URL), else the file
// <filesDir>/remoteconfig_<app name>.json. Fetched and activated values are kept in SharedPreferences.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class FirebaseRemoteConfig {
    private static final Map<String, FirebaseRemoteConfig> INSTANCES = new HashMap<>();
    private static final String FETCHED = "fetched";
    private static final String ACTIVE = "active";
    private static final String FETCH_TIME = "fetch_time";

    private final Context context;
    private final String appName;
    private final SharedPreferences store;
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Held only in memory here, unlike the library, which also saves defaults to disk; each new
     * process must set them again.
     */
    private final Map<String, String> defaults = new HashMap<>();
    private volatile FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context, String appName) {
        this.context = context;
        this.appName = appName;
        this.store = context.getSharedPreferences("frc_" + appName, Context.MODE_PRIVATE);
    }

    public static FirebaseRemoteConfig getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseRemoteConfig getInstance(FirebaseApp app) {
        FirebaseRemoteConfig config = INSTANCES.get(app.getName());
        if (config == null) {
            config = new FirebaseRemoteConfig(app.getApplicationContext(), app.getName());
            INSTANCES.put(app.getName(), config);
        }
        return config;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        // Kept only in memory here, so a new process starts from the default settings; the library
        // persists these settings.
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    /** Fetches unless the last fetch is more recent than the given interval. */
    public Task<Void> fetch(final long minimumFetchIntervalInSeconds) {
        return Tasks.call(executor, () -> {
            long last = store.getLong(FETCH_TIME, -1L);
            long now = System.currentTimeMillis();
            if (last >= 0 && now - last < minimumFetchIntervalInSeconds * 1000L) return null;
            String json = read(source());
            new JSONObject(json);
            store.edit().putString(FETCHED, json).putLong(FETCH_TIME, now).commit();
            return null;
        });
    }

    /** Makes the fetched values active; true when they differ from the active ones. */
    public Task<Boolean> activate() {
        return Tasks.call(executor, () -> {
            String fetched = store.getString(FETCHED, null);
            // Compares content here; the library compares fetch times, so refetching identical
            // values can activate there but returns false here.
            if (fetched == null || fetched.equals(store.getString(ACTIVE, null))) return false;
            store.edit().putString(ACTIVE, fetched).commit();
            return true;
        });
    }

    public Task<Boolean> fetchAndActivate() {
        return fetch().onSuccessTask(executor, ignored -> activate());
    }

    public Task<FirebaseRemoteConfigInfo> ensureInitialized() {
        return Tasks.forResult(getInfo());
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> map) {
        synchronized (defaults) {
            defaults.clear();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return Tasks.forResult(null);
    }

    /** Reads an XML defaults map: entry elements with key and value children. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, Object> map = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null && value != null) map.put(key, value);
                    if ("entry".equals(parser.getName())) key = value = null;
                    tag = null;
                }
            }
        } catch (Exception e) {
            // A parse error fails the task here; the library logs it and sets whatever defaults
            // were read before the error.
            return Tasks.forException(e);
        }
        return setDefaultsAsync(map);
    }

    public Task<Void> reset() {
        store.edit().clear().commit();
        synchronized (defaults) {
            defaults.clear();
        }
        settings = new FirebaseRemoteConfigSettings.Builder().build();
        return Tasks.forResult(null);
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(store.getLong(FETCH_TIME, -1L), settings);
    }

    /** Active values, then defaults; active ones win. */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        synchronized (defaults) {
            for (Map.Entry<String, String> entry : defaults.entrySet()) {
                all.put(entry.getKey(), new FirebaseRemoteConfigValue(entry.getValue()));
            }
        }
        JSONObject active = active();
        for (Iterator<String> keys = active.keys(); keys.hasNext(); ) {
            String key = keys.next();
            all.put(key, new FirebaseRemoteConfigValue(active.optString(key)));
        }
        return all;
    }

    public Set<String> getKeysByPrefix(String prefix) {
        Set<String> keys = new TreeSet<>();
        for (String key : getAll().keySet()) {
            if (key.startsWith(prefix)) keys.add(key);
        }
        return keys;
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        JSONObject active = active();
        if (active.has(key)) return new FirebaseRemoteConfigValue(active.optString(key));
        synchronized (defaults) {
            String value = defaults.get(key);
            return new FirebaseRemoteConfigValue(value == null ? "" : value);
        }
    }

    public String getString(String key) {
        return getValue(key).asString();
    }

    public boolean getBoolean(String key) {
        return getValue(key).asBoolean();
    }

    public double getDouble(String key) {
        return getValue(key).asDouble();
    }

    public long getLong(String key) {
        return getValue(key).asLong();
    }

    private JSONObject active() {
        try {
            return new JSONObject(store.getString(ACTIVE, "{}"));
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private String source() {
        String url = System.getProperty("firebase.remoteconfig.url");
        if (url != null) return url;
        return new File(context.getFilesDir(), "remoteconfig_" + appName + ".json").toURI().toString();
    }

    private String read(String url) throws Exception {
        URLConnection connection = new URL(url).openConnection();
        int timeout = (int) (settings.getFetchTimeoutInSeconds() * 1000L);
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
