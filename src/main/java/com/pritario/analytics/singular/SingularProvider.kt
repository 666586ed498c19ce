/*
 * Supplies the executor, asset reader and device id provider for this package.
 */
package com.pritario.analytics.singular

import android.content.Context
import java.util.concurrent.Executor
import java.util.concurrent.Executors

internal object SingularProvider {
    /**
     * Each call makes a new single-thread executor.
     */
    fun getExecutor(): Executor = Executors.newSingleThreadExecutor()
    fun getAssetReader(): AssetReader = AssetReader
    fun getDeviceIdProvider(context: Context) = DeviceIdProvider(context)
}
