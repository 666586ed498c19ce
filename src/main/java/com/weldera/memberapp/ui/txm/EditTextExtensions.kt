/*
 * Lets callers react to finished text edits with one lambda instead of a full TextWatcher.
 */
package com.weldera.memberapp.ui.txm

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * Each call adds another watcher, and the other two callbacks do nothing.
 */
inline fun EditText.afterTextChanged(crossinline afterTextChanged: (Editable?) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) = afterTextChanged(s)

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
