/*
 * Enumerates two processing outcomes, OK and PROCESSING_ERROR, each declared with an integer code.
 */
package com.google.devtools.ksp.processing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ExitCode {
    OK(0),
    PROCESSING_ERROR(1);

    /**
     * Built once from values(), so getEntries hands back the same list on every call.
     */
    @NotNull
    private static final EnumEntries<ExitCode> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ExitCode> getEntries() {
        return entries;
    }

    private ExitCode(int code) {
    }
}
