/*
 * A hidden input field that still takes keyboard input but draws nothing and shows no cursor. Each
 * selection change moves the caret back after the text, so typing appends and deleting removes the
 * last character.
 */
package com.avast.android.ui.view.codeinput

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

internal class InvisibleEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = i8.a_2.c_2.u6
) : TextInputEditText(context, attrs, defStyle) {

    init {
        isCursorVisible = false
    }

    override fun onDraw(canvas: Canvas) {
        // Intentionally draws nothing
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        // Keep the cursor at the end of the text
        setSelection(text?.length ?: 0)
    }
}
