/*
 * Holds a private constant capping alerts at three.
 */
package com.weldera.memberapp.ui.widget.alerts;

public final class AlertsWidgetViewModelKt {
    private static final int maxAlerts = 3;
}
