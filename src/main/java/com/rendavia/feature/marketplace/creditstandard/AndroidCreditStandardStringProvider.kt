/*
 * Resolves the credit-standard widget and credit-activity texts from Android string and plural
 * resources through the given Context. The fixed texts for 0 days, 180 days and "today" come from
 * plain strings, and the counted variants come from plural resources.
 */
package com.rendavia.feature.marketplace.creditstandard

import android.content.Context
import com.rendavia.feature.marketplace.R
import com.rendavia.marketplace.creditstandard.CreditStandardStringProvider

class AndroidCreditStandardStringProvider(
    private val context: Context
) : CreditStandardStringProvider {
    override fun getCreditStandardWidgetAlerts0Days(): String =
        context.getString(R.string.marketplace_credit_standard_widget_alerts_0_days)

    override fun getCreditStandardWidgetAlerts180Days(): String =
        context.getString(R.string.marketplace_credit_standard_widget_alerts_180_days)

    /**
     * count is passed twice: first so the locale picks the plural form (for example one or other),
     * then as the format argument that is put into the chosen text.
     */
    override fun getCreditStandardWidgetAlerts(count: Int): String =
        context.resources.getQuantityString(R.plurals.marketplace_credit_standard_widget_alerts, count, count)

    override fun getCreditActivitySubtitleToday(): String =
        context.getString(R.string.marketplace_credit_activity_subtitle_today)

    override fun getCreditActivitySubtitle(count: Int): String =
        context.resources.getQuantityString(R.plurals.marketplace_credit_activity_subtitle, count, count)

    override fun getCreditActivityZeroStateDescription0Days(): String =
        context.getString(R.string.marketplace_credit_activity_zero_state_description_0_days)

    override fun getCreditActivityZeroStateDescription(count: Int): String =
        context.resources.getQuantityString(R.plurals.marketplace_credit_activity_zero_state_description, count, count)
}
