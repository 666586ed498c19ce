package com.avast.android.notifications.safeguard.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Suspend function; the Continuation is resumed with Unit once the timestamp is stored.
 */
public interface SafeguardUpdater {
    /**
     *
     *  Adds timestamp of the shown notification into storage.
     * */
    @Nullable
    Object addNotification(long timestamp, @NotNull Continuation<? super Unit> continuation);
}
