/*
 * Renders a single credit score factor row from a ScoreFactor. setCreditFactor dispatches on the
 * factor's type. A ScoreFactorDefault fills only the name and description and colours the
 * description with a theme attribute. A ScoreFactorAfterChecking shows a rating label and icon, a
 * percentage, a trend indicator and an info button. Clicking the info button opens a bottom sheet
 * whose header and text are picked from the factor's FactorType. The default path resets none of
 * the views that the checked path makes visible or enabled.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendavia.weldera.util.getTypedValueData
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.LayoutCreditInsightBottomSheetInfoBinding
import com.weldera.memberapp.databinding.LayoutScoreFactorRowBinding
import com.weldera.memberapp.ui.customview.ScoreFactor.ScoreFactorAfterChecking
import com.weldera.memberapp.ui.customview.ScoreFactor.ScoreFactorDefault

class ScoreFactorsRowView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: LayoutScoreFactorRowBinding =
      LayoutScoreFactorRowBinding.inflate(LayoutInflater.from(context), this)

  /**
   * ScoreFactorsImpactRowView calls this once, right after constructing the row.
   */
  fun setCreditFactor(factor: ScoreFactor) {
    when (factor) {
      is ScoreFactorDefault -> showScoreFactorsDefault(factor)
      is ScoreFactorAfterChecking -> showScoreFactorsAfterCheck(factor)
    }
  }

  private fun showScoreFactorsDefault(sfd: ScoreFactorDefault) {
    with(binding) {
      scoreFactorImpactType.text = sfd.factorName
      scoreFactorImpactRate.text = sfd.factorDesc
      // The description colour is resolved at runtime from the theme attribute
      // colorOnBackgroundSecondary through getTypedValueData rather than from a fixed colour
      // resource.
      scoreFactorImpactRate.setTextColor(
          scoreFactorImpactRate.context.getTypedValueData(
              com.avast.android.ui.R.attr.colorOnBackgroundSecondary
          )
      )
    }
  }

  private fun showScoreFactorsAfterCheck(checking: ScoreFactorAfterChecking) {
    with(binding) {
      scoreFactorImpactType.text = checking.factorName
      scoreFactorImpactRate.text = getFactorRateString(checking.factorRate)
      (scoreFactorImpactRate.layoutParams as ViewGroup.MarginLayoutParams).apply {
        marginStart = context.resources.getDimensionPixelSize(R.dimen.margin_half)
        scoreFactorImpactRate.layoutParams = this
      }
      // The icon is enabled only on the checked path, so its enabled state can drive a
      // state-dependent look.
      scoreFactorRowIcon.isEnabled = true
      scoreFactorRowIcon.setImageResource(getImageResource(checking.factorRate))
      scoreFactorSeparator.visibility = View.VISIBLE
      scoreFactorSeparator.alpha = 0.2f
      scoreFactorRatePercentage.visibility = View.VISIBLE
      scoreFactorRatePercentage.text = checking.percentage

      // Each branch sets both views, so exactly one or neither is visible. UP and DOWN share
      // scoreFactorUpDown and differ only by drawable, and NOT_TO_DISPLAY hides both.
      when (checking.scoreUpDown) {
        ScoreUpDown.NO_CHANGE -> {
          scoreFactorNoChange.visibility = View.VISIBLE
          scoreFactorUpDown.visibility = View.GONE
        }
        ScoreUpDown.UP -> {
          scoreFactorNoChange.visibility = View.GONE
          scoreFactorUpDown.visibility = View.VISIBLE
          scoreFactorUpDown.setImageResource(R.drawable.ic_credit_up)
        }
        ScoreUpDown.DOWN -> {
          scoreFactorNoChange.visibility = View.GONE
          scoreFactorUpDown.visibility = View.VISIBLE
          scoreFactorUpDown.setImageResource(R.drawable.ic_credit_down)
        }
        ScoreUpDown.NOT_TO_DISPLAY -> {
          scoreFactorNoChange.visibility = View.GONE
          scoreFactorUpDown.visibility = View.GONE
        }
      }
      scoreFactorInfo.visibility = View.VISIBLE
      // Each click builds a new dialog and a freshly inflated content view, so nothing is kept
      // between openings.
      scoreFactorInfo.setOnClickListener {
        val dialog = BottomSheetDialog(scoreFactorInfo.context)
        dialog.setContentView(buildFactorInfoView(checking.factorType))
        dialog.show()
      }
    }
  }

  private fun buildFactorInfoView(type: FactorType): View {
    // This local binding shadows the row's binding and is inflated without a parent, since the
    // dialog becomes its parent through setContentView.
    val binding = LayoutCreditInsightBottomSheetInfoBinding.inflate(LayoutInflater.from(context))
    when (type) {
      FactorType.PAYMENT_HISTORY -> {
        binding.scoreFactorInfoHeader.text = context.getString(R.string.payment_history)
        // getString with no format arguments leaves a doubled %% as written, so it is collapsed
        // here. For example, "35%% of your score" becomes "35% of your score". Only the payment
        // history and credit card use texts get this treatment.
        binding.scoreFactorInfoDetail.text =
          context.getString(R.string.credit_insights_payment_history_info_old)
              .replace("%%", "%")
      }
      FactorType.CREDIT_AGE -> {
        binding.scoreFactorInfoHeader.text = context.getString(R.string.credit_age)
        binding.scoreFactorInfoDetail.text =
          context.getString(R.string.credit_insights_credit_age_info_old)
      }
      FactorType.CREDIT_CARD_USE -> {
        binding.scoreFactorInfoHeader.text = context.getString(R.string.credit_card_use)
        binding.scoreFactorInfoDetail.text =
          context.getString(R.string.credit_insights_credit_card_use_info_old)
              .replace("%%", "%")
      }
      FactorType.TOTAL_ACCOUNTS -> {
        binding.scoreFactorInfoHeader.text = context.getString(R.string.total_accounts)
        binding.scoreFactorInfoDetail.text =
          context.getString(R.string.credit_insights_total_accounts_info_old)
      }
      FactorType.DEROGATORY_MARKS -> {
        binding.scoreFactorInfoHeader.text = context.getString(R.string.derogatory_marks)
        binding.scoreFactorInfoDetail.text =
          context.getString(R.string.credit_insights_derogatory_marks_info_old)
      }
      FactorType.HARD_INQUIRY -> {
        binding.scoreFactorInfoHeader.text = context.getString(R.string.hard_inquiries)
        binding.scoreFactorInfoDetail.text =
          context.getString(R.string.credit_insights_hard_inquiries_info_old)
      }
    }
    return binding.root
  }

  /**
   * As an expression over the enum, the when must cover every ScoreFactorRate, so adding a rating
   * fails to compile until a label is added here.
   */
  private fun getFactorRateString(factorRate: ScoreFactorRate): String {
    return when (factorRate) {
      ScoreFactorRate.EXCELLENT -> context.getString(R.string.excellent)
      ScoreFactorRate.GOOD -> context.getString(R.string.good)
      ScoreFactorRate.FAIR -> context.getString(R.string.fair)
      ScoreFactorRate.NEED_WORK -> context.getString(R.string.needs_work)
    }
  }

  /**
   * This mirrors getFactorRateString, so every rating needs both a label and an icon.
   */
  private fun getImageResource(factorRate: ScoreFactorRate): Int {
    return when (factorRate) {
      ScoreFactorRate.EXCELLENT -> R.drawable.ic_excellent
      ScoreFactorRate.GOOD -> R.drawable.ic_good
      ScoreFactorRate.FAIR -> R.drawable.ic_fair
      ScoreFactorRate.NEED_WORK -> R.drawable.ic_need_work
    }
  }
}
