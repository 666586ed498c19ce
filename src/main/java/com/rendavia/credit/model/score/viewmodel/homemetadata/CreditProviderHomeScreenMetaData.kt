/*
 * Immutable set of flags and one optional message that say which home screen sections to show and
 * which score fetches to trigger. Every flag defaults to false and the message to null, so any
 * field left unset stays off.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import dev.icerock.moko.resources.desc.StringDesc

/**
 * Because this is a data class, partial updates go through copy() and equality compares every
 * field.
 */
data class CreditProviderHomeScreenMetaData(
    val showScoreFactor: Boolean = false,
    val showScoreReason: Boolean = false,
    val showCreditFreeze: Boolean = false,
    val showCreditReportDetails: Boolean = false,
    val showDownloadReport: Boolean = false,
    val showCreditPullBtn: Boolean = false,
    val showUpsell: Boolean = false,
    val showKba: Boolean = false,
    val showFrequencyInfoIcon: Boolean = false,
    val showRangeAndRating: Boolean = false,
    val showTapToSeeWhatChangeMessage: Boolean = false,
    val showWhatsChangedButton: Boolean = false,
    val showCreditHistory: Boolean = false,
    val fetchNewScore: Boolean = false,
    val fetchNewScoreCa: Boolean = false,
    val isCreditReportNextAvailableItem: Boolean = false,
    val shouldShowCreditCardOffers: Boolean = false,
    val fetchScoreMessage: StringDesc? = null,
    val isCodTimeout: Boolean = false
)
