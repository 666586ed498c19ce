/*
 * Suspend-style input stream contract as seen from Java: each method takes a Continuation and
 * returns either its result or the coroutine suspension marker.
 */
package com.torvovan.idvault.fileManager;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileIStream {
    @Nullable
    public Object closeInputStream(@NotNull Continuation<? super Unit> continuation) throws IOException;

    @Nullable
    public Object hasBytesAvailable(@NotNull Continuation<? super Boolean> continuation) throws IOException;

    /**
     * Unlike the other two methods, declares no IOException.
     */
    @Nullable
    public Object read(long offset, int size, @NotNull Continuation<? super byte[]> continuation);
}
