/*
 * Holds the display data for one included feature, and only id and supportFeature can be
 * reassigned after construction.
 */
package com.weldera.memberapp.businesslogic.domain.featuresIncluded

/**
 * When omitted, descriptionItems, descriptionMoreInfo and footer default to 0, while id and
 * descriptionMoreInfoUrl default to null.
 */
data class FeatureDescriptionItem(
    val iconName: Int?, val title: String, val subTitle: String,
    val descriptionHeader: String, val actionItem: String, var id: Int? = null,
    var supportFeature: SupportFeature,
    val descriptionItems: Int = 0,
    val descriptionMoreInfo: Int = 0,
    val descriptionMoreInfoUrl: String? = null,
    val footer: Int = 0,
)
