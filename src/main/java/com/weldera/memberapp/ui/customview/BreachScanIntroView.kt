/*
 * Intro layout that fills its parent with horizontal margin padding and shows a fixed logo. The
 * title and message are exposed as text properties, and the binding is public so callers can reach
 * other child views.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ViewBreachScanIntroBinding
import com.weldera.memberapp.ui.extension.locale

@Suppress("LeakingThis")
@StabilityInferred(parameters = 0)
class BreachScanIntroView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ViewBreachScanIntroBinding

    init {

        binding = ViewBreachScanIntroBinding.inflate(LayoutInflater.from(context), this)
        // A parent's addView without explicit params keeps these, but inflation from XML replaces
        // them with the XML's own params.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )

        val padding = resources.getDimensionPixelSize(R.dimen.margin)
        // Relative padding puts the margin at start and end, so it mirrors in right-to-left
        // layouts.
        setPaddingRelative(padding, 0, padding, 0)

        val logoWeldera = binding.logoWeldera
        // The description is "logo_" followed by the locale's string form.
        logoWeldera.contentDescription = "logo_${context.locale()}"
        logoWeldera.setImageResource(R.drawable.logo_norton_weldera_dark)
    }

    /**
     * These delegates are created after the init block, so the binding is already assigned when
     * they capture its views.
     */
    var title: CharSequence? by TextViewDelegate(binding.titleTv)
    var message: CharSequence? by TextViewDelegate(binding.messageTv)
}
