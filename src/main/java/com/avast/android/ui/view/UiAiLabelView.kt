/*
 * Hosts the Compose UiAiLabel inside a classic View so XML layouts can use it, wrapped in UiTheme.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiAiLabel

class UiAiLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Compose state, so setting it through setText or the XML title recomposes Content with the
     * new text.
     */
    private val textState = mutableStateOf("")
    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.UiLabelView, 0, 0
        )

        // Reads the UiLabelView styleable's title; a missing attribute gives an empty label.
        textState.value = typedArray.getString(R.styleable.UiLabelView_uiLabelViewTitle) ?: ""
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        UiTheme {
            UiAiLabel(text = textState.value)
        }
    }

    fun setText(text: String) {
        textState.value = text
    }
}
