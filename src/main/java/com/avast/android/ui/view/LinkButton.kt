package com.avast.android.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import com.google.android.material.button.MaterialButton

import kotlin.jvm.JvmOverloads

/**
 * LinkButton is a button with underlined text.
 *
 *  Deprecated: This view has been implemented in Compose. Use the UiLinkButton view.
 *
 */
@Deprecated(
    message = "This view has been implemented in Compose",
    replaceWith = ReplaceWith("UiLinkButton(context)", imports = ["com.avast.android.ui.view.UiLinkButton"])
)
class LinkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only after XML inflation; the init block also underlines a
        // LinkButton built in code. The OR keeps the other paint flags.
        paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}
