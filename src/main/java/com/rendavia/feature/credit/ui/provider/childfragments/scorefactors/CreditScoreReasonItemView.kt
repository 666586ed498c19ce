/*
 * A list-item view that inflates the credit score info layout into itself and exposes its reason
 * text as a property bound to creditTextTv.
 */
package com.rendavia.feature.credit.ui.provider.childfragments.scorefactors

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendavia.feature.credit.databinding.CreditListItemCreditScoresInfoBinding
import com.rendavia.weldera.util.TextViewDelegate

@StabilityInferred(parameters = 0)
public class CreditScoreReasonItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Passing this as the parent adds the inflated views directly into this layout.
     */
    private val binding: CreditListItemCreditScoresInfoBinding =
        CreditListItemCreditScoresInfoBinding.inflate(
            LayoutInflater.from(context),
            this,
        )

    /**
     * Declared after binding because property initializers run in order, so binding.creditTextTv
     * must already exist here.
     */
    var reasonText: CharSequence? by TextViewDelegate(binding.creditTextTv)
}
