/*
 * Names the purchase actions, each carrying an id string returned by getId.
 */
package com.pritario.license.genclient.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum XlsAction {
    PURCHASE("PURCHASE"),
    RENEW("RENEW"),
    UPGRADE("UPGRADE"),
    /**
     * The id keeps an underscore, "CROSS_SELL", while the constant name has none, so map ids
     * through getId, because valueOf("CROSS_SELL") throws.
     */
    CROSSSELL("CROSS_SELL"),
    CROSSGRADE("CROSSGRADE");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String id;

    XlsAction(String id) {
        this.id = id;
    }

    @NotNull
    public final String getId() {
        return this.id;
    }

    @NotNull
    public static EnumEntries<XlsAction> getEntries() {
        return $ENTRIES;
    }
}
