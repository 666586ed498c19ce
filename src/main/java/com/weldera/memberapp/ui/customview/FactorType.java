package com.weldera.memberapp.ui.customview;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Names six credit score factor kinds. getEntries returns them as a list built once from values(),
 * in declaration order.
 */
public enum FactorType {
   PAYMENT_HISTORY,
   CREDIT_AGE,
   CREDIT_CARD_USE,
   TOTAL_ACCOUNTS,
   DEROGATORY_MARKS,
   HARD_INQUIRY;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<FactorType> getEntries() {
      return $ENTRIES;
   }
}
