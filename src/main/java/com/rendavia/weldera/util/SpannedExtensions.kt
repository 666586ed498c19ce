/*
 * Converts a Spanned into a Compose AnnotatedString by walking its spans with a cursor. It copies
 * the plain text between spans and re-applies bold, italic and link styling to each span's text.
 * Phone and browser annotations also become string annotations tagged with their value, which a
 * click handler can look up.
 */
package com.rendavia.weldera.util

import android.graphics.Typeface
import android.text.Annotation
import android.text.Spanned
import android.text.style.StyleSpan

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

const val ANNOTATION_PHONE = "phone"
const val ANNOTATION_BROWSER = "browser"

internal fun Spanned.toAnnotatedString(color: Color, style: SpanStyle? = null): AnnotatedString =
	buildAnnotatedString {
		// Cursor marking the end of the last copied span; text before it has already been
		// appended.
		var openTagPosition = 0
		getSpans(0, length, Any::class.java).forEach { span ->
			val closeTagPosition = getSpanStart(span)
			val tagEndPosition = getSpanEnd(span)
			// Append the plain text preceding this span.
			append(subSequence(openTagPosition, closeTagPosition).toString())
			when (span) {
				is Annotation -> {
					// Phone or browser link
					val spanStyle = when (span.value) {
						ANNOTATION_PHONE, ANNOTATION_BROWSER -> style ?: SpanStyle(
							color = color,
							fontWeight = FontWeight.ExtraBold,
							textDecoration = TextDecoration.Underline
						)

						else -> SpanStyle()
					}
					pushStyle(spanStyle)
					// The tag is the annotation value and the item is the span's own text, so
					// <annotation value="phone">555</annotation> yields tag "phone" with item
					// "555".
					pushStringAnnotation(span.value, subSequence(closeTagPosition, tagEndPosition).toString())
					append(subSequence(closeTagPosition, tagEndPosition).toString())
					// Two pops are needed: the first closes the string annotation and the second
					// closes the style.
					pop()
					pop()
				}

				is StyleSpan -> {
					when (span.style) {
						Typeface.BOLD -> pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
						Typeface.ITALIC -> pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
						Typeface.BOLD_ITALIC -> pushStyle(
							SpanStyle(
								fontWeight = FontWeight.Bold,
								fontStyle = FontStyle.Italic
							)
						)

						else -> pushStyle(SpanStyle())
					}
					append(subSequence(closeTagPosition, tagEndPosition).toString())
					pop()
				}

				else -> {
					// Other span types keep their text but lose their styling.
					append(subSequence(closeTagPosition, tagEndPosition).toString())
				}
			}

			openTagPosition = tagEndPosition
		}

		append(subSequence(openTagPosition, length).toString()) // Append the tail
	}
