package com.lanretro.nsl;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.lanretro.internal.volley.VolleyRequestHelper;

/**
 * Supplies token client builders and request queues; the instance can be replaced via {@link #set(Provider)}.
 */
class Provider {
    /**
     * set() replaces what get() returns for later calls. Clients built earlier keep the request
     * queue they already obtained.
     */
    private static Provider sProvider = new Provider();

    static Provider get() {
        return sProvider;
    }

    static void set(Provider provider) {
        sProvider = provider;
    }

    LegacyTokenClient.Builder getLegacyTokenClientBuilder(Context context, String hostname) {
        return new LegacyTokenClient.Builder(context, hostname);
    }

    /**
     * Each call creates a new queue rather than reusing one.
     */
    RequestQueue getRequestQueue(Context context) {
        return VolleyRequestHelper.newRequestQueue(context);
    }
}
