package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert

/**
 * Turns the inbox alerts into the inbox list's rows: one new-alert row per alert, in list order.
 */
internal object AlertParser {
    fun process(alerts: List<Alert>): List<MultiTypeListItem> = alerts.map { MultiTypeListItem(TYPE_NEW, it) }
}
