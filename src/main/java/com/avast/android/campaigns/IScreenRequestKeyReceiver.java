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
}
