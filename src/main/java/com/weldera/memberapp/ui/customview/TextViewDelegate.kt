/*
 * Binds a nullable CharSequence property to a TextView through ViewHidingDelegate. Setting the
 * property writes the text and then runs the optional block, with isNullOrBlank as the hide
 * predicate and list passed as otherViews.
 */
package com.weldera.memberapp.ui.customview

import android.view.View
import android.widget.TextView

class TextViewDelegate(
  textView: TextView,
  list: List<View>? = null,
  private val block: ((CharSequence?) -> Unit)? = null,
) : ViewHidingDelegate<TextView, CharSequence>(
    view = textView,
    action = { value ->
      text = value
      block?.invoke(value)
    },
    hidePredicate = { it.isNullOrBlank() },
    otherViews = list
)
