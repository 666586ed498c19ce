/*
 * Suspend-style output stream contract as seen from Java: write passes a whole byte array and
 * close ends the stream, both completing with Unit.
 */
package com.torvovan.idvault.fileManager;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FileOStream {
    @Nullable
    public Object close(@NotNull Continuation<? super Unit> continuation) throws IOException;

    @Nullable
    public Object write(@NotNull byte[] data, @NotNull Continuation<? super Unit> continuation) throws IOException;
}
