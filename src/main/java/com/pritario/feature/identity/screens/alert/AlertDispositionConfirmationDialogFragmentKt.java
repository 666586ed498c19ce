/*
 * Publishes a single public string constant, the query key "actionId", so other code can refer to
 * it by name instead of repeating the literal.
 */
package com.pritario.feature.identity.screens.alert;

import org.jetbrains.annotations.NotNull;

public final class AlertDispositionConfirmationDialogFragmentKt {
    @NotNull
    public static final String QUERY_ACTION_ID = "actionId";
}
