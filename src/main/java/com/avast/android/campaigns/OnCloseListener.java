package com.avast.android.campaigns;

/**
 * Interface definition for a callback to be invoked when a close event occurs in WebView campaigns.
 */
public interface OnCloseListener {

    /**
     * Called when a close event is triggered.
     */
    void onClose();
}
