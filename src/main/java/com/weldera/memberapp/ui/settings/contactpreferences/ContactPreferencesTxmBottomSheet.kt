/*
 * Builds a labelled row whose label text, hint and visibility come from XML attributes, and whose
 * accessibility description is derived from the label's resource name and the view's tag.
 */
package com.weldera.memberapp.ui.settings.contactpreferences

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ContactPreferencesTxmBottomSheetLayoutBinding

class ContactPreferencesTxmBottomSheet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {

    lateinit var binding: ContactPreferencesTxmBottomSheetLayoutBinding

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.ContactPreferencesTxmBottomSheet,
            0,
            defStyle,
        )

        val labelText = ta.getString(R.styleable.ContactPreferencesTxmBottomSheet_labelText)
        // The label is visible unless the attribute says otherwise; the integer is applied
        // directly as a View visibility value.
        val labelVisibility = ta.getInteger(
            R.styleable.ContactPreferencesTxmBottomSheet_labelVisibility,
            VISIBLE,
        )
        ta.recycle()

        binding = ContactPreferencesTxmBottomSheetLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
        binding.labelTv.text = labelText

        binding.labelTv.visibility = labelVisibility
        binding.labelTv.hint = labelText
        binding.labelTv.contentDescription = createContentDescription(binding.labelTv.id)
    }

    /**
     * Takes the entry name after the "/" in the full resource name and appends the tag. For
     * example, package:id/label_tv with tag 2 gives "label_tv_2", and with no tag it gives
     * "label_tv_null".
     */
    private fun createContentDescription(id: Int): String {
        val resourceName = resources.getResourceName(id)
        val count = tag
        val name = resourceName.substringAfter("/")
        return "${name}_$count"
    }
}
