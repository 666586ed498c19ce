package cx.ujet.android.markdown.widgets

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cx.ujet.android.markdown.tags.ListTagHandler
import cx.ujet.android.markdown.types.Lists.applyCustomListFormat

/**
 * A text view that shows the HTML made by UjetMarkdown, lists included.
 */
open class MarkdownTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Shows [html]; when it renders to nothing, the [rawMessage] is shown as it is.
     */
    fun setHtml(html: String, rawMessage: String, isTextCentered: Boolean) {
        val spanned = Html.fromHtml(html.applyCustomListFormat(), Html.FROM_HTML_MODE_LEGACY, null, ListTagHandler(isTextCentered, paint))
        text = if (spanned.isBlank()) rawMessage else spanned.trimEnd()
    }
}
