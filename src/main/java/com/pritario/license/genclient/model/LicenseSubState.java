/*
 * Refines a license state into enabled or one of four disabling causes: subscription expiry,
 * suspension, disablement, or a disabled license consumer; getEntries lists them in declaration
 * order.
 */
package com.pritario.license.genclient.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LicenseSubState {
    ENABLED,
    SUBSCRIPTION_EXPIRED,
    SUBSCRIPTION_SUSPENDED,
    SUBSCRIPTION_DISABLED,
    LICENSE_CONSUMER_DISABLED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<LicenseSubState> getEntries() {
        return $ENTRIES;
    }
}
