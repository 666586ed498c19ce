/*
 * Lists the five states a subscription can be in, from enabled through suspended and
 * partner-cancelled to pending purchase, with getEntries returning them in declaration order.
 */
package com.pritario.license.genclient.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * ENABLED, DISABLED, SUSPENDED, PARTNER_CANCELLED, PENDING_PURCHASE
 */
public enum SubscriptionState {
    ENABLED,
    DISABLED,
    SUSPENDED,
    PARTNER_CANCELLED,
    PENDING_PURCHASE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SubscriptionState> getEntries() {
        return $ENTRIES;
    }
}
