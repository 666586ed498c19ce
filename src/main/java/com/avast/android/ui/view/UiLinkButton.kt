/*
 * Hosts a Compose link button inside a classic View hierarchy. The constructor reads the label
 * from `android:text` and a style code from `uiLinkButtonType`. `Content` then renders the button
 * inside `UiTheme`, turning that code into a text style. `setText` writes to Compose state, so
 * later changes recompose the button.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntDef
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.text.TextStyle
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.LinkButton

/**
 * A Kotlin view that represents a link button. It's a text that can be clicked.
 */
class UiLinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * @hide
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(
        value = [LinkButtonType.BODY1, LinkButtonType.BODY1_SECONDARY, LinkButtonType.BODY2, LinkButtonType.BODY2_SECONDARY, LinkButtonType.CAPTION, LinkButtonType.CAPTION_SECONDARY]
    )
    /**
     * Int codes accepted by `uiLinkButtonType`. Each plain/_SECONDARY pair shares one typography
     * and differs only in color.
     */
    annotation class LinkButtonType {
        companion object {
            const val BODY1 = 0
            const val BODY1_SECONDARY = 1
            const val BODY2 = 2
            const val BODY2_SECONDARY = 3
            const val CAPTION = 4
            const val CAPTION_SECONDARY = 5
        }
    }

    /**
     * Kept in Compose state so `setText` after attachment triggers recomposition. It stays null
     * without `android:text`, which renders as an empty string.
     */
    private var buttonText = mutableStateOf<String?>(null)

    /**
     * Assigned only in `init`, so the style is fixed for the view's lifetime.
     */
    @LinkButtonType
    private var buttonType = LinkButtonType.BODY1

    init {
        // Only one attribute is requested, so index 0 is `android:text`.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        buttonText.value = a.getString(0)
        a.recycle()

        context.obtainStyledAttributes(attrs, R.styleable.UiLinkButton, 0, 0).apply {
            // A missing attribute falls back to `BODY1`.
            buttonType = getInt(
                R.styleable.UiLinkButton_uiLinkButtonType,
                LinkButtonType.BODY1
            )
            recycle()
        }
    }

    @Composable
    override fun Content() {
        UiTheme {
            // Taps call `performClick`, so listeners set through `setOnClickListener` receive
            // them.
            LinkButton(
                text = buttonText.value ?: "",
                style = getTextStyleForButtonType(),
                onClick = ::performClick
            )
        }
    }

    /**
     * Sets the text to be displayed.
     * @param text text to be displayed
     */
    fun setText(text: String) {
        buttonText.value = text
    }

    @Composable
    private fun getTextStyleForButtonType(): TextStyle {
        // Any unknown code falls through to body1 here and to the link color below.
        val typography = when (buttonType) {
            LinkButtonType.BODY1,
            LinkButtonType.BODY1_SECONDARY -> UiTheme.typography.body1
            LinkButtonType.BODY2,
            LinkButtonType.BODY2_SECONDARY -> UiTheme.typography.body2
            LinkButtonType.CAPTION,
            LinkButtonType.CAPTION_SECONDARY -> UiTheme.typography.caption
            else -> UiTheme.typography.body1
        }

        // For example, `CAPTION_SECONDARY` (5) gets caption typography with the onBackground
        // color.
        val color = when (buttonType) {
            LinkButtonType.BODY1,
            LinkButtonType.BODY2,
            LinkButtonType.CAPTION -> UiTheme.colors.link
            LinkButtonType.BODY1_SECONDARY,
            LinkButtonType.BODY2_SECONDARY,
            LinkButtonType.CAPTION_SECONDARY -> UiTheme.colors.onBackground

            else -> UiTheme.colors.link
        }

        // `copy` keeps the typography's size and weight and replaces only the color.
        return typography.copy(color = color)
    }
}
