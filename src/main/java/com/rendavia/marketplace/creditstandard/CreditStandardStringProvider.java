/*
 * Supplies display text for credit activity and widget alerts, with variants taking a day count
 * and fixed variants for zero days, today and 180 days.
 */
package com.rendavia.marketplace.creditstandard;

import org.jetbrains.annotations.NotNull;

public interface CreditStandardStringProvider {
    @NotNull
    String getCreditActivitySubtitle(int days);

    @NotNull
    String getCreditActivitySubtitleToday();

    @NotNull
    String getCreditActivityZeroStateDescription(int days);

    @NotNull
    String getCreditActivityZeroStateDescription0Days();

    @NotNull
    String getCreditStandardWidgetAlerts(int days);

    @NotNull
    String getCreditStandardWidgetAlerts0Days();

    @NotNull
    String getCreditStandardWidgetAlerts180Days();
}
