/*
 * Renders one score factor line in either of two modes. showScoreFactorsDefault fills only the
 * name and a secondary-colored description, leaving the rest of the layout as inflated.
 * showScoreFactorsChanged also indents the description and shows the factor icon, separator and
 * change value. It then picks an up, down or no-change indicator from the status, and when an info
 * icon is given it opens a bottom sheet with the factor title and extra text on tap.
 */
package com.rendavia.feature.credit.ui.provider.childfragments.scorefactors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.avast.android.ui.R
import com.rendavia.credit.model.report.model.ScoreFactorStatus
import com.rendavia.credit.model.report.model.ui.ScoreFactorRatingUiModel
import com.rendavia.feature.credit.databinding.CreditLayoutCreditInsightBottomSheetInfoBinding
import com.rendavia.feature.credit.databinding.CreditLayoutScoreFactorRowBinding
import com.rendavia.weldera.util.getTypedValueData
import com.google.android.material.bottomsheet.BottomSheetDialog

class CreditScoreFactorsRowView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: CreditLayoutScoreFactorRowBinding = CreditLayoutScoreFactorRowBinding.inflate(LayoutInflater.from(context), this)

    fun showScoreFactorsDefault(factorName: String, factorDesc: String) {
        binding.scoreFactorImpactType.text = factorName
        binding.scoreFactorImpactRate.run {
            text = factorDesc
            // R in this file comes from the UI library, so this theme attribute and the grid
            // dimension below are from there, while the feature drawables further down are fully
            // qualified.
            setTextColor(context.getTypedValueData(R.attr.colorOnBackgroundSecondary))
        }
    }

    fun showScoreFactorsChanged(factor: ScoreFactorRatingUiModel) {
        val factorNameUiText = factor.title
        binding.scoreFactorImpactType.text = factorNameUiText.toString(context)

        val factorDescUiText = factor.scoreFactorRatingDesc
        binding.scoreFactorImpactRate.run {
            text = factorDescUiText.toString(context)

            // The cast assumes margin-capable layout params from the parent; reassigning them
            // afterwards makes the new start margin take effect.
            val _layoutParams = layoutParams as MarginLayoutParams
            _layoutParams.marginStart = context.resources.getDimensionPixelSize(R.dimen.grid_2)
            layoutParams = _layoutParams
        }

        val scoreFactorBGIcon = factor.scoreFactorBGIcon
        binding.scoreFactorRowIcon.run {
            // The icon and its enabled state change only when a drawable id exists; otherwise the
            // icon keeps its inflated state.
            scoreFactorBGIcon?.drawableResId?.also {
                isEnabled = true
                setImageResource(it)
            }
        }

        binding.scoreFactorSeparator.run {
            isVisible = true
            alpha = 0.2f
        }

        binding.scoreFactorRatePercentage.run {
            isVisible = true
            // Without a change value the text becomes null, so the field shows empty while still
            // visible.
            text = factor.scoreFactorChangeValue?.toString(context)
        }

        // At most one of the two indicators is shown at a time, and any status outside the three
        // handled ones hides both.
        when(factor.scoreFactorStatus) {
            ScoreFactorStatus.HIGHER -> {
                binding.scoreFactorNoChange.isVisible = false
                binding.scoreFactorUpDown.run {
                    isVisible = true
                    setImageResource(com.rendavia.feature.credit.R.drawable.credit_ic_credit_up)
                }
            }
            ScoreFactorStatus.NEUTRAL -> {
                binding.scoreFactorNoChange.isVisible = true
                binding.scoreFactorUpDown.isVisible = false
            }
            ScoreFactorStatus.LOWER -> {
                binding.scoreFactorNoChange.isVisible = false
                binding.scoreFactorUpDown.run {
                    isVisible = true
                    setImageResource(com.rendavia.feature.credit.R.drawable.credit_ic_credit_down)
                }
            }
            else -> {
                binding.scoreFactorNoChange.isVisible = false
                binding.scoreFactorUpDown.isVisible = false
            }
        }

        val scoreMoreInfoIcon = factor.scoreMoreInfoIcon
        binding.scoreFactorInfo.run {
            // With no info icon, the view's visibility and click handling are left as inflated.
            if (scoreMoreInfoIcon != null) {
                isVisible = true
                setImageResource(scoreMoreInfoIcon.drawableResId)
                setOnClickListener {
                    val viewContext = context
                    // Each tap builds and shows a new dialog from the view's context, inflating a
                    // fresh sheet layout.
                    BottomSheetDialog(viewContext).run {
                        val bindingSheet = CreditLayoutCreditInsightBottomSheetInfoBinding.inflate(LayoutInflater.from(viewContext))
                        bindingSheet.scoreFactorInfoHeader.text = factorNameUiText.toString(viewContext)
                        // Extra info is optional; a null scoreMoreInfo leaves the detail text
                        // empty.
                        bindingSheet.scoreFactorInfoDetail.text = factor.scoreMoreInfo?.toString(viewContext)
                        setContentView(bindingSheet.root)
                        show()
                    }
                }
            }
        }
    }
}
