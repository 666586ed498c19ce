/*
 * A full-size onboarding screen body that inflates its layout into itself and pads the start and
 * end sides equally. The icon, title and message properties are delegates bound to the logo and
 * text views. contentDesc forwards to the logo's accessibility description.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import com.rendavia.weldera.util.ImageViewDelegate
import com.rendavia.weldera.util.TextViewDelegate
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlViewOnboardingBinding
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Implements onboarding view
 */
class OnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This must be declared before the delegated properties, because property initializers run in
     * textual order and the delegates read these views.
     */
    val binding: LlViewOnboardingBinding =
        LlViewOnboardingBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // One dimension value is used for both the start and end padding.
        with(resources.getDimensionPixelSize(R.dimen.ll_dp_32)) {
            setPaddingRelative(this, 0, this, 0)
        }
    }

    /**
     * icon for logo
     */
    var icon: Drawable? by ImageViewDelegate(binding.llTopLogo)

    var title: CharSequence? by TextViewDelegate(binding.llTitleTv)

    var message: CharSequence? by TextViewDelegate(binding.llMessageTv)

    var contentDesc: String? = null
        set(value) {
            field = value
            // Only the logo view carries this description.
            binding.llTopLogo.contentDescription = value
        }

}
