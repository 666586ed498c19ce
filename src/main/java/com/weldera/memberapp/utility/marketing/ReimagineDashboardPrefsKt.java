/*
 * Holds a file name and four key strings for dashboard opt-in, feedback and tour flags. Every
 * constant is private, so no code outside this class can refer to them.
 */
package com.weldera.memberapp.utility.marketing;

import org.jetbrains.annotations.NotNull;

public final class ReimagineDashboardPrefsKt {
    @NotNull
    private static final String FILE_NAME = "com.weldera.reimagine";
    @NotNull
    private static final String KEY_FEEDBACK_OPT_IN = "show_feedback";
    @NotNull
    private static final String KEY_DASHBOARD_OPT_IN = "dashboard_opt_in";
    @NotNull
    private static final String KEY_SHOW_CLASSIC_TOUR = "show_classic_tour";
    @NotNull
    private static final String KEY_SHOW_REIMAGINE_TOUR = "show_reimagine_tour";
}
