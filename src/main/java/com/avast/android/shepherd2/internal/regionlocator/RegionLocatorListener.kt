/*
 * Lazily creates one shared instance that wraps a RegionLocator. It looks up the country in a
 * coroutine and returns the result as a CompletableFuture.
 */
package com.avast.android.shepherd2.internal.regionlocator

import android.content.Context
import com.pritario.regionlocator.RegionLocator
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future

internal class RegionLocatorListener private constructor(context: Context) {

    companion object {
        private var instance: RegionLocatorListener? = null

        @JvmStatic
        fun getInstance(context: Context): RegionLocatorListener {
            // Only the first call's context is used; contexts passed later are ignored.
            if (instance == null) {
                instance = RegionLocatorListener(context)
            }
            return instance!!
        }
    }

    private val regionLocator = RegionLocator(context)

    /**
     * GlobalScope.future starts the lookup at once on the default dispatcher, and the future
     * completes exceptionally if the lookup throws.
     */
    fun getCountry(): CompletableFuture<String> = GlobalScope.future {
        regionLocator.getCountry()
    }
}
