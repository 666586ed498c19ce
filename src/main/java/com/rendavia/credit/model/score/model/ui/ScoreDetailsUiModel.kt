/*
 * Groups optional credit pull, meter and plan message data for score details, each defaulting to
 * null.
 */
package com.rendavia.credit.model.score.model.ui

import dev.icerock.moko.resources.desc.StringDesc

data class ScoreDetailsUiModel(
    val creditPullInfo: CreditPullInfo? = null,
    val creditMeterInfo: CreditMeterInfo? = null,
    val planMessage: StringDesc? = null,
)
