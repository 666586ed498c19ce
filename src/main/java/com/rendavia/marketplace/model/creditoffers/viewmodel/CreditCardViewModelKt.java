/*
 * Holds a private platform name constant set to the literal Android.
 */
package com.rendavia.marketplace.model.creditoffers.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class CreditCardViewModelKt {

    @NotNull
    private static final String ANDROID_PLATFORM_NAME = "Android";
}
