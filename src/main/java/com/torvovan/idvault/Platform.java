/*
 * Describes the host platform by a non-null name and version string.
 */
package com.torvovan.idvault;

import org.jetbrains.annotations.NotNull;

public interface Platform {
    @NotNull
    String getVersion();

    @NotNull
    String getName();
}
