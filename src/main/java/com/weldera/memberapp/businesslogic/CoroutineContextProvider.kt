/*
 * Supplies the coroutine contexts that work is dispatched on: the Android main dispatcher for UI
 * work and the IO dispatcher for blocking calls.
 */
package com.weldera.memberapp.businesslogic

import com.rendavia.weldera.util.ICoroutineContextProvider
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class CoroutineContextProvider : ICoroutineContextProvider {
    override fun getMain(): CoroutineContext = Dispatchers.Main
    override fun getIo(): CoroutineContext = Dispatchers.IO
}
