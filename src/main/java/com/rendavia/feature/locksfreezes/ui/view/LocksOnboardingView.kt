/*
 * Builds a full-size onboarding panel by inflating LfViewOnboardingBinding into itself. It then
 * exposes icon, title and message as properties routed to the binding's logo and text views.
 * Declaration order matters: the binding initializer runs before init and before the delegated
 * properties, which read binding views when they are constructed.
 */
package com.rendavia.feature.locksfreezes.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.R
import com.rendavia.feature.locksfreezes.databinding.LfViewOnboardingBinding
import com.rendavia.weldera.util.ImageViewDelegate
import com.rendavia.weldera.util.TextViewDelegate

@StabilityInferred(parameters = 0)
class LocksOnboardingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = LfViewOnboardingBinding.inflate(
        LayoutInflater.from(context), this
    )

    init {
        // Fills the parent in both axes; a caller that adds the view with its own params replaces
        // these.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val padding = resources.getDimensionPixelSize(R.dimen.grid_8)
        // Horizontal padding uses the grid_8 dimension and is relative, so it mirrors in
        // right-to-left layouts; vertical padding stays zero.
        setPaddingRelative(padding, 0, padding, 0)
    }


    var icon: Drawable? by ImageViewDelegate(binding.topLogo)

    var title: CharSequence? by TextViewDelegate(binding.titleTv)

    var message: CharSequence? by TextViewDelegate(binding.messageTv)

    /**
     * Kept in a backing field as well as applied, so the getter returns the last value set; null
     * clears the logo's description.
     */
    var contentDesc: String? = null
        set(value) {
            field = value
            binding.topLogo.contentDescription = value
        }

}
