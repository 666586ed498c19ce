/*
 * Pairs a feature's title and description with matching test tags.
 */
package com.weldera.memberapp.ui.creditau

data class CreditMonitoringFeature(
    val title: String,
    val description: String,
    val titleTestTag: String,
    val descriptionTestTag: String
)
