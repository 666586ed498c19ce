/*
 * Holds eight private plan-type keys as lowercase strings. A value does not always match its
 * constant's name: SCAM_PROTECT_PLAN holds "scam_verification", so compare against the value, not
 * the name.
 */
package com.pritario.feature.identity.screens.plandetails;

import org.jetbrains.annotations.NotNull;

public final class PlanDetailsFragmentKt {
    @NotNull
    private static final String LOCKS_PLAN = "locks";
    @NotNull private static final String RESTORATION_PLAN = "restoration";
    @NotNull private static final String CREDIT_PLAN = "credit";
    @NotNull private static final String ALERTS_PLAN = "alerts";
    @NotNull private static final String ID_VAULT_PLAN = "id_vault";
    @NotNull private static final String SUPPORT_PLAN = "support";
    @NotNull private static final String SCAM_PROTECT_PLAN = "scam_verification";
    @NotNull private static final String PRIVACY_ADVISOR_PLAN = "privacy_advisor";
}
