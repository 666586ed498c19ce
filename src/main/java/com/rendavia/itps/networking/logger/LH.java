/*
 * Holds seven shared Logger objects as static finals, each created once in the static initializer
 * with a fixed string. The INSTANCE singleton's getters return those same static objects, so
 * reading a field directly and calling its getter give the identical logger.
 */
package com.rendavia.itps.networking.logger;

import org.jetbrains.annotations.NotNull;

public final class LH {
   @NotNull
   public static final LH INSTANCE;
   @NotNull
   public static final Logger networking;
   @NotNull
   public static final Logger credit;
   @NotNull
   public static final Logger marketplace;
   @NotNull
   public static final Logger financialMonitoring;
   @NotNull
   public static final Logger scamSupport;
   @NotNull
   public static final Logger locksFreezes;
   @NotNull
   public static final Logger demoApp;

   private LH() {
   }

   @NotNull
   public final Logger getNetworking() {
      return networking;
   }

   @NotNull
   public final Logger getCredit() {
      return credit;
   }

   @NotNull
   public final Logger getMarketplace() {
      return marketplace;
   }

   @NotNull
   public final Logger getFinancialMonitoring() {
      return financialMonitoring;
   }

   @NotNull
   public final Logger getScamSupport() {
      return scamSupport;
   }

   @NotNull
   public final Logger getLocksFreezes() {
      return locksFreezes;
   }

   @NotNull
   public final Logger getDemoApp() {
      return demoApp;
   }

   static {
      INSTANCE = new LH();
      // Only the networking logger gets a string unlike its field name; the other six use the
      // field name with a capital first letter, e.g. credit gets "Credit".
      networking = new Logger("CoreNetworkingEngine");
      credit = new Logger("Credit");
      marketplace = new Logger("Marketplace");
      financialMonitoring = new Logger("FinancialMonitoring");
      scamSupport = new Logger("ScamSupport");
      locksFreezes = new Logger("LocksFreezes");
      demoApp = new Logger("DemoApp");
   }
}
