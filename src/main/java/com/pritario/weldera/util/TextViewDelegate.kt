/*
 * Binds text to a TextView through ViewDelegate: it sets the text, then calls block. Null or blank
 * text counts as hiding content.
 */
package com.pritario.weldera.util

import android.view.View
import android.widget.TextView

class TextViewDelegate(
	textView: TextView,
	otherViews: List<View>? = null,
	private val block: ((CharSequence?) -> Unit)? = null
) : ViewDelegate<TextView, CharSequence>(
	view = textView,
	setOnView = { view, text ->
		view.text = text
		block?.invoke(text)
	},
	isHidingContent = { it == null || it.isBlank() },
	otherViews = otherViews
)
