/*
 * Holds one private string constant whose value repeats its own name.
 */
package com.weldera.memberapp.ui.settings;

import org.jetbrains.annotations.NotNull;

public final class SettingsActivityKt {

    @NotNull
    private static final String TAG_DELETE_ACCOUNT_CONFIRMATION_FRAGMENT = "TAG_DELETE_ACCOUNT_CONFIRMATION_FRAGMENT";
}
