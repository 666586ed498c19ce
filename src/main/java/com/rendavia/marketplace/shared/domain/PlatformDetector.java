/*
 * Abstracts where the platform name comes from, returning it as non-null text.
 */
package com.rendavia.marketplace.shared.domain;

import org.jetbrains.annotations.NotNull;

public interface PlatformDetector {
    @NotNull
    String getPlatformName();
}
