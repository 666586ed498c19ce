/*
 * Row view with a status icon, a title and a not-linked indicator. Setting title also refreshes
 * the title view's content description through the callback given to its TextViewDelegate. Setting
 * notLinked shows or hides the indicator.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ListItemSmmAccountDetailBinding
import com.rendavia.weldera.util.spaceOutWords

class SmmAccountDetailView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defInt: Int = 0
) : ConstraintLayout(context, attributeSet, defInt) {
    val binding = ListItemSmmAccountDetailBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.ll_white))
        // The same 16dp dimension pads the top and bottom, with zero start and end padding.
        context.resources.getDimensionPixelSize(R.dimen.ll_dp_16).also {
            setPaddingRelative(0, it, 0, it)
        }
    }

    private val iconDelegate = ImageViewDelegate(binding.smmAccountStatusIv, false)
    var icon: Drawable? by iconDelegate
    private val titleDelegate = TextViewDelegate(binding.smmAccountTitle) {
        // A null title leaves the content description null.
        binding.smmAccountTitle.contentDescription = it?.spaceOutWords()
    }
    var title: CharSequence? by titleDelegate
    var notLinked = false
        set(value) {
            field = value
            // Reads notLinked after field was assigned, so it sees the new value: true makes the
            // indicator VISIBLE and false makes it GONE.
            binding.smmStatusIndicator.visibility = if (notLinked) VISIBLE else GONE
        }
}
