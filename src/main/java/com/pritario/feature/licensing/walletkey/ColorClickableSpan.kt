/*
 * Defines a clickable text span that runs a given callback when tapped and draws its text in a
 * fixed color, underlined or not.
 */
package com.pritario.feature.licensing.walletkey

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

internal class ColorClickableSpan(
    @ColorInt private val color: Int,
    private val shouldShowUnderline: Boolean,
    private val onClickListener: (View) -> Unit,
) : ClickableSpan() {

  override fun onClick(view: View) {
    onClickListener.invoke(view)
  }

  /**
   * The default link styling is applied first and then overridden by the fixed color and the
   * underline choice.
   */
  override fun updateDrawState(ds: TextPaint) {
    super.updateDrawState(ds)
    ds.color = color
    ds.isUnderlineText = shouldShowUnderline
  }
}
