/*
 * Lazily builds, on first access, a credit report download URL template from a configured host.
 */
package com.weldera.memberapp.ui.creditscores;

import com.lanretro.propertymanager.PropertyManager;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;

public final class DownloadReportFragmentKt {
   @NotNull
   private static final Lazy creditReportDownloadPath$delegate;

   static final String getCreditReportDownloadPath() {
      return (String)creditReportDownloadPath$delegate.getValue();
   }

   static {
      creditReportDownloadPath$delegate = LazyKt.lazy(() -> {
         PropertyManager propertyManager = new PropertyManager();
         // The lambda runs once, so the host property is read only once; %s is left for a value to
         // be formatted in later.
         return propertyManager.getProperty("equifaxApi.host.url") + "/v1/creditReport/%s/print";
      });
   }
}
