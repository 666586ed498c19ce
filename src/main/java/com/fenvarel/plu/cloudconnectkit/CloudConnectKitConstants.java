/*
 * Names the JavaScript interface object and the two request headers the bridge sends when loading
 * its page.
 */
package com.fenvarel.plu.cloudconnectkit;

class CloudConnectKitConstants {
    public static final String NATIVE_NAMESPACE = "_webkitBridge";
    public static final String SYMC_USER_AGENT = "X-Symc-User-Agent";
    public static final String SYMC_TELEMETRY_ID = "X-Symc-Telemetry-Id";
    public static final int DEFAULT_TIMEOUT = 5;
}
