/*
 * Holds a single private length-limit constant for an add button, set to five.
 */
package com.pritario.feature.identity.screens.customview;

public final class NotMonitoredPIIViewKt {
    private static final int ADD_BTN_LEN_LIMIT = 5;
}
