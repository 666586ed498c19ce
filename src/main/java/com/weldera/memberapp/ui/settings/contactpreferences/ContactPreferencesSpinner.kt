/*
 * Compound view that inflates its spinner layout into itself and sets a label from XML attributes.
 * It reads the label text and a label visibility from the ContactPreferencesSpinner styleable.
 */
package com.weldera.memberapp.ui.settings.contactpreferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ContactPreferencesSpinnerLayoutBinding

class ContactPreferencesSpinner : LinearLayout {

    lateinit var binding: ContactPreferencesSpinnerLayoutBinding

    /**
     * Layout inflation calls this two-argument constructor, which delegates with a defStyleAttr of
     * 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val arr = context.obtainStyledAttributes(
            attrs,
            R.styleable.ContactPreferencesSpinner,
            0,
            defStyleAttr
        )
        // index 0: label text, index 1: label visibility
        val label = arr.getString(0)
        // The raw integer goes straight to setVisibility, so the attribute must hold 0, 4 or 8
        // (VISIBLE, INVISIBLE, GONE). If it is missing, it defaults to 0, which is VISIBLE.
        val labelVisibility =
            arr.getInteger(1, 0)
        // The values are already copied out, so the typed array is recycled before inflating.
        arr.recycle()

        // attachToRoot is true, so the inflated layout is added as a child of this LinearLayout.
        binding = ContactPreferencesSpinnerLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        binding.labelTv.text = label
        binding.labelTv.visibility = labelVisibility
    }

}
