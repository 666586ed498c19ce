/*
 * Holds the private log tag string for the privacy advisor view model.
 */
package com.weldera.memberapp.ui.privacyadvisor;

import org.jetbrains.annotations.NotNull;

public final class PrivacyAdvisorViewModelKt {

  @NotNull
  private static final String LOG_TAG = "PrivacyAdvisorViewModel";

}
