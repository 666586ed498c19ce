/*
 * Callback through which value proposition screens report a navigation action.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui;

import org.jetbrains.annotations.NotNull;

public interface ValuePropositionScreenNavigation {

    void onValuePropositionNavigateAction(@NotNull ValuePropositionScreenAction action);
}
