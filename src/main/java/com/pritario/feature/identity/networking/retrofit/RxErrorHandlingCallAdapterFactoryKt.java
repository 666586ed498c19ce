/*
 * Holds only a private string constant named LOG_TAG, so no code outside this class can read it.
 */
package com.pritario.feature.identity.networking.retrofit;

import org.jetbrains.annotations.NotNull;

public final class RxErrorHandlingCallAdapterFactoryKt {
    @NotNull
    private static final String LOG_TAG = "WeldeRa";
}
