package com.avast.android.campaigns.internal.measurement;

import com.avast.android.campaigns.MessagingKey;
import com.avast.android.campaigns.tracking.Analytics;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Class used to call measurements for the campaigns.
 */
public interface CampaignMeasurementManager {
    /**
     * Set current Analytics reference to manager for tracking purposes.
     */
    void setAnalytics(@NotNull MessagingKey key, @NotNull Analytics analytics);

    void trackMessagingLoadingMeasurement(@NotNull MessagingKey key);

    void trackMessagingDisplayMeasurement(@NotNull MessagingKey key);

    void measureMessagingRequestStartedTimeMillis(@NotNull MessagingKey key, long startTimeMillis);

    /**
     * This is a Kotlin suspend signature. The returned Object is either the T value or the
     * coroutine suspension marker. A suspended call delivers its result later through the
     * continuation.
     */
    @Nullable
    <T> Object measureWebViewCreationTimeMillis(@NotNull MessagingKey key, @NotNull Function1<? super Continuation<? super T>, ?> function, @NotNull Continuation<? super T> continuation);

    /**
     * Follows the same suspend contract as measureWebViewCreationTimeMillis: the result comes back
     * either directly or through the continuation.
     */
    @Nullable
    <T> Object measureOffersLoadingTimeMillis(@NotNull MessagingKey key, @NotNull Function1<? super Continuation<? super T>, ?> function, @NotNull Continuation<? super T> continuation);

    <T> T measureLoadingDataFromFilesystemTimeMillis(@NotNull MessagingKey key, @NotNull Function0<? extends T> function);

    <T> T measureContentTransformationTimeMillis(@NotNull MessagingKey key, @NotNull Function0<? extends T> function);
}
