/*
 * Six credit score factor kinds, with an entries list built once from values() so callers can
 * enumerate them Kotlin-style.
 */
package com.rendavia.feature.credit.ui.provider.childfragments.scorefactors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CreditFactorType {
   PAYMENT_HISTORY,
   CREDIT_AGE,
   CREDIT_CARD_USE,
   TOTAL_ACCOUNTS,
   DEROGATORY_MARKS,
   HARD_INQUIRY;

   @NotNull
   private static final EnumEntries<CreditFactorType> entries;

   @NotNull
   public static EnumEntries<CreditFactorType> getEntries() {
      return entries;
   }

   static {
      // values() returns constants in declaration order, so entries runs from PAYMENT_HISTORY
      // first to HARD_INQUIRY last.
      CreditFactorType[] allValues = values();
      entries = EnumEntriesKt.enumEntries(allValues);
   }
}
