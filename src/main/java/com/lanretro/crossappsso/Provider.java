/*
 * Hands out the SSO storage, config, account manager, token and property helpers. Most getters
 * build a new object on each call, while getAccountManager delegates to
 * AccountManager.getInstance. Plain settings and the secure cache live in two separate private
 * preference files.
 */
package com.lanretro.crossappsso;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretro.internal.SSOSecureCache;
import com.lanretro.oidc.OidcTokens;
import com.lanretro.propertymanager.PropertyManager;

/**
 * Provider class is a wrapper to provide instance.
 *
 */
class Provider {

    static final String PREF_NAME = "CrossAppSso";
    static final String PREF_NAME_SSO_CACHE = PREF_NAME + "_SSOCache";

    private static Provider sProvider = new Provider();

    static Provider get() {
        return sProvider;
    }

    /**
     * Replaces the shared instance, so every later get() call, including those made by
     * AccountManagerConfig, receives the given provider.
     */
    static void set(Provider provider) {
        sProvider = provider;
    }
    
    SharedPreferences getSharedPrefs(Context ctx) {
        return ctx.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    SSOSecureCache getSSOSecureCache(Context ctx, String keystoreAlias) {
        return new SSOSecureCache(ctx, PREF_NAME_SSO_CACHE, keystoreAlias);
    }

    AccountManager getAccountManager(Context ctx) {
        return AccountManager.getInstance(ctx);
    }

    AccountManagerConfig getAccountManagerConfig(Context ctx) {
        return new AccountManagerConfig(ctx.getApplicationContext());
    }

    OidcTokens getOidcTokens(Context ctx) {
        return new OidcTokens(ctx);
    }

    PropertyManager getPropertyManager() {
        return new PropertyManager();
    }
}
