/*
 * Builds a request queue that caches on disk under the app cache directory and uses one network
 * thread, so requests run one at a time. Callers must call start() before any request is sent.
 */
package com.evtevo.authenticator.oidctoken.volley

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BasicNetwork
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.HurlStack
import java.io.File

object VolleyRequestHelper {

    private const val VOLLEY_CACHE_DIRECTORY = "XAppSsoVolley"
    private const val VOLLEY_THREAD_POOL_SIZE = 1

    fun newRequestQueue(context: Context): RequestQueue {
        return RequestQueue(
            DiskBasedCache(File(context.cacheDir, VOLLEY_CACHE_DIRECTORY)),
            BasicNetwork(HurlStack()),
            VOLLEY_THREAD_POOL_SIZE)
    }

}
