/*
 * Two onboarding variants, each carrying a fixed string from getValue that differs from its
 * constant name; for example ONBOARDING_SPEC1 gives "OnboardingSpec1". getEntries lists both in
 * declaration order.
 */
package com.pritario.feature.licensing;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OnboardingSpec {
  ONBOARDING_SPEC1("OnboardingSpec1"),
  ONBOARDING_SPEC2("OnboardingSpec2");

  private static final EnumEntries $ENTRIES;

  @NotNull
  private final String value;

  /**
   * Stores the literal given in the constant's declaration.
   */
  OnboardingSpec(String str) {
    this.value = str;
  }

  @NotNull
  public final String getValue() {
    return this.value;
  }

  @NotNull
  public static EnumEntries<OnboardingSpec> getEntries() {
    return $ENTRIES;
  }

  static {
    OnboardingSpec[] onboardingSpecArr = new OnboardingSpec[2];
    onboardingSpecArr[0] = ONBOARDING_SPEC1;
    onboardingSpecArr[1] = ONBOARDING_SPEC2;
    $ENTRIES = EnumEntriesKt.enumEntries(onboardingSpecArr);
  }
}
