package com.rendavia.feature.financialmonitoring.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one private screen name string, visible only here.
 */
public final class FinancialMonitoringHomeFragmentKt {
    @NotNull
    private static final String SCREEN_NAME = "FinancialMonitoringHomeFragment";
}
