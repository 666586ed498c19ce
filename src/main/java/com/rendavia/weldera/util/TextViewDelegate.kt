package com.rendavia.weldera.util

import android.view.View
import android.widget.TextView

/**
 * Sets listed views' visibility to [View.VISIBLE] or [View.GONE] depending upon whether the text is blank.
 * @param [textView] The text view that the text is being set on.
 * @param [fieldsToHide] Optional list of views that should be hidden if the [textView]'s text value is blank.
 * @param [onTextChanged] An optional callback that the new text can be observed on.
 *
 */
class TextViewDelegate(
	textView: TextView,
	fieldsToHide: List<View>? = null,
	onTextChanged: ((CharSequence?) -> Unit)? = null,
) : ViewHidingDelegate<TextView, CharSequence?>(
	view = textView,
	action = { textview, text -> setTextWithCallback(onTextChanged, textview, text) },
	hidePredicate = ::isBlankText,
	dependentViews = fieldsToHide
) {
	// Kept as a property so the callback given at construction stays readable from the delegate.
	val onTextChanged: ((CharSequence?) -> Unit)? = onTextChanged
	
	companion object {
		/**
		 * Null or whitespace-only text counts as blank and hides the listed fields.
		 */
		private fun isBlankText(text: CharSequence?) = text == null || text.isBlank()
		private fun setTextWithCallback(
			onTextChanged: ((CharSequence?) -> Unit)?,
			textview: TextView,
			text: CharSequence?
		) {
			// Text is set before the callback runs, so the callback sees the view already updated.
			textview.text = text
			onTextChanged?.invoke(text)
		}
	}
}
