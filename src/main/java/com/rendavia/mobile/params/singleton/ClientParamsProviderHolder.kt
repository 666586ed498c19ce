/*
 * Keeps a single ClientParamsProvider for the process, so code without a reference can reach it
 * through getInstance once init has run.
 */
package com.rendavia.mobile.params.singleton

import android.content.Context
import com.rendavia.mobile.params.AndroidStaticParameters
import com.rendavia.mobile.params.ClientParamsProvider
import com.rendavia.mobile.params.DynamicParameters

/**
 * The process-wide ClientParamsProvider: init builds it once, getInstance fails before that.
 */
object ClientParamsProviderHolder {
    @Volatile
    private var instance: ClientParamsProvider? = null

    /**
     * A second call builds and stores a new provider.
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        context: Context,
        androidStaticParameters: AndroidStaticParameters,
        dynamicParameters: DynamicParameters = DynamicParameters()
    ): ClientParamsProvider =
        ClientParamsProvider.build(context, androidStaticParameters, dynamicParameters).also { instance = it }

    @JvmStatic
    fun getInstance(): ClientParamsProvider =
        checkNotNull(instance) { "ClientParamsProviderHolder.init was not called" }
}
