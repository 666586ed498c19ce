/*
 * Lists four onboarding stages, UPGRADE_REQUIRED through ONBOARDING_READY, and exposes them
 * through a Kotlin entries list built once from values().
 */
package com.lanretro.nlt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum OnboardingState {
    UPGRADE_REQUIRED,
    ONBOARDING_REQUIRED,
    ONBOARDING_PENDING,
    ONBOARDING_READY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<OnboardingState> getEntries() {
        return $ENTRIES;
    }
}
