/*
 * Builds a MaterialCardView that inflates its content into itself and fills in a title, a
 * description, two button labels and a header icon from XML attributes. The init block sends each
 * attribute through the public setters, so XML and code share one path. Setting either button's
 * text also makes that button visible. Shadow colors go to rootView, the card's topmost ancestor,
 * which is the card itself only while it has no parent, as during init.
 */
package com.avast.android.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiLayoutNawCardSpec5Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors

class CardSpec5@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle ) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding: UiLayoutNawCardSpec5Binding

    init{
        val inflater = LayoutInflater.from(context)
        binding = UiLayoutNawCardSpec5Binding.inflate(inflater, this, true)

        // Passing defStyleAttr lets the theme's card style supply defaults for any of these
        // attributes that the XML leaves out.
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.CardSpec5, defStyleAttr, 0)
        styledAttrs.getText(R.styleable.CardSpec5_title)?.let(this::setTitle)
        styledAttrs.getText(R.styleable.CardSpec5_description)?.let(this::setDescription)
        styledAttrs.getText(R.styleable.CardSpec5_buttonText)?.let(this::setButtonText)
        styledAttrs.getText(R.styleable.CardSpec5_secondaryButtonText)?.let(this::setSecondaryButtonText)
        // getDrawable returns null when the attribute is absent, and setIcon(null) then clears the
        // title's start drawable.
        val icon = styledAttrs.getDrawable(R.styleable.CardSpec5_headerIcon)
        setIcon(icon)
        val color = MaterialColors.getColor(this, R.attr.colorSurface)
        rootView.setOutlineAmbientShadowColor(color)
        styledAttrs.recycle()
    }

    fun setTitle(@StringRes titleResId: Int) {
        binding.title.text = resources.getString(titleResId)
    }

    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    fun setDescription(description: Int) {
        binding.description.text = resources.getString(description)
    }

    fun setDescription(description: CharSequence) {
        binding.description.text = description
    }

    /**
     * The resource overload funnels into the CharSequence one, so the visibility change happens on
     * both paths.
     */
    fun setButtonText(@StringRes buttonText: Int) {
        val buttonName = resources.getString(buttonText)
        setButtonText(buttonName)
    }

    fun setButtonText(buttonText: CharSequence) {
        binding.cardBtn.text = buttonText
        binding.cardBtn.visibility = VISIBLE
    }

    fun setButtonListener(clickListener: OnClickListener) {
        binding.cardBtn.setOnClickListener(clickListener)
    }

    fun setSecondaryButtonText(@StringRes secondaryButtonTextResId: Int) {
        val secondaryText = context.getString(secondaryButtonTextResId)
        setSecondaryButtonText(secondaryText)
    }

    fun setSecondaryButtonText(secondaryButtonText: CharSequence) {
        binding.cardSecondaryBtn.text = secondaryButtonText
        binding.cardSecondaryBtn.visibility = VISIBLE
    }

    fun setSecondaryButtonListener(clickListener: OnClickListener) {
        binding.cardSecondaryBtn.setOnClickListener(clickListener)
    }

    /**
     * An unresolved colorAttr gives 0, which is transparent. Here both the ambient and the spot
     * shadow take the color, while init sets only the ambient one.
     */
    fun setShadowColor(colorAttr: Int) {
        val color = MaterialColors.getColor(this, colorAttr, 0)
        rootView.setOutlineAmbientShadowColor(color)
        rootView.setOutlineSpotShadowColor(color)
    }

    /**
     * A null id clears the icon. Otherwise ContextCompat loads the drawable and places it at its
     * intrinsic size at the title's start, which is the left in LTR and the right in RTL.
     */
    fun setIcon(icon: Int?) {
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon?.let {
            ContextCompat.getDrawable(
                context,
                it
            )
        }, null, null, null)
    }

    fun setIcon(icon: Drawable?) {
        binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null)
    }
}
