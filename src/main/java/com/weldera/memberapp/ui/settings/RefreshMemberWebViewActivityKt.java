/*
 * Holds one public string constant, EXTRA_SSO_DESTINATION, for other classes to read.
 */
package com.weldera.memberapp.ui.settings;

import org.jetbrains.annotations.NotNull;

public final class RefreshMemberWebViewActivityKt {

    @NotNull
    public static final String EXTRA_SSO_DESTINATION = "extra_destination";
}
