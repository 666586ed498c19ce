/*
 * Supplies the framework objects the OIDC code uses: preferences, the secure SSO cache, token and
 * client builders, WorkManager, Volley queues and a Gson that drops Exclude-marked fields. One
 * instance is held statically; get returns it, and set replaces it for every later caller.
 */
package com.lanretro.oidc;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkManager;

import com.android.volley.RequestQueue;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanretro.internal.SSOSecureCache;
import com.lanretro.internal.volley.VolleyRequestHelper;

/**
 * Provide Volley, GSON or other framework objects.
 */
class Provider {
    private static final String PREF_NAME = "OIDC";
    private static final String PREF_NAME_SSO_CACHE = "OIDC_SSOCache";
    private static Provider sProvider = new Provider();

    static Provider get() {
        return sProvider;
    }

    static void set(Provider instance) {
        sProvider = instance;
    }

    SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    SSOSecureCache getSSOSecureCache(Context context, String key) {
       // Uses its own preference file, separate from the plain OIDC preferences, and scopes the
       // cache by key.
       return new SSOSecureCache(context, PREF_NAME_SSO_CACHE, key);
    }

    OidcTokens getOidcTokens(Context context) {
        return new OidcTokens(context);
    }

    OidcClient.Builder getOidcBuilder(Context context, String configOrTokenEndPoint) {
        return new OidcClient.Builder(context, configOrTokenEndPoint);
    }

    WorkManager getWorkManager(Context context) {
        return WorkManager.getInstance(context);
    }

    RequestQueue getRequestQueue(Context context) {
        return VolleyRequestHelper.newRequestQueue(context);
    }

    Gson getGson() {
        // Builds a new Gson on each call. With this strategy, OidcInfo.toJson leaves the access
        // token and expires_in out of the stored token data.
        OidcTokenInfo.ExcludeAnnotationStrategy strategy =
                new OidcTokenInfo.ExcludeAnnotationStrategy();
        return new GsonBuilder()
                .setExclusionStrategies(strategy)
                .create();
    }
}
