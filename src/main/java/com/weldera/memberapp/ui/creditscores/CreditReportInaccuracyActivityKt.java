/*
 * Holds one private constant, the screen name for the inaccuracy report.
 */
package com.weldera.memberapp.ui.creditscores;

import org.jetbrains.annotations.NotNull;

public final class CreditReportInaccuracyActivityKt {
   @NotNull
   private static final String SCREEN_NAME = "Report an Inaccuracy";
}
