/*
 * Pairs the header text with the list of monitoring items that appear under it.
 */
package com.weldera.memberapp.businesslogic.domain.alert

data class AlertInboxMonitoringViewModel (
    val headerText: String,
    val monitoringItems: List<AlertInboxMonitoringItem>
)
