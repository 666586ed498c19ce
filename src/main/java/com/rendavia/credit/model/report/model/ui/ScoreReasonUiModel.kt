/*
 * Pairs a localized score reason with a plain-text description string.
 */
package com.rendavia.credit.model.report.model.ui

import dev.icerock.moko.resources.desc.StringDesc

data class ScoreReasonUiModel(
    val reason: StringDesc,
    val description: String,
)
