/*
 * Wraps the Compose UiLabel in a classic View: XML attributes are read once into state holders,
 * and Content() renders them inside UiTheme, recomposing after setText or setIcon.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AbstractComposeView
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiLabel
import com.avast.android.ui.utils.ColorUtils

class UiLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    private val textState = mutableStateOf("")
    /**
     * Zero means no icon; Content() turns it into null.
     */
    private val iconResState = mutableIntStateOf(0)
    /**
     * Stored as a packed ARGB int and converted to a Compose Color only when drawing.
     */
    private val backgroundColorState = mutableIntStateOf(0)
    private val verticalPaddingState = mutableStateOf(true)
    private val textAllCapsState = mutableStateOf(false)

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.UiLabelView,
            0,
            0
        ).apply {
            textState.value = getString(R.styleable.UiLabelView_uiLabelViewTitle) ?: ""
            iconResState.intValue = getResourceId(R.styleable.UiLabelView_uiLabelViewIcon, 0)
            backgroundColorState.intValue =
                getColor(R.styleable.UiLabelView_uiLabelBackgroundColor, ColorUtils.resolveColor(context, R.attr.colorAccent))
            // Vertical padding defaults to on and is passed to UiLabel as its big flag.
            verticalPaddingState.value = getBoolean(R.styleable.UiLabelView_uiLabelViewVerticalPadding, true)
            textAllCapsState.value = getBoolean(R.styleable.UiLabelView_uiLabelViewTextAllCaps, false)
            recycle()
        }
    }

    @Composable
    override fun Content() {
        UiTheme {
            UiLabel(
                text = textState.value,
                icon = iconResState.intValue.takeIf { it != 0 },
                backgroundColor = Color(backgroundColorState.intValue),
                big = verticalPaddingState.value,
                uppercase = textAllCapsState.value
            )
        }
    }

    fun setText(text: String) {
        textState.value = text
    }

    fun setIcon(@DrawableRes iconResId: Int) {
        // Passing 0 removes the icon, since Content() treats 0 as none.
        iconResState.intValue = iconResId
    }
}
