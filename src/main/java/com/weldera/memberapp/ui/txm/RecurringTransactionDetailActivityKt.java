/*
 * Holds one shared string constant, the key for a recurring tag id extra.
 */
package com.weldera.memberapp.ui.txm;

import org.jetbrains.annotations.NotNull;

public final class RecurringTransactionDetailActivityKt {
   @NotNull
   public static final String EXTRA_RECURRING_TAG_ID = "recurring_tag_id";
}
