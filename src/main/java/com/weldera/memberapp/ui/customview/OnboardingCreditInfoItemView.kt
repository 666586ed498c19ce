/*
 * Compound row that inflates its layout into itself and, once at construction, fills the title and
 * subtitle from the itemTitle and itemSubtitle XML attributes.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.LayoutOnboardingCreditInfoItemBinding

internal class OnboardingCreditInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val binding = LayoutOnboardingCreditInfoItemBinding.inflate(LayoutInflater.from(context), this)
        // Reads only this view's styleable set; if an attribute is missing from the XML, getString
        // returns null and that TextView stays empty.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OnboardingCreditInfoItemView)

        binding.creditInfoItemTitle.text = typedArray.getString(R.styleable.OnboardingCreditInfoItemView_itemTitle)
        binding.creditInfoItemSubtitle.text = typedArray.getString(R.styleable.OnboardingCreditInfoItemView_itemSubtitle)
        // Recycling must come after the last read, and typedArray must not be used after this.
        typedArray.recycle()
    }
}
