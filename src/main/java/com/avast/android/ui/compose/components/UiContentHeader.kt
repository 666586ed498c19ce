/*
 * Builds a vertically stacked header composable from three public UiContentHeader overloads that
 * take plain strings or LazyString values and pass everything on to one private implementation.
 * The implementation puts caller-supplied top content, a text block, an optional footnote and
 * caller-supplied bottom content into a Column, with fixed spacers between them. The text block
 * shows the title, then an optional plain-string description, then an optional subtitle, and all
 * of them share one text alignment. A String extension turns HTML markup into an AnnotatedString.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.LocalSecondaryContentColor
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.annotatedString

/**
 * Height in dp of every spacer in the implementation, so changing it widens all gaps at once.
 * Without a footnote three spacers give 24 dp in total, and with a footnote four give 32 dp.
 */
private const val VERTICAL_PADDING = 8

/**
 * Header with title and subtitle intended for all screens with form or graphic display.
 *
 * Add screen specific contents via [topContent] and [bottomContent].
 *
 * The [topContent] is a [Column] used for top-heavy content (e.g. images etc.)
 *
 * The [bottomContent] is a [Column] used for bottom-heavy content (e.g. button groups etc.)
 */
@Composable
fun UiContentHeader(
    title: String,
    modifier: Modifier = Modifier,
    style: TextStyle = UiTheme.typography.h2,
    textAlign: TextAlign = TextAlign.Center,
    subtitle: String? = null,
    subtitleColor: Color = LocalSecondaryContentColor.current,
    description: String? = null,
    descriptionColor: Color = LocalContentColor.current,
    footnote: String? = null,
    topContent: @Composable ColumnScope.() -> Unit = {},
    bottomContent: @Composable ColumnScope.() -> Unit = {}
) {
    // Wraps title, subtitle and footnote in LazyString.Str so the implementation handles only
    // LazyString. A null subtitle or footnote stays null and its row is skipped. The description
    // stays a plain String because the text container renders it unchanged.
    UiContentHeaderImpl(
        LazyString.Str(title),
        modifier,
        style,
        textAlign,
        subtitle?.let { LazyString.Str(subtitle) },
        subtitleColor,
        description,
        descriptionColor,
        footnote?.let { LazyString.Str(it) },
        topContent,
        bottomContent
    )
}

/**
 * Header with title and subtitle intended for all screens with form or graphic display.
 *
 * Add screen specific contents via [topContent] and [bottomContent].
 *
 * The [topContent] is a [Column] used for top-heavy content (e.g. images etc.)
 *
 * The [bottomContent] is a [Column] used for bottom-heavy content (e.g. button groups etc.)
 */
@Composable
fun UiContentHeader(
    title: LazyString,
    modifier: Modifier = Modifier,
    style: TextStyle = UiTheme.typography.h2,
    textAlign: TextAlign = TextAlign.Center,
    subtitle: LazyString? = null,
    subtitleColor: Color = LocalSecondaryContentColor.current,
    footnote: LazyString? = null,
    topContent: @Composable ColumnScope.() -> Unit = {},
    bottomContent: @Composable ColumnScope.() -> Unit = {}
) {
    // This overload has no description parameter, so it passes null. The description color it
    // reads from LocalContentColor is never drawn.
    UiContentHeaderImpl(
        title,
        modifier,
        style,
        textAlign,
        subtitle,
        subtitleColor,
        null,
        LocalContentColor.current,
        footnote,
        topContent,
        bottomContent
    )
}

/**
 * Takes LazyString for title, subtitle and footnote and a plain String for the description, and
 * forwards every argument unchanged.
 */
@Composable
fun UiContentHeader(
    title: LazyString,
    modifier: Modifier = Modifier,
    style: TextStyle = UiTheme.typography.h2,
    textAlign: TextAlign = TextAlign.Center,
    subtitle: LazyString? = null,
    subtitleColor: Color = LocalSecondaryContentColor.current,
    description: String? = null,
    descriptionColor: Color = LocalContentColor.current,
    footnote: LazyString? = null,
    topContent: @Composable ColumnScope.() -> Unit = {},
    bottomContent: @Composable ColumnScope.() -> Unit = {}
) {
    UiContentHeaderImpl(
        title,
        modifier,
        style,
        textAlign,
        subtitle,
        subtitleColor,
        description,
        descriptionColor,
        footnote,
        topContent,
        bottomContent
    )
}

/**
 * Stacks its children in a fixed top-to-bottom order: topContent, spacer, texts, optional footnote
 * with its own spacer, spacer, bottomContent, spacer.
 */
@Composable
private fun UiContentHeaderImpl(
    title: LazyString,
    modifier: Modifier = Modifier,
    style: TextStyle,
    textAlign: TextAlign,
    subtitle: LazyString?,
    subtitleColor: Color,
    description: String?,
    descriptionColor: Color,
    footnote: LazyString?,
    topContent: @Composable ColumnScope.() -> Unit,
    bottomContent: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top content
        topContent()

        // Always emitted, even when topContent is the empty default, so the texts always start 8
        // dp below the header's top edge.
        Spacer(modifier = Modifier.height(VERTICAL_PADDING.dp))

        // Header texts
        UiContentHeaderTextContainer(
            title = title,
            subtitle = subtitle,
            modifier = Modifier.fillMaxWidth(),
            style = style,
            description = description,
            descriptionColor = descriptionColor,
            textAlign = textAlign,
            subtitleColor = subtitleColor
        )

        // The footnote and its extra spacer appear only when a footnote is given. It always uses
        // body1 and the secondary content color, whatever subtitleColor is.
        if (footnote != null) {
            Spacer(modifier = Modifier.height(VERTICAL_PADDING.dp))
            Text(
                text = footnote.annotatedString(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = textAlign,
                style = UiTheme.typography.body1,
                color = LocalSecondaryContentColor.current
            )
        }

        // Separates the texts or footnote from bottomContent, even when bottomContent emits
        // nothing.
        Spacer(modifier = Modifier.height(VERTICAL_PADDING.dp))

        // Bottom content
        bottomContent()

        // Trailing gap after bottomContent, so the header ends 8 dp below its last child.
        Spacer(modifier = Modifier.height(VERTICAL_PADDING.dp))
    }
}

@Composable
private fun UiContentHeaderTextContainer(
    title: LazyString,
    style: TextStyle,
    description: String?,
    descriptionColor: Color,
    subtitle: LazyString?,
    subtitleColor: Color,
    textAlign: TextAlign,
    modifier: Modifier = Modifier
) {
    // Horizontal indent comes from the theme dimensions. Alignment.Start has little visible effect
    // because each Text fills the width and textAlign places the words.
    Column(
        modifier = modifier.padding(horizontal = UiTheme.dimens.windowIndent._16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title color is always the current LocalContentColor and cannot be set through the
        // public overloads.
        Text(
            text = title.annotatedString(),
            modifier = Modifier.fillMaxWidth(),
            textAlign = textAlign,
            color = LocalContentColor.current,
            style = style
        )
        // The description uses the same style as the title (h2 by default). Its 24 dp bottom
        // padding is the only space between it and the subtitle.
        description?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp),
                textAlign = textAlign,
                color = descriptionColor,
                style = style
            )
        }
        // The subtitle is always set in body2, while its color follows subtitleColor.
        if (subtitle != null) {
            Text(
                text = subtitle.annotatedString(),
                modifier = Modifier.fillMaxWidth(),
                textAlign = textAlign,
                color = subtitleColor,
                style = UiTheme.typography.body2
            )
        }
    }
}

/**
 * Parses HTML markup with Compose's AnnotatedString.fromHtml, so tags in the receiver become span
 * styles rather than literal text.
 */
internal fun String.toAnnotatedString(): AnnotatedString {
    return AnnotatedString.fromHtml(this)
}
