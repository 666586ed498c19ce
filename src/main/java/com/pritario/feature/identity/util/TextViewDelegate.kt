/*
 * Specializes the hiding delegate for text: assigning sets the text, and a null or blank string
 * hides the view and otherViews.
 */
package com.pritario.feature.identity.util

import android.view.View
import android.widget.TextView

class TextViewDelegate(
    textView: TextView,
    otherViews: List<View>? = null
) : ViewHidingDelegate<TextView, String?>(
    textView,
    { view, value -> view.text = value },
    { value -> value.isNullOrBlank() },
    otherViews
)
