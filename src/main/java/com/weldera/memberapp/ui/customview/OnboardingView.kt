/*
 * Full-screen onboarding page with a top logo, a title and a message, each exposed as a property
 * that writes straight into the inflated binding, so callers set content by plain assignment.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ViewOnboardingBinding

internal class OnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children are attached here; other classes
     * can still reach views that no property wraps.
     */
    val binding = ViewOnboardingBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Sets match-parent size itself, so the page fills its container even when built in code
        // without layout params; the dim_32 padding goes only on start and end.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        val padding = resources.getDimensionPixelSize(R.dimen.dim_32)
        setPaddingRelative(padding, 0, padding, 0)
    }

    var icon: Drawable? by ImageViewDelegate(binding.topLogo)
    var title: CharSequence? by TextViewDelegate(binding.titleTv)
    var message: CharSequence? by TextViewDelegate(binding.messageTv)
    /**
     * Kept in a backing field as well as on the logo, so reading it returns the last value
     * assigned here.
     */
    var contentDesc: String? = null
        set(value) {
            field = value
            binding.topLogo.contentDescription = value
        }
}
