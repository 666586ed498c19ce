package com.lanretro.internal.volley;

import android.content.Context;
import android.os.Build;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.lanretro.symlog.SymLog;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

/**
 * Helper class to create a volley request queue.
 */
public class VolleyRequestHelper {
    private static final String TAG = "crossappsso.Volley";

    /**
     * A single network dispatcher thread, so requests on this queue are sent one at a time.
     */
    private static final int VOLLEY_THREAD_POOL_SIZE = 1;
    private static final String VOLLEY_CACHE_DIRECTORY = "XAppSsoVolley";


    //
    // Create a new request queue with a disk based cache and basic network.
    //
    public static RequestQueue newRequestQueue(Context context) {

        // Kept under the app cache directory, which the system may clear when storage runs low.
        Cache cache = new DiskBasedCache(new File(context.getCacheDir(), VOLLEY_CACHE_DIRECTORY));
        Network network = new BasicNetwork(getHurlStack());
        // The queue is returned unstarted; callers must call start() before any request is
        // processed.
        return new RequestQueue(cache, network, VOLLEY_THREAD_POOL_SIZE);
    }

    //
    // Get the HurlStack, considering the TLS v1.2 issue that some APIs < 20 do not support
    // the enforced TLS v1.2 on the server side
    //
    private static HurlStack getHurlStack() {

        HurlStack stack;

        // Only API 16 through 19 inclusive get the custom socket factory; all other levels use the
        // platform default.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) && (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT)) {
            try {
                stack = new HurlStack(null, new TLSSocketFactory());
            } catch (KeyManagementException | NoSuchAlgorithmException e) {
                SymLog.e(TAG, "Could not create new HurlStack for TLS v1.2", e);
                // Falls back to the default stack so requests still go out, using the platform's
                // TLS settings.
                stack = new HurlStack();
            }
        } else {
            stack = new HurlStack();
        }

        return stack;
    }
}
