/*
 * Bundles the display texts and score reasons for a credit score pull view as moko-resources
 * string descriptions, which are resolved to localized text only when the UI reads them.
 */
package com.rendavia.credit.model.score.model.ui

import com.rendavia.credit.template.engine.model.ScoreReason
import dev.icerock.moko.resources.desc.ResourceFormattedStringDesc
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Only scoreIn014Message and updatedOnMessage may be null, so a view must handle their absence;
 * every other field, including scoreReasons, must always be supplied.
 */
data class CreditPullInfo(
    val scoreIn014Message: ResourceFormattedStringDesc?,
    val updatedOnMessage: ResourceFormattedStringDesc?,
    val creditScoreMessage: StringDesc,
    val creditScoreName: StringDesc,
    val whatsChangedMessage: StringDesc,
    val pullButtonText: StringDesc,
    val planMessage: StringDesc,
    val creditScoreHeader: ResourceFormattedStringDesc,
    val frequencyAlertMessage: StringDesc,
    val tapToSeeWhatChangeSpannable: StringDesc,
    val tapToSeeWhatChange: StringDesc,
    val scoreReasons: List<ScoreReason>,
    val scorePullConfirmMessage: StringDesc,
    val nextAvailabilityMessage: StringDesc
)
