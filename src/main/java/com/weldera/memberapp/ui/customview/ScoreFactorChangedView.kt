/*
 * Inflates a one-row layout into this ConstraintLayout and exposes its factor-name label as the
 * factorName property, which reads and writes the bound TextView through TextViewDelegate.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.weldera.memberapp.databinding.LayoutWhatsChangedRowBinding

class ScoreFactorChangedView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding: LayoutWhatsChangedRowBinding =
    LayoutWhatsChangedRowBinding.inflate(LayoutInflater.from(context), this)

  /**
   * Null or blank values match the delegate's hide predicate; any other value becomes the
   * TextView's text.
   */
  var factorName: CharSequence? by TextViewDelegate(binding.whatsChangeFactorName)
}
