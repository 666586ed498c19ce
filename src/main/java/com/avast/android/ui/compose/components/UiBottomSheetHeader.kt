/*
 * Draws a bottom sheet header: a title with an optional subtitle, an optional close icon beside
 * them, and an optional divider below. An outer column stacks a top row and the divider. The row
 * holds a weighted text column and the icon, over a surface-colored background whose top corners
 * are rounded with a 16 dp radius. A preview shows a long, wrapping title next to the close icon.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme

/**
 * subtitleColor defaults to the theme's onSurface color, read during composition. centered changes
 * only the title's alignment, never the subtitle's. onCloseClick can fire only when
 * showCloseButton is true, since otherwise no icon is drawn.
 */
@Composable
fun UiBottomSheetHeader(
    title: String,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    showCloseButton: Boolean = false,
    showDivider: Boolean = true,
    titleMaxLines: Int = 1,
    subtitleMaxLines: Int = 2,
    subtitleColor: Color = UiTheme.colors.onSurface,
    centered: Boolean = false,
    onCloseClick: () -> Unit = {},
) {
    Column(
        modifier = modifier,
    ) {
        // Padding comes before background, so the 16 dp bottom gap lies outside the painted
        // surface. SpaceBetween with Top alignment keeps the icon at the top end.
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .background(
                    UiTheme.colors.surface,
                    RoundedCornerShape(
                        topStart = 16.dp,
                        topEnd = 16.dp,
                    )
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1f gives the text column all the width the icon leaves free, so long text
            // ellipsizes instead of pushing the icon out of the row.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // The two padding calls stack: 16 dp at start and end plus 16 dp on top.
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                        )
                        .padding(top = 16.dp),
                    color = UiTheme.colors.onSurface,
                    textAlign = if (centered) TextAlign.Center else TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = titleMaxLines,
                    style = UiTheme.typography.h3,
                )

                // Empty or whitespace-only subtitles are skipped, and the check smart-casts
                // subtitle to non-null for the Text below.
                if (!subtitle.isNullOrBlank()) {
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        color = subtitleColor,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = subtitleMaxLines,
                        style = UiTheme.typography.body2,
                    )
                }
            }

            if (showCloseButton) {
                // With a null contentDescription the icon carries no accessibility label. Clipping
                // before clickable keeps the touch ripple inside a circle.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ui_ic_bottom_sheet_header_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 8.dp, end = 8.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onCloseClick),
                    tint = UiTheme.colors.onSurfaceSecondary,
                )
            }
        }

        // The divider belongs to the outer column, so it sits below the row's unpainted 16 dp
        // bottom gap.
        if (showDivider) {
            UiHorizontalDivider()
        }
    }
}

/**
 * titleMaxLines of 2 lets the long title wrap onto a second line before it is ellipsized.
 */
@Preview(showBackground = true)
@Composable
private fun Preview() {
    UiThemeWeldeRaPreview {
        UiBottomSheetHeader(
            title = "This is a very long bottom sheet header title that will be truncated",
            showCloseButton = true,
            titleMaxLines = 2
        )
    }
}
