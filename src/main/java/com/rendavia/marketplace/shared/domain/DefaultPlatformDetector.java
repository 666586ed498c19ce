/*
 * Implements PlatformDetector by delegating to the networking library's Platform.
 */
package com.rendavia.marketplace.shared.domain;

import com.rendavia.itps.networking.Platform;

import org.jetbrains.annotations.NotNull;

public final class DefaultPlatformDetector implements PlatformDetector {

    @Override
    @NotNull
    public String getPlatformName() {
        // Builds a fresh Platform each call; nothing is cached.
        return new Platform().getPlatformName();
    }
}
