package com.rendavia.feature.financialmonitoring.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Same constant name as in InstitutionDetailActivityKt but a different value.
 */
public final class InstitutionErrorDetailActivityKt {
    @NotNull
    private static final String EXTRA_INSTITUTION_ID = "institution_id";
}
