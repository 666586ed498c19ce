package com.rendavia.credit.model.score.model.ui

import com.rendavia.credit.template.engine.model.CurrentRangeInfo
import com.rendavia.credit.template.engine.model.ScoreDelta
import com.rendavia.credit.template.engine.model.ScoreRangeInfo
import dev.icerock.moko.resources.ColorResource
import dev.icerock.moko.resources.desc.StringDesc

/**
 * Compact credit summary used by the dashboard tile section.
 *
 * @property score Current credit score.
 * @property scoreRange Score range info for the meter.
 * @property creditScoreColor Color of the credit score.
 * @property rating Rating label.
 * @property diffState Optional score-change indicator.
 */
data class CreditMeterInfo(
    val score: Int = 0,
    val currentScoreRange: CurrentRangeInfo,
    val scoreRange: ScoreRangeInfo,
    val creditScoreColor: ColorResource,
    val rating: String,
    val fromMessage: StringDesc? = null,
    val diffState: ScoreDiffState? = null,
    val scoreDelta: ScoreDelta?,
)
