/*
 * Lists the actions a cloud-connect flow can name, each holding a fixed string that getValue
 * returns; getEntries returns them in declaration order.
 */
package com.pritario.license.genclient.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CloudConnectAction {
    ONBOARD("onboard"),
    RENEW("renew"),
    ENTER_KEY("enterkey"),
    ENTER_PARTNER_CODE("enterpartnercode"),
    REFRESH_SUBSCRIPTION("refreshsubscription"),
    REGISTER("register"),
    LOGIN("login"),
    ADD_DEVICE("adddevice"),
    /**
     * From here the strings switch to mixed case, and UPGRADE maps to "GenUpgrade", so match them
     * exactly and never derive them from name().
     */
    REFRESH_SERVICE_RESPONSE("RefreshServiceResponse"),
    UPGRADE("GenUpgrade"),
    REFRESH_PRODUCT_INSTANCE("RefreshProductInstance"),
    SEAT_TRANSFER("SeatTransfer"),
    ACTIVATE("Activate");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    CloudConnectAction(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    @NotNull
    public static EnumEntries<CloudConnectAction> getEntries() {
        return $ENTRIES;
    }
}
