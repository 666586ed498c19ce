/*
 * Turns one provider's credit score reasons into UI models whose text is either a localized string
 * resource or the reason's own description. getScoreReason picks the matching provider entry from
 * the list, then passes each of its ScoreReason items through a private extension that looks up
 * the reason code in a fixed table. The table is read-only and built once with the object, so
 * repeated calls share it and nothing changes between calls.
 */
package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.report.model.ui.ScoreReasonUiModel
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreReason
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

object ScoreReasonMapper {

    /**
     * Keys are three-digit zero-padded strings compared exactly against ScoreReason.code, so a
     * code of "5" or "0005" does not match the "005" entry.
     */
    private val scoreReasonMap = mapOf(
        "000" to MR.strings.tu_score_reason_000,
        "001" to MR.strings.tu_score_reason_001,
        "002" to MR.strings.tu_score_reason_002,
        "003" to MR.strings.tu_score_reason_003,
        "004" to MR.strings.tu_score_reason_004,
        "005" to MR.strings.tu_score_reason_005,
        "006" to MR.strings.tu_score_reason_006,
        "008" to MR.strings.tu_score_reason_008,
        "009" to MR.strings.tu_score_reason_009,
        "010" to MR.strings.tu_score_reason_010,
        "011" to MR.strings.tu_score_reason_011,
        "013" to MR.strings.tu_score_reason_013,
        "014" to MR.strings.tu_score_reason_014,
        "015" to MR.strings.tu_score_reason_015,
        "016" to MR.strings.tu_score_reason_016,
        "017" to MR.strings.tu_score_reason_017,
        "018" to MR.strings.tu_score_reason_018,
        "019" to MR.strings.tu_score_reason_019,
        "020" to MR.strings.tu_score_reason_020,
        "021" to MR.strings.tu_score_reason_021,
        "022" to MR.strings.tu_score_reason_022,
        "023" to MR.strings.tu_score_reason_023,
        "024" to MR.strings.tu_score_reason_024,
        "025" to MR.strings.tu_score_reason_025,
        "026" to MR.strings.tu_score_reason_026,
        "027" to MR.strings.tu_score_reason_027,
        "028" to MR.strings.tu_score_reason_028,
        "029" to MR.strings.tu_score_reason_029,
        "030" to MR.strings.tu_score_reason_030,
        "031" to MR.strings.tu_score_reason_031,
        "032" to MR.strings.tu_score_reason_032,
        "033" to MR.strings.tu_score_reason_033,
        "034" to MR.strings.tu_score_reason_034,
        "035" to MR.strings.tu_score_reason_035,
        "036" to MR.strings.tu_score_reason_036,
        "037" to MR.strings.tu_score_reason_037,
        "038" to MR.strings.tu_score_reason_038,
        "039" to MR.strings.tu_score_reason_039,
        "040" to MR.strings.tu_score_reason_040,
        "041" to MR.strings.tu_score_reason_041,
        "042" to MR.strings.tu_score_reason_042,
        "043" to MR.strings.tu_score_reason_043,
        "044" to MR.strings.tu_score_reason_044,
        "045" to MR.strings.tu_score_reason_045,
        "046" to MR.strings.tu_score_reason_046,
        "047" to MR.strings.tu_score_reason_047,
        "048" to MR.strings.tu_score_reason_048,
        "049" to MR.strings.tu_score_reason_049,
        "050" to MR.strings.tu_score_reason_050,
        "051" to MR.strings.tu_score_reason_051,
        "052" to MR.strings.tu_score_reason_052,
        "053" to MR.strings.tu_score_reason_053,
        "054" to MR.strings.tu_score_reason_054,
        "055" to MR.strings.tu_score_reason_055,
    )

    fun getScoreReason(
        unifiedCreditScoreModelList: List<UnifiedCreditScoreModel>,
        provider: Provider
    ): List<ScoreReasonUiModel> {
        // find returns only the first model whose provider matches, so any later models for the
        // same provider are ignored. If no model matches, or the match has null scoreReasons,
        // orEmpty gives an empty list and the result is empty.
        val scoreList = unifiedCreditScoreModelList.find {
            it.provider == provider
        }?.scoreReasons.orEmpty()

        // The output keeps the input order and length: one UI model per reason, and duplicate
        // codes produce duplicate entries.
        return scoreList.map { scoreReason ->
            scoreReason.toScoreReasonUiModel(scoreReasonMap)
        }
    }

    // Falls back to the raw description when the code has no localized string.
    private fun ScoreReason.toScoreReasonUiModel(
        scoreReasonMap: Map<String, StringResource>
    ): ScoreReasonUiModel {
        // For example, code "003" gives tu_score_reason_003, while an unlisted code such as "056"
        // gives null and takes the else branch.
        val stringResource = scoreReasonMap[code]
        val stringDesc = if (stringResource != null) {
            StringDesc.Resource(stringResource)
        } else {
            StringDesc.Raw(description)
        }

        // Both branches keep the original description, so it is available even when reason holds a
        // localized resource.
        return ScoreReasonUiModel(
            reason = stringDesc,
            description = description
        )
    }
}
