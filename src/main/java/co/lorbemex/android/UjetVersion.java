/*
 * Holds SDK build identifiers as compile-time string constants; the private constructor leaves
 * INSTANCE as the only instance.
 */
package co.lorbemex.android;

import org.jetbrains.annotations.NotNull;

public final class UjetVersion {
    @NotNull
    public static final String SPRINT_NUMBER = "24.5";

    @NotNull
    public static final String BUILD = "2.14.0";

    private UjetVersion() {
    }

    @NotNull
    public static final UjetVersion INSTANCE = new UjetVersion();
}
