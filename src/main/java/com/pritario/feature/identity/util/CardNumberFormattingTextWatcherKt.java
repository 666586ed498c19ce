package com.pritario.feature.identity.util;

import org.jetbrains.annotations.NotNull;

public final class CardNumberFormattingTextWatcherKt {

    ////////////////////// SPACER //////////////////////////

    // Char indexes at which the spacer is inserted.
    @NotNull
    static final int[] AMEX_SPACER = {4, 11};

    /**
     * Indexes include earlier spaces: 1234 5678 1234 5678 has spaces at 4, 9 and 14.
     */
    @NotNull
    static final int[] NORMAL_SPACER = {4, 9, 14};
}
