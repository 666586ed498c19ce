package com.weldera.memberapp.businesslogic

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Maps main to Android's main-thread dispatcher and io to the shared IO pool.
 */
class CoroutineContextProvider : ICoroutineContextProvider {
    override val main: CoroutineContext get() = Dispatchers.Main
    override val io: CoroutineContext get() = Dispatchers.IO
}
