/*
 * Inflates the chat typing-indicator bubble and colors it from UjetStyle. The background and the
 * triangle pointer both use the chat footer background color, so they read as one shape. The three
 * dot images are tinted with the typing indicator color.
 */
package co.lorbemex.android.app.chat.view

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import co.lorbemex.android.R
import co.lorbemex.android.common.ui.TriangleView
import co.lorbemex.android.ui.style.UjetStyle

/**
 * Style is a constructor argument, so this view is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
internal class TypingIndicatorView(
    context: FragmentActivity,
    style: UjetStyle
) : LinearLayout(context) {

    init {
        View.inflate(this.context, R.layout.ujet_view_chat_typing_indicator, this)
        // The indicator is display-only, so it does not take key focus.
        isFocusable = false

        findViewById<LinearLayout>(R.id.typing_indicator_background).setBackgroundColor(
            style.chatFooterBackgroundColor
        )
        findViewById<TriangleView>(R.id.triangle_view).setColor(style.chatFooterBackgroundColor)
        // SRC_IN keeps each dot image's shape and alpha and replaces its color with the indicator
        // color.
        findViewById<ImageView>(R.id.circle_image_view_1).setColorFilter(
            style.chatTypingIndicatorColor, android.graphics.PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.circle_image_view_2).setColorFilter(
            style.chatTypingIndicatorColor, android.graphics.PorterDuff.Mode.SRC_IN
        )
        findViewById<ImageView>(R.id.circle_image_view_3).setColorFilter(
            style.chatTypingIndicatorColor, android.graphics.PorterDuff.Mode.SRC_IN
        )
    }
}
