/*
 * Holds string constants for the scanning service, one of them a notification deep-link template.
 */
package com.rendavia.idvault.service.scanning;

import org.jetbrains.annotations.NotNull;

public final class IDVaultScanningServiceKt {
    @NotNull
    private static final String CLIENT_ID = "LL_CLIENT_ID";
    @NotNull
    private static final String MEMX_HOST = "LL_MEMX_HOST";
    /**
     * Contains one %s placeholder before the query string, so it is filled with String.format
     * before use.
     */
    @NotNull
    public static final String IDVAULT_DEEPLINK = "weldera://identity/idvault/%s?source=AppNotification";
}
