package com.pritario.feature.identity.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Session-scoped state for PII monitoring recommendation.
 *
 * This is an in-memory state.
 *
 * Features:
 * - Track if user dismissed the card for this session
 * - Track the currently recommended PII
 * - Thread-safe using volatile
 * - Resets on app restart (session-only behavior)
 */
@StabilityInferred(parameters = 0)
public final class  PiiRecommendationSessionState {

    @NotNull public static final PiiRecommendationSessionState INSTANCE = new PiiRecommendationSessionState();

    /**
     * Static and volatile, so every reader sees the latest write. The state lasts only as long as
     * the process.
     */
    private static volatile boolean isCardHiddenForSession = false;

    /**
     * Null means nothing is recommended, and reset returns it to null.
     */
    @Nullable private static volatile PiiType currentlyRecommendedPii = null;

    private PiiRecommendationSessionState() {}

    public final boolean isCardHiddenForSession() {
        return PiiRecommendationSessionState.isCardHiddenForSession;
    }

    @Nullable
    public final PiiType getCurrentlyRecommendedPii() {
        return PiiRecommendationSessionState.currentlyRecommendedPii;
    }

    public final void setCurrentlyRecommendedPii(@Nullable PiiType currentlyRecommendedPii) {
        PiiRecommendationSessionState.currentlyRecommendedPii = currentlyRecommendedPii;
    }

    /**
     * Only reset sets this flag back to false.
     */
    public final void hideCardForSession() {
        PiiRecommendationSessionState.isCardHiddenForSession = true;
    }

    /**
     * These are two separate volatile writes. A reader may see one change before the other.
     */
    public final void reset() {
        PiiRecommendationSessionState.isCardHiddenForSession = false;
        PiiRecommendationSessionState.currentlyRecommendedPii = null;
    }

    public static final int $stable = 8;
}
