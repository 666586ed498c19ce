/*
 * Holds one public string constant, EXTRA_PROVIDER, whose value is prefixed with
 * CreditReportActivity.
 */
package com.weldera.memberapp.ui.creditscores;

import org.jetbrains.annotations.NotNull;

public final class CreditReportActivityKt {
   @NotNull
   public static final String EXTRA_PROVIDER = "CreditReportActivity.EXTRA_PROVIDER";
}
