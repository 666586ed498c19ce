/*
 * Turns each incoming pair of an alert list and a combinator into one result by calling the
 * combinator on the alerts.
 */
package com.pritario.feature.identity.screens.alert

import com.pritario.feature.identity.data.Alert
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps the combined pair to final result.
 */
internal class AlertsMapCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<Pair<List<Alert>, (List<Alert>) -> T>> {
    override suspend fun emit(value: Pair<List<Alert>, (List<Alert>) -> T>) {
        val (alerts, combinator) = value
        // The combinator runs once per emitted pair.
        collector.emit(combinator(alerts))
    }
}
