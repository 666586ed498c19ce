/*
 * Builds a MaterialCardView with an icon, a title, a subtitle and an action button, filled in from
 * XML attributes through the same setters that code calls later. A type attribute decides whether
 * the action button shows, and separate listeners serve the button and an inner layout. The
 * binding is created in its property initializer, which Kotlin runs before init, so the setters
 * called from init find it ready.
 */
package com.avast.android.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.avast.android.ui.databinding.UiLayoutNawCardSpec6Binding
import com.google.android.material.R
import com.google.android.material.card.MaterialCardView

/**
 * attrs has no default, so the generated overloads all take at least a Context and an
 * AttributeSet, and there is no single-argument constructor.
 */
class CardSpec6 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val binding: UiLayoutNawCardSpec6Binding = UiLayoutNawCardSpec6Binding.inflate(
        LayoutInflater.from(context),
        this,
        true,
    )

    init {
        val ta = context.obtainStyledAttributes(
            attrs,
            com.avast.android.ui.R.styleable.CardSpec6,
            defStyleAttr,
            0
        )

        ta.getDrawable(com.avast.android.ui.R.styleable.CardSpec6_icon)?.let(::setIcon)
        ta.getText(com.avast.android.ui.R.styleable.CardSpec6_title)?.let(::setTitle)
        ta.getText(com.avast.android.ui.R.styleable.CardSpec6_subtitle)?.let(::setSubtitle)

        // The attribute's enum values start at 1
        ta.getInt(com.avast.android.ui.R.styleable.CardSpec6_type, -1).let {
            if (it == -1) return@let
            // Enum value n selects the nth constant in declaration order, so 1 maps to index 0. A
            // value of -1 means the attribute is absent and keeps the layout's default.
            setType(Spec6CardType.values()[it - 1])
        }

        ta.recycle()
    }

    fun setIcon(drawable: Drawable) {
        binding.icon.setImageDrawable(drawable)
    }

    fun setIcon(@DrawableRes resId: Int) {
        // 0 is never a valid resource id, so passing it leaves the current image in place.
        if (resId != 0) binding.icon.setImageResource(resId)
    }

    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        binding.title.text = resources.getString(resId)
    }

    fun setSubtitle(subtitle: CharSequence) {
        // An empty subtitle keeps the previous text, while the resource overload below always
        // overwrites it.
        if (subtitle.isEmpty()) return
        binding.subtitle.text = subtitle
    }

    fun setSubtitle(@StringRes resId: Int) {
        binding.subtitle.text = resources.getString(resId)
    }

    fun setActionClickListener(listener: OnClickListener) {
        binding.actionBtn.setOnClickListener(listener)
    }

    fun setCardClickListener(listener: OnClickListener) {
        binding.layout_2.setOnClickListener(listener)
    }

    fun setType(type: Spec6CardType) {
        when (type) {
            Spec6CardType.CLICKABLE -> binding.actionBtn.visibility = VISIBLE
            // GONE also removes the button's space from the layout.
            Spec6CardType.NO_ACTION_BTN -> binding.actionBtn.visibility = GONE
        }
    }

    fun setTitleMaxLines(maxLines: Int) {
        binding.title.maxLines = maxLines
    }

    fun setSubtitleMaxLines(maxLines: Int) {
        binding.subtitle.maxLines = maxLines
    }
}
