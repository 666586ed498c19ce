/*
 * Callback for an unlock prompt: dismissal, or proceeding to an issuer URL.
 */
package com.rendavia.feature.locksfreezes.ui;

import org.jetbrains.annotations.NotNull;

public interface UnlockPromptCallback {
    void onDismissed();

    void onProceedToIssuer(@NotNull String url);
}
