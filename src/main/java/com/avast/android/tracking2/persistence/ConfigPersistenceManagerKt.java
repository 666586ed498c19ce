/*
 * Holds two private constants: a filtering rules file name and a semicolon separator.
 */
package com.avast.android.tracking2.persistence;

import org.jetbrains.annotations.NotNull;

public final class ConfigPersistenceManagerKt {
    @NotNull
    private static final String FILTERING_RULES_FILE_NAME = "filtering_rules";

    @NotNull
    private static final String SEPARATOR = ";";
}
