package com.avast.android.campaigns.internal.web;

import org.jetbrains.annotations.NotNull;

/**
 * Singleton class representing an error - incoming content is null.
 */
public final class NoContentError {
    /**
     * The private constructor keeps INSTANCE the only instance, so callers can compare against it
     * by identity.
     */
    private NoContentError() {

    }

    @NotNull
    public static final NoContentError INSTANCE = new NoContentError();
}
