/*
 * Shows an HTML string as centered body2 text whose links are underlined in the theme's success
 * color. The caller's callback receives the URL of each link that is tapped. The HTML is parsed by
 * AnnotatedString.fromHtml, which applies the link style and the click listener. The previews show
 * the composable under the preview theme.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.compose.LocalUiColors
import com.avast.android.ui.compose.UiTheme

@Composable
fun UiHtmlText(
    modifier: Modifier = Modifier,
    htmlText: String,
    onLinkClick: ((String) -> Unit)? = null,
) {
    val colors = LocalUiColors.current
    val urlStyleSpan = TextLinkStyles(
        style = SpanStyle(
            color = colors.success,
            textDecoration = TextDecoration.Underline,
        ),
    )
    // Keyed on onLinkClick, so passing a new callback rebuilds the listener, while the same
    // callback keeps one listener across recompositions.
    val linkInteractionListener = remember(onLinkClick) {
        LinkInteractionListener { annotation ->
            if (annotation is LinkAnnotation.Url) {
                // Only LinkAnnotation.Url links reach the callback; other annotation kinds are
                // ignored. When onLinkClick is null, tapping a link does nothing.
                onLinkClick?.invoke(annotation.url)
            }
        }
    }

    // The HTML is parsed again on every composition, because the parsed AnnotatedString is not
    // remembered.
    Text(
        text = AnnotatedString.fromHtml(
            htmlString = htmlText,
            linkStyles = urlStyleSpan,
            linkInteractionListener = linkInteractionListener,
        ),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = UiTheme.typography.body2,
    )
}

@Preview(showBackground = true)
@Composable
private fun UiHtmlTextNortonPreview() {
    UiThemeWeldeRaPreview { UiHtmlText(htmlText = "html text") }
}

@Preview(showBackground = true)
@Composable
private fun UiHtmlTextAvastPreview() {
    UiThemeWeldeRaPreview { UiHtmlText(htmlText = "html text") }
}

@Preview(showBackground = true)
@Composable
private fun UiHtmlTextColorPreview() {
    UiThemeWeldeRaPreview {
        UiHtmlText(
                htmlText = "html text",
            )
    }
}

@Preview(showBackground = true)
@Composable
private fun UiHtmlTextMultilinePreview() {
    // trimIndent removes the shared leading indent, so the HTML input holds these lines, including
    // the blank one, without the source indentation.
    val text = """
        Na srdci
        mi zbude
        
        Na čo len si pomyslím
    """.trimIndent()
    UiThemeWeldeRaPreview { UiHtmlText(htmlText = text) }
}
