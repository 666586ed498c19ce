/*
 * Holds five private string constants, named as two script handler names, two web view event names
 * and one HPP status. Each is a fixed literal.
 */
package com.weldera.memberapp.ui.settings;

import org.jetbrains.annotations.NotNull;

public final class WebViewActivityKt {

    @NotNull
    private static final String ERROR_JS_HANDLER_NAME = "MemberappErrorObserver";

    @NotNull
    private static final String HPP_JS_HANDLER_NAME = "memberappHppObserver";

    @NotNull
    private static final String WEBVIEW_EVENT_CLOSE = "ErrorCloseView";

    @NotNull
    private static final String WEBVIEW_EVENT_ERROR = "Error";

    @NotNull
    private static final String HPP_STATUS = "HPP_NGP_APP_LOADED";
}
