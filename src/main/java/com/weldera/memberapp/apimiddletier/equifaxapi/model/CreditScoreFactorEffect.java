package com.weldera.memberapp.apimiddletier.equifaxapi.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Effect of a credit score factor.
 * * HELPING - Represents a positive effect on the score.
 * * HURTING - Represents a negative effect on the score.
 * * NEUTRAL - Represents an effect having no impact on the score.
 */
public enum CreditScoreFactorEffect {
    HELPING,
    HURTING,
    NEUTRAL;

    /**
     * Created once from values(); getEntries() returns this same list each call, in declaration
     * order HELPING, HURTING, NEUTRAL.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<CreditScoreFactorEffect> getEntries() {
        return $ENTRIES;
    }
}
