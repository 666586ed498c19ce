package com.avast.android.notifications.safeguard.api;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend functions seen from Java. The result arrives through the Continuation, and the
 * returned Object is either the result or a suspension marker.
 */
public interface SafeguardFilter {
    /**
     *  Checks whether a notification of the given priority may be shown.
     *
     *  @param priority Priority of the notification.
     *  @return Response telling if the notification could be shown.
     * */
    @Nullable
    Object checkSafeGuard(@NotNull Priority priority, @NotNull Continuation<? super SafeguardResponse> continuation);

    /**
     * Whether the user opted out of the safeguard feature.
     * */
    boolean getUserOptOut();
}
