package com.rendavia.feature.financialmonitoring.ui;

import org.jetbrains.annotations.NotNull;

/**
 * The extra key's value is "connectionId", not the constant's name.
 */
public final class InstitutionDetailActivityKt {
    @NotNull
    private static final String EXTRA_INSTITUTION_ID = "connectionId";
}
