/*
 * Holds one public extra key, "extra_from_urgent_card", shared across screens.
 */
package com.pritario.feature.identity.screens.smm;

import org.jetbrains.annotations.NotNull;

public final class SmmNetworkDetailFragmentKt {

    @NotNull
    public static final String EXTRA_FROM_URGENT_CARD = "extra_from_urgent_card";
}
