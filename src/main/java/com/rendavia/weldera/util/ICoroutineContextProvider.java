/*
 * Abstracts which coroutine contexts run IO work and main-thread work, so implementations can
 * supply different ones.
 */
package com.rendavia.weldera.util;

import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

public interface ICoroutineContextProvider {
    @NotNull
    CoroutineContext getIo();

    @NotNull
    CoroutineContext getMain();
}
