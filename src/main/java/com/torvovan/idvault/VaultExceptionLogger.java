/*
 * Single callback through which each VaultExceptionTrace is handed to the implementer's logging.
 */
package com.torvovan.idvault;

import com.torvovan.idvault.utils.VaultExceptionTrace;

import org.jetbrains.annotations.NotNull;

public interface VaultExceptionLogger {
    void logException(@NotNull VaultExceptionTrace vaultExceptionTrace);
}
