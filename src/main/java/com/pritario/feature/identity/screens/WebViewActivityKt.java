/*
 * Holds only a private string constant named LOG_TAG, readable solely inside this class.
 */
package com.pritario.feature.identity.screens;

import org.jetbrains.annotations.NotNull;

public final class WebViewActivityKt {
    @NotNull
    private static final String LOG_TAG = "WebViewActivity";
}
