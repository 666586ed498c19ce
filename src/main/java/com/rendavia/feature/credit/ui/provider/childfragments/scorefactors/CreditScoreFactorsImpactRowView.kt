/*
 * Builds one impact group of the credit score factors list: a chip naming the impact level, with a
 * vertical set of factor rows beneath it. A report entry can drive it, with the entry's key
 * choosing the chip text and background and each list item becoming a CreditScoreFactorsRowView in
 * changed mode. Otherwise one of the three default methods shows a fixed factor set with only a
 * name and description per row. Rows are only ever appended to impactFactorItems and never
 * removed, so calling any show method twice on the same view stacks both sets of rows.
 */
package com.rendavia.feature.credit.ui.provider.childfragments.scorefactors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.rendavia.credit.model.report.model.ImpactCategory
import com.rendavia.credit.model.report.model.ui.ImpactCategoryUiModel
import com.rendavia.credit.model.report.model.ui.ScoreFactorRatingUiModel
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditLayoutScoreFactorImpactRowBinding
import androidx.constraintlayout.widget.ConstraintLayout

class CreditScoreFactorsImpactRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with this view as parent, so the layout's children are attached directly to this
     * ConstraintLayout.
     */
    private val binding: CreditLayoutScoreFactorImpactRowBinding = CreditLayoutScoreFactorImpactRowBinding.inflate(LayoutInflater.from(context), this)

    fun showScoreFactorsChanged(scoreFactors: Map.Entry<ImpactCategoryUiModel, List<ScoreFactorRatingUiModel>>) {
        val impactCategory = scoreFactors.key.impactCategory
        // This when is used as an expression over the enum, so it must stay exhaustive. For
        // example, MEDIUM yields the medium-impact text on the blue2 tag background.
        val (impactHintRes, impactChipBgRes) = when (impactCategory) {
            ImpactCategory.HIGH -> {
                Pair(R.string.credit_high_impact, R.drawable.credit_bg_dashboard_blue_tag)
            }
            ImpactCategory.MEDIUM -> {
                Pair(R.string.credit_medium_impact, R.drawable.credit_bg_dashboard_blue2_tag)
            }
            ImpactCategory.LOW -> {
                Pair(R.string.credit_low_impact, R.drawable.credit_bg_dashboard_blue3_tag)
            }
        }

        binding.impactFactorChip.run {
            setText(context.getString(impactHintRes))
            setBackgroundResource(impactChipBgRes)
        }

        // Rows are added in list order, one per model; an empty list leaves only the chip.
        scoreFactors.value.forEach { scoreFactorView ->
            addScoreFactorView(scoreFactorView)
        }
    }

    fun showDefaultHighImpactFactors() {
        val impactHintRes = R.string.credit_high_impact
        val impactChipBgRes = R.drawable.credit_bg_dashboard_blue_tag

        binding.impactFactorChip.run {
            setText(context.getString(impactHintRes))
            setBackgroundResource(impactChipBgRes)
        }

        // High impact falls back to three rows: payment history, credit card use and derogatory
        // marks.
        addScoreFactorView(type = CreditFactorType.PAYMENT_HISTORY)
        addScoreFactorView(type = CreditFactorType.CREDIT_CARD_USE)
        addScoreFactorView(type = CreditFactorType.DEROGATORY_MARKS)
    }

    fun showDefaultMediumImpactFactors() {
        val impactHintRes = R.string.credit_medium_impact
        val impactChipBgRes = R.drawable.credit_bg_dashboard_blue2_tag

        binding.impactFactorChip.run {
            setText(context.getString(impactHintRes))
            setBackgroundResource(impactChipBgRes)
        }

        addScoreFactorView(type = CreditFactorType.CREDIT_AGE)
    }

    fun showDefaultLowImpactFactors() {
        val impactHintRes = R.string.credit_low_impact
        val impactChipBgRes = R.drawable.credit_bg_dashboard_blue3_tag

        binding.impactFactorChip.run {
            setText(context.getString(impactHintRes))
            setBackgroundResource(impactChipBgRes)
        }

        // Low impact defaults to total accounts and hard inquiries, giving six default rows across
        // the three groups.
        addScoreFactorView(type = CreditFactorType.TOTAL_ACCOUNTS)
        addScoreFactorView(type = CreditFactorType.HARD_INQUIRY)
    }

    /**
     * A non-null model wins and type is then ignored. Type matters only for default rows, and it
     * falls back to PAYMENT_HISTORY when neither argument is given.
     */
    private fun addScoreFactorView(model: ScoreFactorRatingUiModel? = null, type: CreditFactorType = CreditFactorType.PAYMENT_HISTORY) {
        val scoreFactorsRowView = CreditScoreFactorsRowView(context)

        if (model != null) {
            scoreFactorsRowView.showScoreFactorsChanged(model)
        } else {
            val defaultFactorInfo = getDefaultScoreFactorInfo(type)
            scoreFactorsRowView.showScoreFactorsDefault(defaultFactorInfo.first, defaultFactorInfo.second)
        }

        // Each row is appended after any rows already in impactFactorItems.
        binding.impactFactorItems.addView(scoreFactorsRowView)
    }

    /**
     * Resolves both localized strings for a default factor type and returns them name first,
     * description second, which is the order showScoreFactorsDefault expects.
     */
    private fun getDefaultScoreFactorInfo(type: CreditFactorType): Pair<String, String> {
        val (factorName, factorDesc) = when (type) {
            CreditFactorType.PAYMENT_HISTORY -> {
                Pair(context.getString(R.string.credit_payment_history), context.getString(R.string.credit_payment_history_desc))
            }
            CreditFactorType.CREDIT_CARD_USE -> {
                Pair(context.getString(R.string.credit_card_use), context.getString(R.string.credit_card_use_desc))
            }
            CreditFactorType.DEROGATORY_MARKS -> {
                Pair(context.getString(R.string.credit_derogatory_marks), context.getString(R.string.credit_derogatory_marks_desc))
            }
            CreditFactorType.CREDIT_AGE -> {
                Pair(context.getString(R.string.credit_age), context.getString(R.string.credit_age_desc))
            }
            CreditFactorType.TOTAL_ACCOUNTS -> {
                Pair(context.getString(R.string.credit_total_accounts), context.getString(R.string.credit_total_accounts_desc))
            }
            CreditFactorType.HARD_INQUIRY -> {
                Pair(context.getString(R.string.credit_hard_inquiries), context.getString(R.string.credit_hard_inquiries_desc))
            }
        }

        return Pair(factorName, factorDesc)
    }
}
