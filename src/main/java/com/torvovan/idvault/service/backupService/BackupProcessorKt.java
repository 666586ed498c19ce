/*
 * Holds one public string constant, FILE_TYPE, for the backup service package.
 */
package com.torvovan.idvault.service.backupService;

import org.jetbrains.annotations.NotNull;

public final class BackupProcessorKt {
    @NotNull
    public static final String FILE_TYPE = "FILE";
}
