package com.weldera.memberapp.ui.account;

import org.jetbrains.annotations.NotNull;

public final class AccountFragmentKt {

    /**
     * Suffix that already includes the .png extension, so it is appended to a bare name.
     */
    @NotNull
    private static final String PNG_3X = "@3x.png";
}
