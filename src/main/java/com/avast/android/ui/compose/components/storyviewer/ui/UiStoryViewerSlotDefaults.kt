/*
 * Builds one page of a story viewer in Compose from slot helpers. IconBtn and TextBtn are
 * extensions on the top-bar scope, and CenteredTitleWithImageAndButtonGroup is an extension on the
 * content scope. So a slot lambda can call only the helpers of its own receiver. StorySlide
 * creates one object of each scope and runs the topAppBar lambda with the first and the content
 * lambda with the second. The bar row holds the slot's buttons, then the progress segments, then a
 * counter text, and the content fills the space below. StoryPreview joins the parts with sample
 * drawables.
 */
package com.avast.android.ui.compose.components.storyviewer.ui

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButtonGroupVertical
import com.avast.android.ui.compose.components.UiButtonText
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiLinearProgressIndicator

/**
 * Draws the drawable [res] inside a Material IconButton. With the default null contentDescription,
 * the icon has no spoken label.
 */
@Composable
public fun UiStoryViewerTopAppBarSlotDefaultsScope.IconBtn(
    modifier: Modifier = Modifier,
    @DrawableRes res: Int,
    onClick: () -> Unit,
    contentDescription: String? = null,
) {
    IconButton(
        onClick = { onClick() },
        modifier = modifier,
    ) {
        Icon(
            painter = painterResource(id = res),
            contentDescription = contentDescription
        )
    }
}

@Composable
public fun UiStoryViewerTopAppBarSlotDefaultsScope.TextBtn(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Passes its arguments by position to UiButtonText with the SECONDARY type, so their order
    // must match that function's parameters.
    UiButtonText(modifier, UiButtonType.SECONDARY, text, { onClick() })
}

/**
 * Centres a title and a full-width image in the available area. If [content] is given, it also
 * shows a vertical button group at the bottom.
 */
@Composable
public fun UiStoryViewerContentSlotDefaultsScope.CenteredTitleWithImageAndButtonGroup(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes imageRes: Int,
    content: @Composable (() -> Unit)? = null,
) {
    // The column and the button group are both children of this Box, so the group is drawn over
    // the bottom of the area rather than placed after the column.
    Box(modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                style = UiTheme.typography.h1,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
            )

            Spacer(Modifier.height(36.dp))

            Image(
                painter = painterResource(id = imageRes),
                modifier = Modifier.fillMaxWidth(),
                contentDescription = null
            )
        }

        // A null [content] leaves out the button group entirely, while an empty lambda still
        // places the padded group.
        if (content != null) {
            UiButtonGroupVertical(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(16.dp),
                content = content
            )
        }
    }
}

/**
 * One story page on its own: a top bar with the slot's buttons and [totalCount] progress segments,
 * of which the first [highlightedCount] are full, then the content slot. [currentCount] is the
 * 1-based number of the page shown, printed beside the segments.
 */
@Composable
public fun StorySlide(
    currentCount: Int,
    totalCount: Int,
    highlightedCount: Int,
    modifier: Modifier = Modifier,
    topAppBar: @Composable UiStoryViewerTopAppBarSlotDefaultsScope.() -> Unit = {},
    content: @Composable UiStoryViewerContentSlotDefaultsScope.() -> Unit,
) {
    // remember keeps the same scope object across recompositions instead of creating a new
    // anonymous object on each pass.
    val topAppBarScope = remember { object : UiStoryViewerTopAppBarSlotDefaultsScope {} }
    val contentScope = remember { object : UiStoryViewerContentSlotDefaultsScope {} }
    Column(modifier) {
        // The topAppBar lambda runs first, so its buttons sit at the start of the row, to the left
        // of the segments.
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            topAppBarScope.topAppBar()
            // Each segment has weight 1f, so all segments share equally the width that the buttons
            // and counter leave free. For example, with totalCount 3 and highlightedCount 2, the
            // progress values are 1, 1, 0. A highlightedCount at or above totalCount fills every
            // segment, and a totalCount of zero or less draws none.
            repeat(totalCount) { index ->
                UiLinearProgressIndicator(
                    progress = if (index < highlightedCount) 1f else 0f,
                    modifier = Modifier.weight(1f).padding(horizontal = 4.dp),
                    progressColor = UiTheme.colors.accent
                )
            }
            // currentCount is printed as given and is not checked against totalCount or
            // highlightedCount.
            Text(text = "$currentCount/$totalCount", style = UiTheme.typography.body2)
        }
        Box(Modifier.fillMaxSize()) { contentScope.content() }
    }
}

@Preview
@Composable
public fun StoryPreview(): Unit = UiThemeWeldeRaPreview {
    // The sample gives currentCount 1 with highlightedCount 2, so the counter shows "1/3" while
    // two of the three segments are full.
    StorySlide(
        currentCount = 1,
        totalCount = 3,
        highlightedCount = 2,
        modifier = Modifier.fillMaxSize(),
        topAppBar = {
            IconBtn(
                res = R.drawable.close_24,
                onClick = {},
            )
        },
        content = {
            CenteredTitleWithImageAndButtonGroup(
                title = "Title",
                imageRes = R.drawable.protection_solid,
                content = { }
            )
        }
    )
}
