/*
 * A single digit cell of the code input whose background drawable follows its state. Assigning
 * state stores it and immediately loads the drawable resource matching that state.
 */
package com.avast.android.ui.view.codeinput

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputEditText
import com.avast.android.ui.R

internal class InputCodeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.jr
) : TextInputEditText(context, attrs, defStyle) {
    private fun loadBackgroundDrawable(@DrawableRes backgroundResId: Int): Drawable? =
        ContextCompat.getDrawable(context, backgroundResId)

    /**
     * The initial DEFAULT value does not go through the setter, so no state drawable is loaded
     * until state is first assigned.
     */
    var state = State.DEFAULT
        set(value) {
            field = value
            applyBackground(value)
        }

    private fun applyBackground(state: State) {
        // Every assignment loads a fresh Drawable from resources, even when the state has not
        // changed.
        background = loadBackgroundDrawable(
            when (state) {
                State.DEFAULT -> R.drawable.M4
                State.HIGHLIGHTED -> R.drawable.P4
                State.ERROR -> R.drawable.O4
                State.DISABLED -> R.drawable.N4
            }
        )
    }

    internal enum class State {
        DEFAULT,
        ERROR,
        HIGHLIGHTED,
        DISABLED
    }
}
