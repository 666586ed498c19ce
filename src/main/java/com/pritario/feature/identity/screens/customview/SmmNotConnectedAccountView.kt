/*
 * Shows one row for an account that is not connected. The layout is inflated into this view, and
 * each public property forwards its value to one bound child: the title text, the account image
 * and its description, and the add button's listener. Callers set up the row only by setting these
 * properties.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.rendavia.weldera.util.ImageViewDelegate
import com.rendavia.weldera.util.TextViewDelegate
import com.rendavia.weldera.util.getTypedValueData
import com.rendavia.weldera.util.spaceOutWords
import com.pritario.feature.identity.databinding.LlListItemSmmNotConnectedBinding

class SmmNotConnectedAccountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Declared first because the delegates and setters below read binding children while the
     * object is being initialised.
     */
    val binding = LlListItemSmmNotConnectedBinding.inflate(LayoutInflater.from(context),this)

    var title: CharSequence? by TextViewDelegate(binding.llSmmItemTitle) {
        // A null title leaves a null content description.
        binding.llSmmItemTitle.contentDescription = it?.toString()?.spaceOutWords()
    }

    var contentDesc: String? = null
        set(value){
            field = value
            binding.llSmmAccountImage.contentDescription = value
        }

    var icon: Drawable? by ImageViewDelegate(binding.llSmmAccountImage,false)

    var actionClickListener: OnClickListener? = null
        set(value) {
            field = value
            // Assigning null removes the add button's listener.
            binding.llSmmAdd.setOnClickListener(value)
        }

    init {
        setBackgroundColor(context.getTypedValueData(com.avast.android.ui.R.attr.colorSurface))
    }

}
