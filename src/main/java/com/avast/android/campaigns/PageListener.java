package com.avast.android.campaigns;

import org.jetbrains.annotations.Nullable;

/**
 * Listener for receiving messages about the page status from the messaging library.
 */
public interface PageListener {

    /**
     * The HTML is starting to load.
     */
    void onPageStarted();

    /**
     * The HTML is fully loaded (resources mostly), either loaded locally or from server.
     */
    void onPageFinished();

    /**
     * Notification about occurred error.
     *
     * @param description The error description
     */
    void onPageError(@Nullable String description);
}
