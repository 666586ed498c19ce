/*
 * Shows an empty-state panel with an icon, a title and a subtitle inside a ConstraintLayout. It
 * inflates its layout into itself, copies the initial values from the FM_ZeroStateView XML
 * attributes in init, and then exposes icon, title and subTitle properties that delegate to the
 * bound views. Property initializers and init run in declaration order, so binding exists before
 * both the init block and the delegates use it.
 */
package com.rendavia.feature.financialmonitoring.ui.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmViewZeroStateBinding
import com.rendavia.weldera.util.ImageViewDelegate
import com.rendavia.weldera.util.TextViewDelegate

internal class ZeroStateView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    // Passing `this` as the parent attaches the inflated views directly to this layout.
    val binding: FmViewZeroStateBinding =
        FmViewZeroStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        // If attrs is null or an attribute is absent, the getters return null and that view
        // receives null.
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.FM_ZeroStateView)

        binding.llZeroStateIcon.setImageDrawable(
            typedArray.getDrawable(R.styleable.FM_ZeroStateView_fm_ll_icon),
        )
        binding.llZeroStateTitle.text = typedArray.getString(R.styleable.FM_ZeroStateView_fm_ll_title)
        binding.llZeroStateSubTitle.text =
            typedArray.getString(R.styleable.FM_ZeroStateView_fm_ll_subTitle)

        typedArray.recycle()
    }

    // Reads and writes go through ImageViewDelegate on the bound icon view, so later changes
    // replace the XML value.
    var icon: Drawable? by ImageViewDelegate(binding.llZeroStateIcon)

    var title: CharSequence? by TextViewDelegate(binding.llZeroStateTitle)

    var subTitle: CharSequence? by TextViewDelegate(binding.llZeroStateSubTitle)
}
