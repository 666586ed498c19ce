/*
 * Exposes a main and an IO coroutine context as read-only properties for implementations to
 * supply.
 */
package com.weldera.memberapp.businesslogic

import kotlin.coroutines.CoroutineContext

interface ICoroutineContextProvider {
    val main: CoroutineContext
    val io: CoroutineContext
}
