/*
 * Shows a number and a description in an inflated row. The text is first filled from the rowNumber
 * and bulletText XML attributes. It can then be changed through the delegated properties or
 * through direct access to the two TextViews.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.LayoutRowNumberedListItemBinding

/**
 * A re-useable view for providing the number and descriptive text needed to populate ordered bullet
 * lists.
 */
class NumberedRowView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {

  private val binding: LayoutRowNumberedListItemBinding = LayoutRowNumberedListItemBinding.inflate(LayoutInflater.from(context), this)

  init {
    // An attribute missing from XML gives null from getString, which leaves that TextView empty.
    with(context.obtainStyledAttributes(attrs, R.styleable.NumberedRowView)) {
      binding.numberText.text = getString(R.styleable.NumberedRowView_rowNumber)
      binding.numberRowDescription.text = getString(R.styleable.NumberedRowView_bulletText)
      recycle()
    }
  }

  // These properties are declared after init, so their delegates are created only after the XML
  // text has been written.
  var rowNumber by TextViewDelegate(binding.numberText)
  var rowDescription by TextViewDelegate(binding.numberRowDescription)

    fun numberedTextView(): TextView = binding.numberText

    fun descriptionTextView(): TextView = binding.numberRowDescription
}
