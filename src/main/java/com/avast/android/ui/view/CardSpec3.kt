/*
 * Builds a card on a ConstraintLayout that inflates its child views into itself and fills in
 * texts, a triangle's visibility and a shadow color from XML attributes. The init block passes
 * each attribute through the same public setters that callers use later, so XML and code take one
 * path. Setting the secondary button's text also shows that button and makes the primary button
 * wrap its content.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiLayoutNawCardSpec3Binding
import com.google.android.material.color.MaterialColors

class CardSpec3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Assigned in init before any setter runs, since every setter reads it.
     */
    private val binding: UiLayoutNawCardSpec3Binding

    init {
        val inflater = LayoutInflater.from(context)
        binding = UiLayoutNawCardSpec3Binding.inflate(inflater, this, true)

        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.CardSpec3, defStyleAttr, 0)
        // An absent attribute yields null, so the setter is skipped and the text from the inflated
        // layout stays.
        styledAttrs.getText(R.styleable.CardSpec3_title)?.let(this::setTitle)
        styledAttrs.getText(R.styleable.CardSpec3_desc)?.let(this::setDesc)
        styledAttrs.getText(R.styleable.CardSpec3_buttonText)?.let(this::setButtonText)
        styledAttrs.getText(R.styleable.CardSpec3_secondryButtonText)
            ?.let(this::setSecondryButtonText)
        // -1 marks an absent attribute, and setTriangleVisibility maps it to GONE, so the triangle
        // stays hidden unless the XML asks for it.
        val triangleVisibility = styledAttrs.getInt(R.styleable.CardSpec3_triangleVisibility, -1)
        setTriangleVisibility(triangleVisibility)
        // Only the card's ambient shadow gets the surface color here. setShadowColor later sets
        // both ambient and spot shadows on the card and the triangle.
        val color = MaterialColors.getColor(this, R.attr.colorSurface)
        binding.cardspec3Card.setOutlineAmbientShadowColor(color)// ambient
        styledAttrs.recycle()
    }

    fun setTitle(@StringRes titleResId: Int) {
        binding.title.text = resources.getString(titleResId)
    }

    fun setTitle(title: CharSequence) {
        binding.title.text = title
    }

    fun setDesc(description: Int) {
        binding.description.text = resources.getString(description)
    }

    fun setDesc(description: CharSequence) {
        binding.description.text = description
    }

    fun setButtonText(buttonText: Int) {
        binding.cardBtn.text = resources.getString(buttonText)
    }

    fun setButtonText(buttonText: CharSequence) {
        binding.cardBtn.text = buttonText
    }

    fun setButtonListener(clickListener: OnClickListener) {
        binding.cardBtn.setOnClickListener(clickListener)
    }

    fun setSecondryButtonText(@StringRes secondaryButtonTextResId: Int) {
        val buttonText = context.getString(secondaryButtonTextResId)
        setSecondryButtonText(buttonText)
    }

    /**
     * Also shows the secondary button and sets the width and height in the primary button's
     * existing layout params to WRAP_CONTENT.
     */
    fun setSecondryButtonText(secondaryButtonText: CharSequence) {
        binding.cardSecondaryBtn.text = secondaryButtonText
        binding.cardSecondaryBtn.visibility = VISIBLE
        binding.cardBtn.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.cardBtn.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    }

    fun setSecondryButtonListener(clickListener: OnClickListener) {
        binding.cardSecondaryBtn.setOnClickListener(clickListener)
    }

    /**
     * Takes a View visibility constant and sends any other value to GONE. For example, -1 from an
     * absent XML attribute gives GONE.
     */
    fun setTriangleVisibility(visibility: Int) {
        val triangleVisibility = when (visibility) {
            VISIBLE -> VISIBLE
            INVISIBLE -> INVISIBLE
            GONE -> GONE
            else -> GONE // Default to GONE for unknown values
        }
        binding.triangleShape.visibility = triangleVisibility
    }

    /**
     * colorAttr is a theme attribute, not a color. If the theme does not resolve it, the color
     * falls back to 0, which is fully transparent. Both shadow kinds on the card and the triangle
     * get the same color.
     */
    fun setShadowColor(colorAttr: Int) {
        val color = MaterialColors.getColor(this, colorAttr, 0)
        binding.cardspec3Card.setOutlineAmbientShadowColor(color)
        binding.cardspec3Card.setOutlineSpotShadowColor(color)

        binding.triangleShape.setOutlineAmbientShadowColor(color)
        binding.triangleShape.setOutlineSpotShadowColor(color)
    }
}
