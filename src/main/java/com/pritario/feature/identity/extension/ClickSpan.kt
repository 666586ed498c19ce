/*
 * Text span that runs the given callback on tap and draws its linked text without an underline.
 */
package com.pritario.feature.identity.extension

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    private val onClick: () -> Unit
) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after super, because super turns underlining on.
        ds.isUnderlineText = false
    }

    override fun onClick(v: View) {
        onClick.invoke()
    }
}
