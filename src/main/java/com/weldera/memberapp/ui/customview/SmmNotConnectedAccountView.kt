/*
 * Shows a white row for an account that is not yet connected, with an icon, a title and an add
 * action. Setting a property writes straight into the inflated binding through the view delegates.
 * The click listener is attached only to the add view.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ListItemSmmNotConnectedBinding
import com.rendavia.weldera.util.spaceOutWords

class SmmNotConnectedAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Public, so callers can reach the child views directly.
     */
    val binding = ListItemSmmNotConnectedBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    var actionClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.llSmmAdd.setOnClickListener(value)
        }

    var icon: Drawable? by ImageViewDelegate(binding.llSmmAccountImage, false)

    var title: CharSequence? by TextViewDelegate(binding.llSmmItemTitle) {
        // A null title gives a null content description.
        binding.llSmmItemTitle.contentDescription = it?.spaceOutWords()
    }

    var actionItem: CharSequence? by TextViewDelegate(binding.llSmmAdd)

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.ll_white))
        val verticalSpace = context.resources.getDimensionPixelSize(R.dimen.ll_dp_16)
        // The same space is used top and bottom, with no horizontal padding.
        setPaddingRelative(0, verticalSpace, 0, verticalSpace)
    }

}
