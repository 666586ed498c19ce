package com.lanretro.crossappsso;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.lanretro.propertymanager.PropertyManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Configuration for AccountManager, used for internal.
 * 
 */
public class AccountManagerConfig {
    private static final String KEY_SSO_HOST_NAME = "ssoHostName";
    private static final String KEY_USER_AGENT = "UserAgent";
    private static final String KEY_MACHINE_ID = "MachineId";
    private static final String KEY_PUBLIC_KEYS = "TrustedKeys";

    private final Context mCtx;

    /**
     * Constructor
     * 
     * @param ctx The application context.
     */
    public AccountManagerConfig(Context ctx) {
        // Only the application context is kept, so a passed Activity is not retained.
        // PropertyManager is initialised with it on every construction, before any getter here
        // creates a PropertyManager.
        mCtx = ctx.getApplicationContext();
        PropertyManager.init(mCtx);
    }

    /**
     * Set custom host name.
     * 
     * @param hostname The hostname to be set
     */
    public void setHostName(String hostname) {
        SharedPreferences prefs = Provider.get().getSharedPrefs(mCtx);
        // A null hostname removes the stored key, so getHostname falls back to the default again.
        prefs.edit().putString(KEY_SSO_HOST_NAME, hostname).apply();
    }

    /**
     * A stored hostname wins. Otherwise the cas.rest.uri.hostname property is used, and the
     * literal only when that property is absent.
     */
    String getHostname() {
        PropertyManager pm = new PropertyManager();
        String defaultHostname = pm.getProperty("cas.rest.uri.hostname");

        if (defaultHostname == null) {
            defaultHostname = "https://login.vendor.example";
        }

        SharedPreferences prefs = Provider.get().getSharedPrefs(mCtx);
        return prefs.getString(KEY_SSO_HOST_NAME, defaultHostname);
    }

    /* User-Agent header setting */
    /** 
     * Set user agent of the application.
     * @param agent The user agent to be set.
     * @hide
     */
    public void setUserAgent(String agent) {
        SharedPreferences prefs = Provider.get().getSharedPrefs(mCtx);
        prefs.edit().putString(KEY_USER_AGENT, agent).apply();
    }

    /**
     * Get user agent of the application.
     * @return The current user agent.
     * @hide
     */
    public String getUserAgent() {
        SharedPreferences prefs = Provider.get().getSharedPrefs(mCtx);
        return prefs.getString(KEY_USER_AGENT, Provider.get().getPropertyManager().getUserAgent());
    }

    /* Machine ID Setting */
    /**
     * Set machine ID of the application.
     * 
     * @param id The machine ID to be set.
     * @hide
     */
    public void setMachineId(String id) {
        SharedPreferences prefs = Provider.get().getSharedPrefs(mCtx);
        prefs.edit().putString(KEY_MACHINE_ID, id).apply();
    }

    /**
     * Get machine ID of the application.
     * @hide
     */
    public String getMachineId() {
        SharedPreferences prefs = Provider.get().getSharedPrefs(mCtx);
        // An unset machine ID reads as an empty string, never null.
        return prefs.getString(KEY_MACHINE_ID, "");
    }

    /* Public Key Setting */
    /**
     * Add trusted public keys.
     * 
     * @param key The public keys to be added.
     * @hide
     */
    public void addTrustedPublicKey(List<byte[]> key) {
        SharedPreferences prefs = Provider.get().getSharedPrefs(mCtx);

        // The set returned by getStringSet must not be modified, so it is copied before adding.
        Set<String> keys = new HashSet<String>(prefs.getStringSet(KEY_PUBLIC_KEYS, new HashSet<String>()));
        
        int oldSize = keys.size();
        for (byte[] k : key) {
            // Equal key bytes give equal Base64 strings, so a key already present adds nothing.
            String s = Base64.encodeToString(k, Base64.DEFAULT);
            keys.add(s);
        }
        // Writes only when at least one new key was added. An empty or all-duplicate list changes
        // nothing.
        if (oldSize != keys.size()) {
            prefs.edit().putStringSet(KEY_PUBLIC_KEYS, keys).apply();
        }
    }

    /**
     * Get trusted public key set.
     */
    List<byte[]> getTrustedPublicKeySet() {
        SharedPreferences prefs = Provider.get().getSharedPrefs(mCtx);
        Set<String> keys = new HashSet<String>(prefs.getStringSet(KEY_PUBLIC_KEYS, new HashSet<String>()));
        // Order is not kept. Keys come back in HashSet order, not insertion order.
        List<byte[]> list = new ArrayList<byte[]>(keys.size());
        for (String s : keys) {
            list.add(Base64.decode(s, Base64.DEFAULT));
        }
        return list;
    }
}
