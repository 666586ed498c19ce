/*
 * Sets text from one of three inputs, checked in order: text with a linked phrase, a prepared
 * `Spanned`, or plain text. It then adds bottom padding unless told otherwise.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.avast.android.ui.R
import com.rendavia.weldera.util.openBrowser
import com.pritario.feature.identity.extension.linkifyPartial
import kotlin.jvm.JvmOverloads

class PlanDetailsTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textAppearanceBody2
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setText(
        text: CharSequence? = null,
        spanned: Spanned? = null,
        linkText: String? = null,
        url: String? = null,
        extraBottomPadding: Boolean? = false
    ) {
        // `linkText` wins over `spanned`, which wins over `text`. The link range is the first
        // occurrence of `linkText` in `text`, and a tap on it opens `url` through `openBrowser`.
        if (linkText != null) {
            val startPosition = text?.indexOf(linkText) ?: 0
            val endPosition = startPosition + linkText.length
            val oldText = SpannableString(text)
            linkifyPartial(null, url ?: "", oldText, startPosition, endPosition) {
                context.openBrowser(url)
            }
            super.setText(oldText)
        } else if (spanned != null) {
            // Only the spanned path adds left padding, which in practice holds bulleted lists.
            super.setText(spanned)
            setPadding(
                resources.getDimensionPixelSize(com.pritario.feature.identity.R.dimen.ll_margin_8),
                paddingTop,
                paddingRight,
                paddingBottom
            )
        } else {
            super.setText(text)
        }
        // Only an explicit false adds the 16 dp bottom padding; true or null leaves the padding as
        // it was.
        if (extraBottomPadding == false) {
            val bottomPadding = resources.getDimensionPixelSize(com.pritario.feature.identity.R.dimen.ll_margin_16)
            setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding)
        }
    }
}
