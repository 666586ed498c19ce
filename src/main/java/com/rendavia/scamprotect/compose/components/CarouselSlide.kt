/*
 * Renders one onboarding carousel page as a column holding a centered image, a title and a
 * description. The description takes one of two paths. With no link text, it is a plain Text built
 * from the description's toString. Otherwise it becomes an AnnotatedString shown in a
 * ClickableText, and a tap hands the item of the string annotation at that offset to openDialer. A
 * preview composes the clickable path inside the theme.
 */
package com.rendavia.scamprotect.compose.components

import android.text.Spanned
import android.text.SpannedString

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.openDialer
import com.rendavia.weldera.util.toAnnotatedString
import com.rendavia.scamprotect.R

/**
 * Both texts are shown as given: slideTitleRes is a String and slideDescriptionRes a CharSequence,
 * and neither is looked up as a resource here; a null test tag falls back to an empty tag.
 */
@Composable
fun CarouselSlide(
    modifier: Modifier = Modifier,
    @DrawableRes slideImageRes: Int,
    slideTitleRes: String,
    titleTestTag: String? = null,
    slideDescriptionRes: CharSequence,
    descriptionTestTag: String? = null,
    titleStyle: TextStyle = UiTheme.typography.h3,
    descriptionStyle: TextStyle = UiTheme.typography.body1,
    textAlign: TextAlign = TextAlign.Center,
    slideLinkText: String? = null,
    slideLink: String? = null
) {
    // Setting testTagsAsResourceId on the column lets UI Automator see its descendants' test tags
    // as resource ids.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The column aligns its children to the start, so the image overrides that to sit centered
        // at its own size.
        Image(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .align(Alignment.CenterHorizontally),
            painter = painterResource(slideImageRes),
            contentDescription = stringResource(R.string.scam_protect_content_desc_carousel_slide_image),
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(id = com.avast.android.ui.R.dimen.grid_4))
                .testTag(titleTestTag ?: ""),
            text = slideTitleRes,
            style = titleStyle,
            textAlign = textAlign
        )

        // Only null falls through the elvis chain, so an empty slideLinkText hides a non-empty
        // slideLink. With (null, "x"), slideText is "x" and the clickable branch runs; with ("",
        // "x"), it is "" and plain Text is used. The string itself is only tested for emptiness.
        val slideText = slideLinkText ?: slideLink ?: ""
        // In this branch toString drops any spans the description carries, so spans only reach the
        // screen through the clickable branch.
        if (slideText.isEmpty()) Text(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(descriptionTestTag ?: ""),
            text = slideDescriptionRes.toString(),
            style = descriptionStyle,
            textAlign = textAlign
        ) else {
            // The context is read during composition because the tap lambda runs outside
            // composition and needs a context to call openDialer.
            val context = LocalContext.current
            val colorPrimary = UiTheme.colors.accentHighContrast
            // A slideDescriptionRes that is not a Spanned is wrapped in one without spans when slideLinkText or
            // slideLink is non-null. Each annotation's item is what a tap passes to openDialer.
            val text = (slideDescriptionRes as? Spanned ?: SpannedString(slideDescriptionRes)).toAnnotatedString(colorPrimary)
            // ClickableText takes no textAlign argument, so the alignment is merged into the style
            // instead.
            val textStyle = descriptionStyle.copy(textAlign = textAlign)
            // Opens the dialer with the annotation found at the tapped offset
            val onClick = remember<(Int) -> Unit>(text, context) {
                { offset: Int ->
                    text.getStringAnnotations(start = offset, end = offset)
                        .firstOrNull()
                        ?.let { context.openDialer(it.item) }
                }
            }
            // A tap where no annotation covers the offset gets an empty list and does nothing.
            ClickableText(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(descriptionTestTag ?: ""),
                text = text,
                style = textStyle,
                onClick = onClick
            )
        }
    }
}

/**
 * Passing both link parameters drives the preview through the ClickableText branch, where the
 * plain String description is wrapped in a SpannedString.
 */
@Preview(showBackground = true)
@Composable
fun PagerSlidePreview() {
    UiTheme {
        // Scrolling and padding come from the caller's modifier, since the slide itself does not
        // scroll.
        CarouselSlide(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(dimensionResource(id = com.avast.android.ui.R.dimen.grid_4)),
            slideImageRes = com.rendavia.scamprotect.R.drawable.scam_protect_onboarding_1,
            slideTitleRes = "A.I. Text Guard",
            titleTestTag = "titleTestTag",
            slideDescriptionRes = "Examines any suspicious, unusual, or fishy text your phone receives and lets you know if they may instead be scams.\n\n" +
                "Examines any suspicious, unusual, or fishy text your phone receives and lets you know if they may instead be scams.\n\n" +
                "Examines any suspicious, unusual, or fishy text your phone receives and lets you know if they may instead be scams.\n\n" +
                "Examines any suspicious, unusual, or fishy text your phone receives and lets you know if they may instead be scams.\n\n" +
                "Examines any suspicious, unusual, or fishy text your phone receives and lets you know if they may instead be scams.\n\n" +
                "Examines any suspicious, unusual, or fishy text your phone receives and lets you know if they may instead be scams.",
            descriptionTestTag = "descriptionTestTag",
            slideLinkText = "slide link text",
            slideLink = "slide link text"
        )
    }
}
