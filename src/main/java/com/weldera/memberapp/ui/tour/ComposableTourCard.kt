/*
 * Renders a tour step as a popover card with a triangle pointer drawn above or below it. The card
 * holds a message, an optional close icon, pagination dots and a call-to-action button. The
 * message string is read with its styling spans and turned into an AnnotatedString, so bold markup
 * shows in the Inter Tight bold font. PopoverPointer draws the triangle in the card's background
 * colour, so it reads as part of the card, and shifts it sideways by a pixel offset. The
 * composable has no state of its own: clicks go straight to the onCtaClick and onCloseClick
 * lambdas.
 */
package com.weldera.memberapp.ui.tour

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.annotation.StringRes
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.weldera.memberapp.R
import com.avast.android.ui.R as UiR

/**
 * Only the bold weight is registered, and only toAnnotatedString uses this family, for text under
 * a Typeface.BOLD StyleSpan.
 */
private val InterTightBoldFamily = FontFamily(
    Font(R.font.inter_tight_bold, weight = FontWeight.Bold)
)

/**
 * Compose implementation of the tour card.
 *
 * @param messageRes Message string resource (may contain bold spans)
 * @param ctaTextRes CTA button text string resource
 * @param currentStep Current step index (0-based)
 * @param totalSteps Total number of steps
 * @param onCloseClick Callback for close button click
 * @param position Popover pointer position
 */
@Composable
fun ComposableTourCard(
    @StringRes messageRes: Int,
    @StringRes ctaTextRes: Int,
    currentStep: Int,
    totalSteps: Int,
    showCloseButton: Boolean = true,
    onCtaClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier,
    position: PopoverPointerPosition = PopoverPointerPosition.TOP_CENTER,
    pointerOffset: Float = 0f,
) {
    // The message goes through Context.getText rather than stringResource because stringResource
    // returns a plain String and would drop the styling spans that toAnnotatedString reads.
    // showCloseButton, onCtaClick and pointerOffset are described at the places they are used
    // below.
    val context = LocalContext.current
    val message = context.getText(messageRes)
    val annotatedMessage = message.toAnnotatedString()
    // getString drops any styling, so the CTA label is always plain text.
    val ctaText = context.getString(ctaTextRes)
    
    // The pointer triangles are painted with this same colour, which makes them look joined to the
    // card.
    val backgroundColor = UiTheme.colors.main
    val textColor = UiTheme.colors.onMain
    val ctaColor = UiTheme.colors.accentHighContrast

    // The horizontal padding also applies to the pointer rows, so the pointer's centred start
    // point is measured within the padded width.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(UiR.dimen.grid_5)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Top pointer if position is TOP
        if (position == PopoverPointerPosition.TOP_CENTER || 
            position == PopoverPointerPosition.TOP_LEFT || 
            position == PopoverPointerPosition.TOP_RIGHT) {
            // The pointer comes before the Surface in this Column, so for the three TOP values the
            // triangle sits directly on the card's upper edge. A position that matches neither
            // group of three gets no pointer.
            PopoverPointer(
                color = backgroundColor,
                position = position,
                pointsUp = true,
                pointerOffset = pointerOffset
            )
        }

        // Card
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(dimensionResource(UiR.dimen.grid_3)),
            color = backgroundColor,
            shadowElevation = dimensionResource(UiR.dimen.grid_0_5)
        ) {
            // The bottom padding is zero because the navigation row below has a fixed grid_12
            // height that already gives the card its lower spacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimensionResource(UiR.dimen.grid_5),
                        top = dimensionResource(UiR.dimen.grid_5),
                        end = dimensionResource(UiR.dimen.grid_5),
                        bottom = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Header row with message and close button
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = dimensionResource(UiR.dimen.grid_2)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) gives the message all the width left after the fixed-size icon,
                    // so long text wraps and never pushes the icon out of the row.
                    Text(
                        text = annotatedMessage,
                        modifier = Modifier
                            .weight(1f)
                            .padding(end = dimensionResource(UiR.dimen.grid_2)),
                        color = textColor,
                        style = UiTheme.typography.body1
                    )
                    
                    // Close button (optional)
                    if (showCloseButton) {
                        // indication = null removes the press ripple. The remembered interaction
                        // source keeps the same instance across recompositions, and the Spacer in
                        // the else branch has the same size, so the message width does not change
                        // when the icon is hidden.
                        Image(
                            painter = painterResource(R.drawable.ic_simple_close),
                            contentDescription = stringResource(R.string.cap_close),
                            modifier = Modifier
                                .size(dimensionResource(UiR.dimen.grid_6))
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onClick = onCloseClick
                                )
                        )
                    } else {
                        // Empty space to align content
                        Spacer(modifier = Modifier.size(dimensionResource(UiR.dimen.grid_6)))
                    }
                }

                // Navigation row: pagination indicator on left, CTA button on right
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(UiR.dimen.grid_12)),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Pagination indicator dots (only shown for multi-step tours)
                    if (totalSteps > 1) {
                        // currentStep is compared to each dot index, so for totalSteps = 3 and
                        // currentStep = 1 the dots render dim, full, dim. A currentStep outside 0
                        // until totalSteps highlights no dot.
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            repeat(totalSteps) { index ->
                                val dotColor = if (index == currentStep) {
                                    textColor
                                } else {
                                    textColor.copy(alpha = 0.3f)
                                }
                                Box(
                                    modifier = Modifier
                                        .size(dimensionResource(UiR.dimen.grid_2))
                                        .background(
                                            color = dotColor,
                                            shape = CircleShape
                                        )
                                )
                                // The gap is added only between dots, so n dots get n - 1 spacers:
                                // three dots give three dots and two gaps.
                                if (index < totalSteps - 1) {
                                    Spacer(modifier = Modifier.width(dimensionResource(UiR.dimen.grid_2)))
                                }
                            }
                        }
                    } else {
                        // Empty spacer to keep CTA button on the right
                        Spacer(modifier = Modifier.width(0.dp))
                    }

                    // CTA button
                    TextButton(
                        onClick = onCtaClick,
                        modifier = Modifier.height(dimensionResource(UiR.dimen.grid_12)),
                        shape = RoundedCornerShape(dimensionResource(UiR.dimen.grid_1)),
                        contentPadding = PaddingValues(
                            horizontal = dimensionResource(UiR.dimen.grid_2),
                            vertical = dimensionResource(UiR.dimen.grid_3_5)
                        )
                    ) {
                        Text(
                            text = ctaText,
                            color = ctaColor,
                            style = UiTheme.typography.button
                        )
                    }
                }
            }
        }

        // Bottom pointer if position is BOTTOM
        if (position == PopoverPointerPosition.BOTTOM_CENTER || 
            position == PopoverPointerPosition.BOTTOM_LEFT || 
            position == PopoverPointerPosition.BOTTOM_RIGHT) {
            // Placed after the Surface, so for the three BOTTOM values the triangle hangs from the
            // card's lower edge.
            PopoverPointer(
                color = backgroundColor,
                position = position,
                pointsUp = false,
                pointerOffset = pointerOffset
            )
        }
    }
}

/**
 * Popover pointer triangle
 */
@Composable
private fun PopoverPointer(
    color: Color,
    position: PopoverPointerPosition,
    pointsUp: Boolean,
    pointerOffset: Float = 0f
) {
    // The canvas is exactly this size, and the surrounding Box has the same height, so the
    // triangle fills its row vertically.
    val pointerWidth = dimensionResource(UiR.dimen.grid_5)
    val pointerHeight = dimensionResource(UiR.dimen.grid_2_5)
    
    // Get density for converting pixels to dp
    val density = LocalDensity.current
    
    // Outer container: always fillMaxWidth to leave room for offset
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(pointerHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // Inner canvas: will be offset by the calculated amount
        Canvas(
            modifier = Modifier
                .width(pointerWidth)
                .height(pointerHeight)
                .align(Alignment.Center)
                .offset(x = with(density) { pointerOffset.toDp() })
        ) {
            // size is the canvas size in pixels, so the path coordinates below are pixels. Before
            // that, the canvas is centred in the full-width Box and then moved by pointerOffset,
            // which is in pixels and is turned into dp with the current density. For example, 30f
            // at density 2 moves the triangle 15.dp to the right, and a negative value moves it
            // left.
            val width = size.width
            val height = size.height

            // Draw triangle pointing up or down
            val path = Path()
            // Pointing up, the apex is at the top centre and the base runs along the bottom edge,
            // which touches the card. With width 40 and height 20 the points are (20,0), (0,20)
            // and (40,20).
            if (pointsUp) {
                path.moveTo(width / 2, 0f)
                path.lineTo(0f, height)
                path.lineTo(width, height)
            } else {
                // Pointing down, the base runs along the top edge against the card, and the apex
                // is at the bottom centre, (width / 2, height).
                path.moveTo(0f, 0f)
                path.lineTo(width, 0f)
                path.lineTo(width / 2, height)
            }
            path.close()
            
            drawPath(
                path = path,
                color = color,
                style = Fill
            )
        }
    }
}

/**
 * Helper function to convert CharSequence (with setSpan styles) to AnnotatedString.
 * Bold StyleSpans are rendered with the Inter Tight bold font; other spans are kept as plain text.
 */
private fun CharSequence.toAnnotatedString(): AnnotatedString {
    // Text with no spans, such as a plain String, becomes one unstyled AnnotatedString.
    val spannable = this as? Spanned ?: return AnnotatedString(this.toString())

    return buildAnnotatedString {
        var currentIndex = 0
        // The qualified this@toAnnotatedString is needed because inside buildAnnotatedString plain
        // this is the builder. Only StyleSpan is queried: text under any other span type is still
        // appended, but as part of an unstyled gap or the tail.
        val styleSpans = spannable.getSpans(0, this@toAnnotatedString.length, StyleSpan::class.java)

        // Spans are taken in the order getSpans returns them. Each span's text not yet appended is
        // appended once, and currentIndex then moves to its end. The gap before a span is only
        // emitted when the span starts past currentIndex.
        for (span in styleSpans) {
            // Clamping to currentIndex stops overlapping spans from appending text twice. With a
            // bold span 0..5 and an italic span 3..8, the first appends 0..5, and the second
            // starts at max(3, 5) = 5 and appends 5..8.
            val spanStart = maxOf(spannable.getSpanStart(span), currentIndex)
            // The end is held at least at the start, so a span lying entirely before currentIndex
            // appends an empty range. If getSpans returns a span at 6..9 before one at 0..3, the
            // gap 0..6 is appended unstyled, and the second span then gives 9..9, so its bold is
            // not shown.
            val spanEnd = maxOf(spannable.getSpanEnd(span), spanStart)

            // Append unstyled chunk before this span
            if (spanStart > currentIndex) {
                append(this@toAnnotatedString.subSequence(currentIndex, spanStart).toString())
            }

            // Apply style based on StyleSpan type
            when (span.style) {
                // Only the exact Typeface.BOLD value matches, so a BOLD_ITALIC span falls to the
                // else branch and stays unstyled.
                Typeface.BOLD -> {
                    // pushStyle and pop bracket just this chunk, so the bold style never carries
                    // over to the text appended after it.
                    pushStyle(SpanStyle(fontWeight = FontWeight.Bold, fontFamily = InterTightBoldFamily))
                    append(this@toAnnotatedString.subSequence(spanStart, spanEnd).toString())
                    pop()
                }
                else -> {
                    // Other style flags are appended without styling
                    append(this@toAnnotatedString.subSequence(spanStart, spanEnd).toString())
                }
            }

            // Moving currentIndex to the span's end is what makes the next span's gap and clamping
            // work. It never decreases, because spanEnd is at least spanStart, which is at least
            // currentIndex.
            currentIndex = spanEnd
        }

        // Append any remaining text after the last span
        if (currentIndex < this@toAnnotatedString.length) {
            // Text after the furthest span end is appended unstyled. With no StyleSpans at all,
            // this appends the whole string.
            append(this@toAnnotatedString.subSequence(currentIndex, this@toAnnotatedString.length).toString())
        }
    }
}
