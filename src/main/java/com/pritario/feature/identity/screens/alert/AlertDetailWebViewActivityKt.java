/*
 * Holds two private constants visible only inside this class: a string key and a long value of 3
 * whose name gives its unit as seconds.
 */
package com.pritario.feature.identity.screens.alert;

import org.jetbrains.annotations.NotNull;

public final class AlertDetailWebViewActivityKt {
    @NotNull
    private static final String ALERTS_DETAIL_WEBVIEW_URL_PROPERTY = "LL_ALERTS_DETAIL_WEBVIEW_URL";

    private static final long APPCONFIG_WAIT_TIMEOUT_SECONDS = 3L;
}
