/*
 * Previews render UiContentHeader inside the UiThemeWeldeRaPreview wrapper across combinations of
 * its optional slots. The combinations are title alone or with a subtitle, with or without a top
 * image, and a bottom slot that holds anything from one button to a stack of button variants or a
 * status view. A subtitle is either plain text or a string built from one of the theme's status
 * icons. Every preview is private, takes no parameters and is called by nothing in this file, so
 * each one exists only to be rendered by the preview tooling.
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
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.annotatedString

/**
 * Full preview with a long description and a stack of primary, secondary and tertiary buttons
 * separated by 16 dp spacers. It covers the plain, leading-icon and progress-indicator button
 * forms.
 */
@Preview
@Composable
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        // Here the text goes in through description as a plain String, while the other previews
        // pass a LazyString through subtitle.
        UiContentHeader(
            title = "Enable protection",
            description = "Allow Avast Cleanup to access accessibility settings. Tap Installed apps and find Avast Boost. Toggle the correct switch to allow Cleanup to update protection in the background.",
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiPrimaryButton(text = "Accessibility settings".lazyString())
                Spacer(modifier = Modifier.height(16.dp))
                UiPrimaryButton(
                    text = "Enable Protection".lazyString(),
                    onClick = {},
                    customLeadingIcon = headerContentHelloIcon("hello_wave")
                )
                Spacer(modifier = Modifier.height(16.dp))
                UiPrimaryButton(
                    text = "Enable Protection".lazyString(),
                    onClick = {},
                    showCircularProgressIndicator = true
                )
                Spacer(modifier = Modifier.height(16.dp))
                UiSecondaryButton(
                    text = "Privacy policy".lazyString(),
                    onClick = {},
                    customLeadingIcon = headerContentHelloIcon("hello_wave")
                )
                Spacer(modifier = Modifier.height(16.dp))
                UiSecondaryButton(text = "App settings".lazyString())
                Spacer(modifier = Modifier.height(16.dp))
                UiTertiaryButton(text = "Open your Tracking settings".lazyString())
            }
        )
    }
}

/**
 * Drops the subtitle and keeps the title, the image and two primary buttons.
 */
@Preview
@Composable
private fun AvastPreviewNoSubtitle() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "Enable protection",
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiPrimaryButton(text = "Accessibility settings".lazyString())
                Spacer(modifier = Modifier.height(16.dp))
                UiPrimaryButton(text = "Enable Protection".lazyString(), onClick = {})
            }
        )
    }
}

/**
 * No topContent here. The bottom slot starts with a Spacer, so there are 16 dp above the first
 * button as well as between the buttons.
 */
@Preview
@Composable
private fun AvastPreviewNoImage() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "Enable protection",
            subtitle = "Allow Avast Cleanup to access accessibility settings. Tap Installed apps and find Avast Boost. Toggle the correct switch to allow Cleanup to update protection in the background.".lazyString(),
            bottomContent = {
                Spacer(modifier = Modifier.height(16.dp))
                UiPrimaryButton(text = "Accessibility settings".lazyString())
                Spacer(modifier = Modifier.height(16.dp))
                UiPrimaryButton(text = "Enable Protection".lazyString(), onClick = {})
            }
        )
    }
}

/**
 * Smallest variant, with only the title and the bottom buttons, again led by a 16 dp spacer.
 */
@Preview
@Composable
private fun AvastPreviewNoSubtitleNoImage() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "Enable protection",
            bottomContent = {
                Spacer(modifier = Modifier.height(16.dp))
                UiPrimaryButton(text = "Accessibility settings".lazyString())
                Spacer(modifier = Modifier.height(16.dp))
                UiPrimaryButton(text = "Enable Protection".lazyString(), onClick = {})
            }
        )
    }
}

/**
 * The status-title previews build their subtitle from a theme icon: SUCCESS here, then WARNING and
 * ERROR below.
 */
@Preview
@Composable
private fun AvastPreviewWithSuccessSecondaryTitle() {
    UiThemeWeldeRaPreview {
        // The ?. chain makes subtitle null whenever toDrawableResOrNull yields null, and then no
        // later step runs. Otherwise the drawable id is turned into a secondary-title string and
        // wrapped as a LazyString.
        UiContentHeader(
            title = "You're protected!",
            subtitle = UiTheme.icons.SUCCESS.toDrawableResOrNull()
                ?.toSecondaryTitleString()?.lazyString(),
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiPrimaryButton(text = "Ok".lazyString(), onClick = {})
            }
        )
    }
}

/**
 * Same layout as the success preview, with the WARNING icon and an Update button.
 */
@Preview
@Composable
private fun AvastPreviewWithAttentionSecondaryTitle() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "You're vulnerable!",
            subtitle = UiTheme.icons.WARNING.toDrawableResOrNull()
                ?.toSecondaryTitleString()?.lazyString(),
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiPrimaryButton(text = "Update".lazyString(), onClick = {})
            }
        )
    }
}

/**
 * ERROR-icon variant of the status-title layout.
 */
@Preview
@Composable
private fun AvastPreviewWithErrorSecondaryTitle() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "You're do dead!",
            subtitle = UiTheme.icons.ERROR.toDrawableResOrNull()
                ?.toSecondaryTitleString()?.lazyString(),
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiPrimaryButton(text = "Update".lazyString(), onClick = {})
            }
        )
    }
}

/**
 * Second success status-title preview, built with the same wrapper and arguments as the first.
 */
@Preview
@Composable
private fun NortonPreviewWithSuccessSecondaryTitle() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "You're protected!",
            subtitle = UiTheme.icons.SUCCESS.toDrawableResOrNull()
                ?.toSecondaryTitleString()?.lazyString(),
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiPrimaryButton(text = "Ok".lazyString(), onClick = {})
            }
        )
    }
}

/**
 * Second WARNING status-title preview, with the same arguments as the earlier one.
 */
@Preview
@Composable
private fun NortonPreviewWithAttentionSecondaryTitle() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "You're vulnerable!",
            subtitle = UiTheme.icons.WARNING.toDrawableResOrNull()
                ?.toSecondaryTitleString()?.lazyString(),
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiPrimaryButton(text = "Update".lazyString(), onClick = {})
            }
        )
    }
}

/**
 * Second ERROR status-title preview, with the same arguments as the earlier one.
 */
@Preview
@Composable
private fun NortonPreviewWithErrorSecondaryTitle() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "You're do dead!",
            subtitle = UiTheme.icons.ERROR.toDrawableResOrNull()
                ?.toSecondaryTitleString()?.lazyString(),
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiPrimaryButton(text = "Update".lazyString(), onClick = {})
            }
        )
    }
}

/**
 * Wrapping case with a long title and subtitle, and a UiStatusView above a primary button. The
 * button passes onClick = null explicitly, so that parameter accepts null in the UiPrimaryButton
 * overload called here.
 */
@Preview
@Composable
private fun AvastPreviewLongTexts() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "Here is a title of the screen that can be very verbose",
            subtitle = "Allow Avast Cleanup to access accessibility settings. Tap Installed apps and find Avast Boost. Toggle the correct switch to allow Cleanup to update protection in the background.".lazyString(),
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiStatusView(
                    title = "Uh oh!",
                    subtitle = "Avast Cleanup can't access accessibility information. Device features won't scan for threats.",
                    customActionButton = "Grant".lazyString(),
                    imageResId = R.drawable.ui_error_100dp
                )
                UiPrimaryButton(
                    text = "Launch Permissions Checker".lazyString(),
                    onClick = null
                )
            }
        )
    }
}

/**
 * Same long-text content as the preceding preview.
 */
@Preview
@Composable
private fun NortonPreviewLongTexts() {
    UiThemeWeldeRaPreview {
        UiContentHeader(
            title = "Here is a title of the screen that can be very verbose",
            subtitle = "Allow Avast Cleanup to access accessibility settings. Tap Installed apps and find Avast Boost. Toggle the correct switch to allow Cleanup to update protection in the background.".lazyString(),
            topContent = { ContentHeaderImageSample() },
            bottomContent = {
                UiStatusView(
                    title = "Uh oh!",
                    subtitle = "Avast Cleanup can't access accessibility information. Device features won't scan for threats.",
                    customActionButton = "Grant".lazyString(),
                    imageResId = R.drawable.ui_error_100dp
                )
                UiPrimaryButton(
                    text = "Launch Permissions Checker".lazyString(),
                    onClick = null
                )
            }
        )
    }
}
