/*
 * Turns the credit insights of one chosen provider into rows of score factors, grouped under
 * impact-category headers for display. getScoreFactorRating finds the matching report.
 * getScoreFactorMappedWithImpactCategory pairs each of six factors with its impact category. The
 * entry point groups those pairs and builds a header model with a label and a color for each
 * category. The row builders fill each row from rating and status lookups. If no insights are
 * found, a fixed zero-state map with the same six factors under preset categories is returned
 * instead. The object holds no state, so calls need no ordering.
 */
package com.rendavia.credit.model.report.mapper

import com.rendavia.credit.model.report.model.ImpactCategory
import com.rendavia.credit.model.report.model.ScoreFactorRating
import com.rendavia.credit.model.report.model.ScoreFactorStatus
import com.rendavia.credit.model.report.model.UnifiedCreditInsightsModel
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.report.model.ui.ImpactCategoryUiModel
import com.rendavia.credit.model.report.model.ui.ScoreFactorRatingUiModel
import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.template.engine.model.Provider

import dev.icerock.moko.resources.ColorResource
import dev.icerock.moko.resources.ImageResource
import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.PluralFormatted
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

import kotlin.math.roundToInt

object ScoreFactorRatingMapper {

    /**
     * Only the first report whose provider equals the argument is used; later matches are ignored.
     * If none matches, or the match yields null insights, the fallback map is returned. Otherwise
     * the six factor pairs are grouped by category. Keys keep the order in which each category
     * first appears among the factors, and factors keep their fixed order within a group. Example:
     * payment history HIGH, card use LOW, all others MEDIUM gives keys HIGH, LOW, MEDIUM. A
     * category that no factor carries is absent from the map, unlike the zero state, which always
     * has all three.
     */
    fun getScoreFactorRating(
        unifiedCreditReportAndInsightsModel: List<UnifiedCreditReportAndInsightsModel>,
        provider: Provider
    ): Map<ImpactCategoryUiModel, List<ScoreFactorRatingUiModel>> =
        (unifiedCreditReportAndInsightsModel.firstOrNull {
            it.report.provider == provider
        })?.insights?.let { insightsModel ->
            getScoreFactorMappedWithImpactCategory(insightsModel).groupBy { it.first }.map { entry ->
                val key = entry.key
                // Drops the category from each pair; the category is already the group key.
                val value = entry.value.map { it.second }
                // These vals are left unassigned here and each when branch assigns both. That only
                // compiles because the when covers every ImpactCategory value, so a new constant
                // needs its own branch here.
                val labelResource: StringResource
                val colorResource: ColorResource

                when (key) {
                    ImpactCategory.HIGH -> {
                        labelResource = MR.strings.high_impact
                        colorResource = MR.colors.high_impact
                    }

                    ImpactCategory.MEDIUM -> {
                        labelResource = MR.strings.medium_impact
                        colorResource = MR.colors.medium_impact
                    }

                    ImpactCategory.LOW -> {
                        labelResource = MR.strings.low_impact
                        colorResource = MR.colors.low_impact
                    }
                }

                // The raw category is kept alongside its localized title and color, so consumers
                // can still branch on the enum.
                val impactCategoryUiModel = ImpactCategoryUiModel(
                    impactCategory = key,
                    impactCategoryTitle = StringDesc.Resource(labelResource),
                    impactBgColor = colorResource
                )
                // Each group becomes one key/list pair; toMap then turns the list of pairs into
                // the returned map.
                impactCategoryUiModel to value
            }.toMap()
        } ?: getScoreFactorForZeroState()

    /**
     * Every element is a Pair built with `to`, which is never null. So listOfNotNull keeps all
     * six, and the result always has exactly six entries in this order.
     */
    private fun getScoreFactorMappedWithImpactCategory(model: UnifiedCreditInsightsModel) =
        listOfNotNull(
            model.paymentHistory.let {
                // The value shows the current on-time percentage as is with a percent sign, e.g.
                // 97 becomes "97%".
                it.impactCategory to createScoreFactorRatingModel(
                    title = MR.strings.payment_history,
                    description = MR.strings.payment_history_desc,
                    info = MR.strings.credit_insights_payment_history_info,
                    rating = it.current.rating,
                    value = StringDesc.Raw("${it.current.onTimePercentage}%"),
                    scoreFactorStatus = it.changeStatus
                )
            },
            model.creditCardUsage.let {
                // The ratio is rounded with roundToInt, where halves round up, e.g. 32.5 becomes
                // "33%"; a NaN ratio makes roundToInt throw.
                it.impactCategory to createScoreFactorRatingModel(
                    title = MR.strings.credit_card_use,
                    description = MR.strings.credit_card_use_desc,
                    info = MR.strings.credit_insights_credit_card_use_info,
                    rating = it.current.rating,
                    value = StringDesc.Raw("${it.current.debtToCreditRatio.roundToInt()}%"),
                    scoreFactorStatus = it.changeStatus
                )
            },
            model.derogatoryMarks.let {
                // Unlike the other factors, the value is a formatted pair of plural phrases for
                // the collection and public-record counts.
                it.impactCategory to createScoreFactorRatingModel(
                    title = MR.strings.derogatory_marks,
                    description = MR.strings.derogatory_marks_desc,
                    info = MR.strings.credit_insights_derogatory_marks_info,
                    rating = it.current.rating,
                    value = formatDerogatoryMarksInfoTitle(
                        it.current.totalCollections,
                        it.current.totalPublicRecords
                    ),
                    scoreFactorStatus = it.changeStatus
                )
            },
            model.creditAge.let {
                // Credit age reads its rating and age from currentCreditAge rather than a
                // `current` field; the value combines years and months.
                it.impactCategory to createScoreFactorRatingModel(
                    title = MR.strings.credit_age,
                    description = MR.strings.credit_age_desc,
                    info = MR.strings.credit_insights_credit_age_info,
                    rating = it.currentCreditAge.rating,
                    value = formatCreditAgeInfoTitle(
                        it.currentCreditAge.accountAge.years,
                        it.currentCreditAge.accountAge.months
                    ),
                    scoreFactorStatus = it.changeStatus
                )
            },
            model.totalAccounts.let {
                // The count is shown as plain text with no unit, e.g. 4 becomes "4".
                it.impactCategory to createScoreFactorRatingModel(
                    title = MR.strings.total_accounts,
                    description = MR.strings.total_accounts_desc,
                    info = MR.strings.credit_insights_total_accounts_info,
                    rating = it.current.rating,
                    value = StringDesc.Raw("${it.current.totalAccounts}"),
                    scoreFactorStatus = it.changeStatus,
                )
            },
            model.inquiries.let {
                it.impactCategory to createScoreFactorRatingModel(
                    title = MR.strings.hard_inquiries,
                    description = MR.strings.hard_inquiries_desc,
                    info = MR.strings.credit_insights_hard_inquiries_info,
                    rating = it.current.rating,
                    value = StringDesc.Raw("${it.current.inquiryCount}"),
                    scoreFactorStatus = it.changeStatus,
                )
            },
        )

    /** Default score factors shown when no insights are available for the provider. **/
    internal fun getScoreFactorForZeroState() = mapOf(
        ImpactCategoryUiModel(
            impactCategoryTitle = StringDesc.Resource(MR.strings.high_impact),
            impactBgColor = MR.colors.high_impact,
            impactCategory = ImpactCategory.HIGH
        ) to listOf(
            createScoreFactorRatingModelForZeroState(
                MR.strings.payment_history,
                MR.strings.payment_history_desc,
            ),
            createScoreFactorRatingModelForZeroState(
                MR.strings.credit_card_use,
                MR.strings.credit_card_use_desc,
            ),
            createScoreFactorRatingModelForZeroState(
                MR.strings.derogatory_marks,
                MR.strings.derogatory_marks_desc,
            )
        ),
        ImpactCategoryUiModel(
            impactCategoryTitle = StringDesc.Resource(MR.strings.medium_impact),
            impactBgColor = MR.colors.medium_impact,
            impactCategory = ImpactCategory.MEDIUM
        ) to listOf(
            createScoreFactorRatingModelForZeroState(
                MR.strings.credit_age,
                MR.strings.credit_age_desc,
            )
        ),
        ImpactCategoryUiModel(
            impactCategoryTitle = StringDesc.Resource(MR.strings.low_impact),
            impactBgColor = MR.colors.low_impact,
            impactCategory = ImpactCategory.LOW
        ) to listOf(
            createScoreFactorRatingModelForZeroState(
                MR.strings.total_accounts, MR.strings.total_accounts_desc,
            ),
            createScoreFactorRatingModelForZeroState(
                MR.strings.hard_inquiries, MR.strings.hard_inquiries_desc
            )
        )
    )

    /**
     * Builds a full row. The three string resources are wrapped as StringDesc. The rating picks
     * both the rating label and the background image, and the status picks the change icon. The
     * more-info icon is the same for every row.
     */
    private fun createScoreFactorRatingModel(
        title: StringResource,
        description: StringResource,
        info: StringResource,
        rating: ScoreFactorRating,
        value: StringDesc,
        scoreFactorStatus: ScoreFactorStatus
    ) = ScoreFactorRatingUiModel(
        title = StringDesc.Resource(title),
        description = StringDesc.Resource(description),
        scoreMoreInfo = StringDesc.Resource(info),
        scoreFactorRatingDesc = getFactorRate(rating),
        scoreMoreInfoIcon = MR.images.ic_more_info,
        scoreFactorChangeValue = value,
        scoreFactorStatus = scoreFactorStatus,
        scoreFactorChangeIcon = getScoreFactorStatusImageResource(scoreFactorStatus),
        scoreFactorBGIcon = getScoreFactorRatingImageResource(rating)
    )

    /**
     * Zero-state rows reuse the description as the rating text. Every other field is left to the
     * ScoreFactorRatingUiModel defaults, so these rows carry no value, status or icons from here.
     */
    private fun createScoreFactorRatingModelForZeroState(
        title: StringResource, description: StringResource
    ) = ScoreFactorRatingUiModel(
        title = StringDesc.Resource(title),
        description = StringDesc.Resource(description),
        scoreFactorRatingDesc = StringDesc.Resource(description)
    )

    /**
     * Each count is passed twice: once to pick the plural form and once as the format argument.
     * For example, 1 year and 0 months fills the shared subtitle format with the "1" form of year
     * and the "0" form of month.
     */
    private fun formatCreditAgeInfoTitle(years: Int, months: Int) = StringDesc.ResourceFormatted(
        MR.strings.score_factor_subtitle_format,
        StringDesc.PluralFormatted(MR.plurals.year, years, years),
        StringDesc.PluralFormatted(MR.plurals.month, months, months)
    )

    /**
     * Uses the same subtitle format as credit age, with collection and public-record plurals in
     * place of years and months.
     */
    private fun formatDerogatoryMarksInfoTitle(collections: Int, records: Int) =
        StringDesc.ResourceFormatted(
            MR.strings.score_factor_subtitle_format,
            StringDesc.PluralFormatted(MR.plurals.collection, collections, collections),
            StringDesc.PluralFormatted(MR.plurals.public_record, records, records)
        )

    /**
     * An exhaustive when expression maps each rating to one localized label; a new
     * ScoreFactorRating constant fails to compile until it is added here.
     */
    private fun getFactorRate(rating: ScoreFactorRating) = when (rating) {
        ScoreFactorRating.EXCELLENT -> StringDesc.Resource(MR.strings.excellent)
        ScoreFactorRating.GOOD -> StringDesc.Resource(MR.strings.good)
        ScoreFactorRating.FAIR -> StringDesc.Resource(MR.strings.fair)
        ScoreFactorRating.NEEDS_WORK -> StringDesc.Resource(MR.strings.needs_work)
    }

    /**
     * The return type is nullable because NONE maps to no icon, so a row with that status shows no
     * change arrow.
     */
    private fun getScoreFactorStatusImageResource(status: ScoreFactorStatus): ImageResource? =
        when (status) {
            ScoreFactorStatus.HIGHER -> MR.images.ic_arrow_up_grey
            ScoreFactorStatus.LOWER -> MR.images.ic_arrow_down_grey
            ScoreFactorStatus.NEUTRAL -> MR.images.ic_neutral
            ScoreFactorStatus.NONE -> null
        }

    /**
     * Each rating maps to one background image, in step with getFactorRate, so label and image
     * always describe the same rating.
     */
    private fun getScoreFactorRatingImageResource(rating: ScoreFactorRating) =
        when (rating) {
            ScoreFactorRating.EXCELLENT -> MR.images.ic_excellent
            ScoreFactorRating.GOOD -> MR.images.ic_good
            ScoreFactorRating.FAIR -> MR.images.ic_fair
            ScoreFactorRating.NEEDS_WORK -> MR.images.ic_need_work
        }

}
