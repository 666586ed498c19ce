/*
 * A ConstraintLayout that inflates the hollow-bullet list item layout into itself and fills its
 * text view from the hollowBulletItemText XML attribute at construction. It also exposes that text
 * view through the delegated itemText property.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ListItemHollowBulletBinding

class HollowBulletListItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ListItemHollowBulletBinding = ListItemHollowBulletBinding.inflate(LayoutInflater.from(context), this)

    init {
        val styleAttributes = context.obtainStyledAttributes(attrs, R.styleable.HollowBulletListItem)
        binding.itemText.text = styleAttributes.getString(R.styleable.HollowBulletListItem_hollowBulletItemText)
        // The TypedArray is recycled once the text is read, as obtainStyledAttributes requires.
        styleAttributes.recycle()
    }

    var itemText: CharSequence? by TextViewDelegate(binding.itemText)
}
