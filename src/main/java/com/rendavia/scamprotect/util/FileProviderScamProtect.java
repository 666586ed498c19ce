/*
 * Subclasses FileProvider without adding behaviour, giving this module its own provider class.
 */
package com.rendavia.scamprotect.util;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@StabilityInferred(parameters = 1)
public final class FileProviderScamProtect extends FileProvider {
    public static final int $stable = 0;
}
