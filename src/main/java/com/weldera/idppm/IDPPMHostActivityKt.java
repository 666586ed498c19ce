/*
 * Holds one private constant naming the web view bridge, androidBridge.
 */
package com.weldera.idppm;

import org.jetbrains.annotations.NotNull;

public final class IDPPMHostActivityKt {
    @NotNull
    private static final String WEB_VIEW_BRIDGE_NAME = "androidBridge";
}
