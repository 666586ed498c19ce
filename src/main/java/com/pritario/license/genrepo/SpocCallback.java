package com.pritario.license.genrepo;

import org.jetbrains.annotations.NotNull;

/**
 * A callback invoked on Spoc bumps.
 */
public interface SpocCallback {
    /**
     * Receives the registration for the bump; the parameter is declared non-null.
     */
    void onSpocBump(@NotNull SpocRegistration spocRegistration);
}
