package com.rendavia.credit.model.score.model.ui

import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Card state shown inside the dashboard tile section: title, sub text, optional action, icon and type.
 */
data class CardState(
    val title: StringDesc,
    val subText: StringDesc,
    val bottomAction: StringDesc? = null,
    val cardIcon: ImageResource? = null,
    val cardType: CreditDashboardCardType? = null,
)
