/*
 * Lazily creates one shared ClientParamsProvider. Concurrent callers may each build and init their
 * own, but compareAndSet keeps only the first one stored and everyone returns that. InitParameters
 * passed after that are ignored.
 */
package com.rendavia.mobile.params

import kotlinx.atomicfu.atomic

object ClientParamsInstanceBuilder {
    private val instance = atomic<ClientParamsProvider?>(null)

    @Throws(InterruptedException::class)
    fun build(initParams: InitParameters): ClientParamsProvider {
        instance.value?.let { return it }

        val paramsProvider = ClientParamsProvider()
        paramsProvider.init(initParams)

        if (instance.compareAndSet(expect = null, update = paramsProvider)) {
            return paramsProvider
        } else {
            // Another caller already stored its instance in the meantime
            return instance.value!!
        }
    }
}
