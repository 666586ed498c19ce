package com.rendavia.feature.financialmonitoring.ui;

import org.jetbrains.annotations.NotNull;

/**
 * Key strings must match exactly. Values mix upper-case and lower-case text, so copy them as
 * written.
 */
public final class FinancialMonitoringHomeActivityKt {
    @NotNull
    public static final String FM_FORCE_REFRESH = "FM_FORCE_REFRESH";
    @NotNull
    public static final String FM_DATA_CHANGED = "FM_DATA_CHANGED";
    @NotNull
    public static final String FM_FROM_DETAILS_SCREEN = "fm_from_details_screen";
    @NotNull
    public static final String SCROLL_TO_ACCOUNT = "scroll_to_account";
    @NotNull
    public static final String LL_CONTACT_PREF_DEEPLINK = "LL_CONTACT_PREF_DEEPLINK";
}
