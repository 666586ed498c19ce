package com.pritario.feature.identity.screens.smm;

import org.jetbrains.annotations.NotNull;

/**
 * Holds one public key. Code outside this file reads the same string, so keep it unchanged.
 */
public final class SmmFragmentKt {

    /*constant for handling auth launch activity */
    @NotNull
    public static final String AUTH_LAUNCHED = "auth_launched";
}
