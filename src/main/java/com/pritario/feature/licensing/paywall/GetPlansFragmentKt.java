package com.pritario.feature.licensing.paywall;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the "campaign" argument key. The code that stores the argument and the code that reads it
 * must use this same string.
 */
public final class GetPlansFragmentKt {
    /**
     * Argument key for the campaign.
     */
    @NotNull
    private static final String ARG_CAMPAIGN = "campaign";
}
