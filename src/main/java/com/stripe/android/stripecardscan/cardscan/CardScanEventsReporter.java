/*
 * Callback contract for the stages of one card scan: start, success, failure with an optional
 * error, and cancellation with a required reason.
 */
package com.stripe.android.stripecardscan.cardscan;

import com.stripe.android.stripecardscan.scanui.CancellationReason;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardScanEventsReporter {

    void scanStarted();

    void scanSucceeded();

    void scanFailed(@Nullable Throwable error);

    void scanCancelled(@NotNull CancellationReason reason);
}
