/*
 * Supplies the standard IO and Main coroutine dispatchers through ICoroutineContextProvider, so
 * callers that depend on the interface can be given other contexts.
 */
package com.rendavia.weldera.util;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CoroutineContextProviderImpl implements ICoroutineContextProvider {
    public static final int $stable = 0;

    @Override
    @NotNull
    public CoroutineContext getIo() {
        return Dispatchers.getIO();
    }

    @Override
    @NotNull
    public CoroutineContext getMain() {
        // Dispatchers.getMain needs a main dispatcher on the classpath, such as Android's, and
        // using it fails without one.
        return Dispatchers.getMain();
    }
}
