/*
 * Holds a private suffix constant whose value is the literal .debug.
 */
package com.rendavia.mobile.params;

import org.jetbrains.annotations.NotNull;

public final class ClientParamsProviderKt {

    @NotNull
    private static final String SUFFIX_DEBUG = ".debug";
}
