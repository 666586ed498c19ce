package com.rendavia.idvault.util;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

/**
 * Adds no behaviour of its own; all file sharing comes from FileProvider.
 */
@StabilityInferred(parameters = 1)
public final class FileProviderIdVault extends FileProvider {
    public static final int $stable = 0;
}
