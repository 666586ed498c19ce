/*
 * Turns raw configs of type T into S, keeps the latest result and broadcasts it through a
 * replaying shared flow. newConfig runs in the provider's own scope context, skips inputs that
 * configHasChanged rejects, then transforms, stores and emits.
 */
package com.avast.android.utils.config

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext

abstract class CoroutineConfigProvider<T, S> {

    var currentConfig: S? = null
        private set

    /**
     * With replay = 1, late collectors of configFlow get the last emitted config at once.
     */
    private val _config = MutableSharedFlow<S>(replay = 1)
    val configFlow = _config.asSharedFlow()

    protected open val coroutineName = "ConfigProvider"

    protected open val coroutineScope by lazy {
        CoroutineScope(SupervisorJob() + CoroutineName(coroutineName))
    }

    suspend fun newConfig(newConfig: T) = withContext(coroutineScope.coroutineContext) {
        if (!configHasChanged(newConfig)) return@withContext

        val newTransformedConfig = transformConfig(newConfig)
        // Stored before emitting, so currentConfig already holds the value when collectors receive
        // it.
        currentConfig = newTransformedConfig

        _config.emit(newTransformedConfig)
    }

    /**
     * Checking if config changed to prevent duplicated configs
     */
    protected open suspend fun configHasChanged(newConfig: T) = true

    protected abstract suspend fun transformConfig(newConfig: T): S
}
