/*
 * Each property is a composable lambda that passes UiHtmlText a fixed HTML string and a no-op link
 * handler, so a caller renders one markup case by invoking it.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/**
 * Sample contents of the [UiHtmlText] composable with various HTML tags.
 */
internal object UiHtmlTextSamples {
    /**
     * remember keeps the same empty handler instance across recompositions instead of creating a
     * new lambda each time.
     */
    internal val boldText: @Composable () -> Unit = {
        UiHtmlText(
            htmlText = "Label with <b>bold</b> text",
            onLinkClick = remember { {} },
        )
    }

    internal val linkText: @Composable () -> Unit = {
        UiHtmlText(
            htmlText = "Label with <a href=\"https://example.com\">link</a>",
            onLinkClick = remember { {} },
        )
    }

    internal val coloredText: @Composable () -> Unit = {
        UiHtmlText(
            htmlText = "Label with <font color=\"#FF0000\">colored</font> text",
            onLinkClick = remember { {} },
        )
    }

    /**
     * The string is built by concatenation with <br/> between the three sentences, and the last
     * sentence nests <i> inside <b>.
     */
    internal val multilineText: @Composable () -> Unit = {
        UiHtmlText(
            htmlText =
                "This is a <b>multiline</b> example with <i>multiple</i> HTML tags." +
                    "<br/>" +
                    "It includes <font color=\"#FF0000\">colored text</font>, <u>underlined text</u>, and even <a href=\"https://example.com\">clickable links</a>." +
                    "<br/>" +
                    "Perfect for demonstrating <b><i>combined formatting</i></b> capabilities!",
            onLinkClick = remember { {} },
        )
    }
}
