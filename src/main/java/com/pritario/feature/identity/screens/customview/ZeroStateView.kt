/*
 * Empty-state view with an icon, a title and a subtitle. Its layout is inflated into itself, the
 * three properties forward values to the matching bound children, and the initial values come from
 * XML attributes.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendavia.weldera.util.ImageViewDelegate
import com.rendavia.weldera.util.TextViewDelegate
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlViewZeroStateBinding

class ZeroStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = LlViewZeroStateBinding.inflate(LayoutInflater.from(context),this)

    var icon : Drawable? by ImageViewDelegate(binding.llZeroStateIcon)

    var title : CharSequence? by TextViewDelegate(binding.llZeroStateTitle)

    var subTitle : CharSequence? by TextViewDelegate(binding.llZeroStateSubTitle)

    init {
        // Each value is read from the view's XML attributes. A missing attribute yields null, so
        // that child starts empty until the property is set.
        val typedArray : TypedArray = context.obtainStyledAttributes(attrs, R.styleable.LL_ZeroStateView)
        binding.apply {
            llZeroStateIcon.setImageDrawable(typedArray.getDrawable(R.styleable.LL_ZeroStateView_ll_icon))
            llZeroStateTitle.text = typedArray.getString(R.styleable.LL_ZeroStateView_ll_title)
            llZeroStateSubTitle.text = typedArray.getString(R.styleable.LL_ZeroStateView_ll_subTitle)
        }
        // The TypedArray is recycled once all three values are read and must not be used
        // afterwards.
        typedArray.recycle()
    }
}
