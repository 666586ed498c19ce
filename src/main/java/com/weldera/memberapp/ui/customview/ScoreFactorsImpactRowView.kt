/*
 * Builds one impact group (high, medium or low) of credit score factor rows under a labelled chip.
 * Each show method first sets the chip's text, and for medium and low its background, then calls
 * addScoreFactorView once per factor. That call turns each factor into a ScoreFactorsRowView
 * appended to impactFactorItems. A factor with checked data becomes a ScoreFactorAfterChecking,
 * and a missing one becomes a ScoreFactorDefault built from name and description strings. Rows are
 * only appended and never removed, so calling a show method twice on one view adds a second set of
 * rows.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.LayoutScoreFactorImpactRowBinding
import com.weldera.memberapp.ui.customview.ScoreFactor.ScoreFactorAfterChecking
import com.weldera.memberapp.ui.customview.ScoreFactor.ScoreFactorDefault
import com.weldera.memberapp.ui.extension.textColorResId

class ScoreFactorsImpactRowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: LayoutScoreFactorImpactRowBinding =
      LayoutScoreFactorImpactRowBinding.inflate(LayoutInflater.from(context), this)

  /**
   * The high group changes only the chip text and keeps the chip's layout background and text
   * colour.
   */
  fun showHighImpactFactors(
    paymentHistory: ScoreFactorAfterChecking? = null,
    creditCardUse: ScoreFactorAfterChecking? = null,
    derogatoryMarks: ScoreFactorAfterChecking? = null,
  ) {
    binding.impactFactorChip.text = context.getString(R.string.high_impact)
    addScoreFactorView(
        paymentHistory,
        R.string.payment_history,
        R.string.payment_history_desc,
        FactorType.PAYMENT_HISTORY
    )
    addScoreFactorView(
        creditCardUse,
        R.string.credit_card_use,
        R.string.credit_card_use_desc,
        FactorType.CREDIT_CARD_USE
    )
    addScoreFactorView(
        derogatoryMarks,
        R.string.derogatory_marks,
        R.string.derogatory_marks_desc,
        FactorType.DEROGATORY_MARKS
    )
  }

  /**
   * The medium group swaps the chip background and keeps the layout's text colour.
   */
  fun showMediumImpactFactors(creditAge: ScoreFactorAfterChecking? = null) {
    with(binding.impactFactorChip) {
      text = context.getString(R.string.medium_impact)
      setBackgroundResource(R.drawable.bg_dashboard_blue2_tag)
    }
    addScoreFactorView(
        creditAge,
        R.string.credit_age,
        R.string.credit_age_desc,
        FactorType.CREDIT_AGE
    )
  }

  fun showLowImpactFactors(
    totalAccounts: ScoreFactorAfterChecking? = null,
    hardInquiries: ScoreFactorAfterChecking? = null,
  ) {
    with(binding.impactFactorChip) {
      text = context.getString(R.string.low_impact)
      // The low group is the only one that also overrides the chip's text colour.
      textColorResId(com.avast.android.ui.R.color.ui_on_bg)
      setBackgroundResource(R.drawable.bg_dashboard_blue3_tag)
    }
    addScoreFactorView(
        totalAccounts,
        R.string.total_accounts,
        R.string.total_accounts_desc,
        FactorType.TOTAL_ACCOUNTS
    )
    addScoreFactorView(
        hardInquiries,
        R.string.hard_inquiries,
        R.string.hard_inquiries_desc,
        FactorType.HARD_INQUIRY
    )
    // Only the low-impact group hides its divider's separator.
    binding.divider.itemSeparator.visibility = View.INVISIBLE
  }

  private fun addScoreFactorView(
    checkedFactor: ScoreFactorAfterChecking?,
    nameRes: Int,
    descRes: Int,
    type: FactorType,
  ) {
    val scoreFactorView = ScoreFactorsRowView(context)
    // The incoming fields are copied, but factorType is replaced by the slot's type, so the info
    // sheet always matches the position. For example, any factor passed as creditAge opens the
    // CREDIT_AGE text.
    val scoreFactor = checkedFactor?.let {
      ScoreFactorAfterChecking(
          it.factorName,
          it.factorRate,
          it.percentage,
          it.scoreUpDown,
          type
      )
    } ?: ScoreFactorDefault(context.getString(nameRes), context.getString(descRes))

    scoreFactorView.setCreditFactor(scoreFactor)
    // Rows appear in call order, e.g. payment history, then credit card use, then derogatory marks
    // for the high group.
    binding.impactFactorItems.addView(scoreFactorView)
  }
}
