package com.torvovan.idvault.fileManager;

import kotlin.ULong;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * File access used by the vault. The boolean methods report success, and Java callers pass a
 * continuation for the suspend reads and writes.
 */
public interface FileManager {
    public boolean deleteDirectory(@NotNull String directoryPath);

    public boolean deleteFile(@NotNull String filePath);

    // Name is mangled by the Kotlin compiler because the return type is an inline class.
    @Nullable
    public ULong fileSize_JlBESG8(@NotNull String filePath);

    /**
     * Nullable, so callers must handle not getting a temp location.
     */
    @Nullable
    public String getTempFilePath();

    public boolean isFileExists(@NotNull String filePath);

    @Nullable
    public Object readFile(@NotNull String filePath, @NotNull Continuation<? super byte[]> $completion);

    /**
     * The Boolean result comes back through the continuation, not as the return value.
     */
    @Nullable
    public Object writeFile(@NotNull String filePath, @NotNull byte[] content, @NotNull Continuation<? super Boolean> $completion);
}
