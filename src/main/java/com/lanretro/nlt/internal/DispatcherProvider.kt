package com.lanretro.nlt.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Supplies coroutine dispatchers through an interface, so an implementation can return dispatchers
 * other than the Dispatchers globals (Kotlin form of DispatcherProvider.java).
 */
interface DispatcherProvider {
    fun main(): CoroutineDispatcher = Dispatchers.Main

    fun io(): CoroutineDispatcher = Dispatchers.IO

    fun default(): CoroutineDispatcher = Dispatchers.Default

    fun unconfined(): CoroutineDispatcher = Dispatchers.Unconfined
}
