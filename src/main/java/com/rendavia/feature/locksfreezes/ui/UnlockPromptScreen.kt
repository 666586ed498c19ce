/*
 * Draws a prompt from a ViewState of UnlockPromptContent: a handle bar, then either a spinner or a
 * title, body text with tappable links and two buttons. UnlockPromptScreen picks what to show,
 * PromptContent lays out the prompt, and BodyTextWithLinks turns an annotated string resource into
 * an AnnotatedString whose tagged ranges send taps to the caller's link callbacks. Every user
 * action leaves through the lambdas passed to UnlockPromptScreen, and the only state held here is
 * the remembered AnnotatedString. The previews at the end cover content, bare loading, and loading
 * that already carries a prompt.
 */
package com.rendavia.feature.locksfreezes.ui

import android.text.Annotation
import android.text.SpannedString
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonType
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.locksfreezes.model.unlock.UnlockPromptContent

/**
 * Stateless entry point; the caller owns the state and decides what each callback does, including
 * what happens while a Loading state is shown.
 */
@Composable
public fun UnlockPromptScreen(
    state: ViewState<UnlockPromptContent, Unit>,
    onUnlockClick: () -> Unit,
    onCancelClick: () -> Unit,
    onEquifaxClick: () -> Unit,
    onExperianClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(R.dimen.grid_2),
                bottom = dimensionResource(R.dimen.grid_6)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Drag handle
        Box(
            modifier = Modifier
                .width(dimensionResource(R.dimen.grid_13))
                .height(dimensionResource(R.dimen.grid_1_5))
                .background(
                    color = UiTheme.colors.onSurfaceLight,
                    shape = RoundedCornerShape(dimensionResource(R.dimen.grid_5))
                )
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_4)))

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(R.dimen.grid_5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A Loading state that already holds a Prompt keeps the prompt on screen, so the
            // buttons stay visible. Loading with any other content shows the spinner. Content
            // without a Prompt, and every other state, leave the inner column empty, so only the
            // handle bar appears.
            when (state) {
                is ViewState.Loading -> {
                    // The content here can be null, as the loading preview passes; a null value
                    // fails the Prompt check and falls to the spinner.
                    val content = state.content
                    if (content is UnlockPromptContent.Prompt) {
                        PromptContent(
                            issuerName = content.issuerName,
                            onUnlockClick = onUnlockClick,
                            onCancelClick = onCancelClick,
                            onEquifaxClick = onEquifaxClick,
                            onExperianClick = onExperianClick
                        )
                    } else {
                        LoadingContent()
                    }
                }
                is ViewState.Content -> {
                    val content = state.content
                    if (content is UnlockPromptContent.Prompt) {
                        PromptContent(
                            issuerName = content.issuerName,
                            onUnlockClick = onUnlockClick,
                            onCancelClick = onCancelClick,
                            onEquifaxClick = onEquifaxClick,
                            onExperianClick = onExperianClick
                        )
                    }
                }
                else -> {}
            }
        }
    }
}

@Composable
private fun LoadingContent() {
    // The fixed 250dp height keeps the sheet a set size while the spinner shows.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(250.dp),
        contentAlignment = Alignment.Center
    ) {
        // stringResource is composable and cannot be called inside the semantics lambda, so the
        // description is read here and captured.
        val description = stringResource(com.rendavia.feature.locksfreezes.R.string.lf_unlock_prompt_loading_description)
        CircularProgressIndicator(
            color = UiTheme.colors.accent,
            modifier = Modifier.semantics {
                contentDescription = description
            }
        )
    }
}

@Composable
private fun PromptContent(
    issuerName: String,
    onUnlockClick: () -> Unit,
    onCancelClick: () -> Unit,
    onEquifaxClick: () -> Unit,
    onExperianClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(com.rendavia.feature.locksfreezes.R.string.lf_unlock_prompt_title),
            style = UiTheme.typography.h3,
            color = UiTheme.colors.onBackground,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(R.dimen.grid_4))
        )
        // The issuer name and both link callbacks pass straight through; the title and buttons use
        // only fixed resources.
        BodyTextWithLinks(
            issuerName = issuerName,
            onEquifaxClick = onEquifaxClick,
            onExperianClick = onExperianClick
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_6)))
        UiButton(
            modifier = Modifier.fillMaxWidth(),
            type = UiButtonType.PRIMARY,
            text = stringResource(com.rendavia.feature.locksfreezes.R.string.lf_unlock_prompt_button_unlock),
            onClick = onUnlockClick
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.grid_3)))
        UiButton(
            modifier = Modifier.fillMaxWidth(),
            type = UiButtonType.SECONDARY,
            text = stringResource(com.rendavia.feature.locksfreezes.R.string.lf_unlock_prompt_button_cancel),
            onClick = onCancelClick
        )
    }
}

@Composable
private fun BodyTextWithLinks(
    issuerName: String,
    onEquifaxClick: () -> Unit,
    onExperianClick: () -> Unit
) {
    val context = LocalContext.current
    val linkColor = UiTheme.colors.link
    val bodyColor = UiTheme.colors.onBackgroundSecondary
    
    // Built again only when issuerName changes; the context and colors are the ones captured when
    // it was last built.
    val annotatedString = remember(issuerName) {
        // getText, unlike getString, keeps the Annotation spans that mark the links in the
        // resource.
        val spannedText = context.getText(com.rendavia.feature.locksfreezes.R.string.lf_unlock_prompt_body) as SpannedString
        // Formatting yields a plain String with no spans, and the inserted name can change its
        // length. Span positions from the resource therefore no longer line up and must be found
        // again in the new text.
        val formattedText = String.format(spannedText.toString(), issuerName)
        val builder = AnnotatedString.Builder()
        builder.append(formattedText)
        
        // Find link positions in the formatted text
        val annotations = spannedText.getSpans(0, spannedText.length, Annotation::class.java)
        // Only annotations with key "linkType" become links; their value names which callback a
        // tap reaches.
        annotations.forEach { annotation ->
            if (annotation.key == "linkType") {
                val linkType = annotation.value
                val spanStart = spannedText.getSpanStart(annotation)
                val spanEnd = spannedText.getSpanEnd(annotation)
                val linkText = spannedText.subSequence(spanStart, spanEnd).toString()
                // The link is relocated by searching for its text. For example, if a 4-character
                // placeholder becomes the 12-character "Example Bank", a link at 40..47 in the
                // resource moves to 48..55. The search returns the first match, which may not be
                // the annotated one.
                val formattedStart = formattedText.indexOf(linkText)
                // indexOf gives -1 when the text is not found; that link is skipped and stays
                // plain body text.
                if (formattedStart >= 0) {
                    val formattedEnd = formattedStart + linkText.length
                    // The tag "link" must match the tag that onClick queries, or taps on this
                    // range are ignored.
                    builder.addStringAnnotation(
                        tag = "link",
                        annotation = linkType,
                        start = formattedStart,
                        end = formattedEnd
                    )
                    // The color and underline cover the same range as the click annotation, so
                    // what looks like a link is exactly what can be tapped.
                    builder.addStyle(
                        style = SpanStyle(
                            color = linkColor,
                            textDecoration = TextDecoration.Underline
                        ),
                        start = formattedStart,
                        end = formattedEnd
                    )
                }
            }
        }
        builder.toAnnotatedString()
    }
    
    // ClickableText gives the character offset of a tap. A start and end both set to that offset
    // return the annotations covering that one character. Only the first is used, and values other
    // than the two known link types do nothing, as do taps outside any link.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.fillMaxWidth(),
        style = UiTheme.typography.body1.copy(color = bodyColor),
        onClick = { offset ->
            annotatedString.getStringAnnotations(
                tag = "link",
                start = offset,
                end = offset
            ).firstOrNull()?.let { annotation ->
                when (annotation.item) {
                    "equifax" -> onEquifaxClick()
                    "experian" -> onExperianClick()
                }
            }
        }
    )
}

/**
 * Shows the full prompt with no-op callbacks; the link URLs are null because this screen never
 * reads them.
 */
@Preview(showBackground = true)
@Composable
private fun UnlockPromptScreenPreview() {
    UiTheme {
        UnlockPromptScreen(
            state = ViewState.Content(UnlockPromptContent.Prompt(issuerName = "Example Bank", issuerUrl = "https://issuer.example", equifaxUrl = null, experianUrl = null)),
            onUnlockClick = {},
            onCancelClick = {},
            onEquifaxClick = {},
            onExperianClick = {}
        )
    }
}

/**
 * A null payload in Loading renders the spinner.
 */
@Preview(showBackground = true)
@Composable
private fun UnlockPromptScreenLoadingPreview() {
    UiTheme {
        UnlockPromptScreen(
            state = ViewState.Loading(null),
            onUnlockClick = {},
            onCancelClick = {},
            onEquifaxClick = {},
            onExperianClick = {}
        )
    }
}

/**
 * A Loading state that carries a Prompt still renders the prompt, not the spinner.
 */
@Preview(showBackground = true)
@Composable
private fun UnlockPromptScreenUnlockingPreview() {
    UiTheme {
        UnlockPromptScreen(
            state = ViewState.Loading(UnlockPromptContent.Prompt(issuerName = "Example Bank", issuerUrl = "https://issuer.example", equifaxUrl = null, experianUrl = null)),
            onUnlockClick = {},
            onCancelClick = {},
            onEquifaxClick = {},
            onExperianClick = {}
        )
    }
}
