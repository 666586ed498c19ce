/*
 * One monitoring row in the alert inbox, holding an icon name, title, status and HTML body, with
 * an ID that can be set later.
 */
package com.weldera.memberapp.businesslogic.domain.alert

data class AlertInboxMonitoringItem (
    val iconName: String?,
    val title: String,
    val status: String,
    val htmlContent: String,
    var id: Int? = null
)
