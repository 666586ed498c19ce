package com.weldera.memberapp.businesslogic.domain.fmactivation;

import org.jetbrains.annotations.NotNull;

/**
 * Both constants are private, so only this class can read them.
 */
public final class NewAccountActivationPromptManagerKt {
    // Lookback period in days used as a fallback
    private static final int LOOKBACK_DAYS_FALLBACK_VALUE = 180;
    @NotNull
    private static final String TAG = "NewAccountActivationPromptManager";
}
