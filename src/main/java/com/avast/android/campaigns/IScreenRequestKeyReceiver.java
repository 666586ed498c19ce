package com.avast.android.campaigns;

import org.jetbrains.annotations.Nullable;

/**
 * This interface will invoke callback for any campaigns where handler => left.onResultHandler is provided
 * and result is received from that handler
 */
public interface IScreenRequestKeyReceiver {

    /**
     * @param handlerResultPair key - campaignKey which was used with notify overlay, value - result returned by Handler.onResult()
     */
    void onResult(@Nullable ScreenRequestKeyResult handlerResultPair);

    /**
     * Called on the main thread with the result of an asynchronous request; hands it to onResult.
     */
    default void onRequestComplete(@Nullable ScreenRequestKeyResult result) {
        onResult(result);
    }

    /**
     * Called when an asynchronous request was cancelled or failed; the caller gets no result.
     */
    default void onRequestError(@Nullable Throwable error) {
        onResult(null);
    }
}
