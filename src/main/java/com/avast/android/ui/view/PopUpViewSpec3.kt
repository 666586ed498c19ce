/*
 * A Material card that inflates a fixed popup layout into itself and fills in its header,
 * description, checkbox, two buttons and close button. This can happen from XML attributes at
 * construction or through public setters afterwards. The constructor reads each attribute and
 * calls the same setter a caller would use, so XML and code configuration behave alike. Every text
 * and icon setter also forces its target view visible, so an element appears once content is
 * given. Only the buttons, checkbox and close button have setters that can hide them again.
 * Listeners go straight to the inner views and replace any earlier one.
 */
package com.avast.android.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiLayoutPopupViewSpec3Binding
import com.google.android.material.card.MaterialCardView

@StabilityInferred(parameters = 0)
class PopUpViewSpec3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The layout is attached to this card as its children, and this initializer runs before init
     * because property initializers and init blocks execute in declaration order; the setters
     * called from init depend on that.
     */
    private val binding =
        UiLayoutPopupViewSpec3Binding.inflate(LayoutInflater.from(context), this, true)

    init {

        // Values are resolved from the XML attributes first and then from the style referenced by
        // defStyleAttr; the array must be recycled once all reads are done.
        val attributes: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PopUpViewSpec3,
            defStyleAttr,
            0
        )

        // Each attribute is applied only when present, so missing ones leave the inflated layout's
        // own defaults, including its initial visibilities.
        attributes.getDrawable(R.styleable.PopUpViewSpec3_appIcon)?.let { appIcon ->
            setAppIcon(appIcon)
        }

        attributes.getText(R.styleable.PopUpViewSpec3_title)?.let { title ->
            setTitle(title)
        }

        attributes.getText(R.styleable.PopUpViewSpec3_subtitle)?.let {
            setSubtitle(it)
        }

        attributes.getText(R.styleable.PopUpViewSpec3_description)?.let {
            setDescription(it)
        }

        attributes.getDrawable(R.styleable.PopUpViewSpec3_titleIcon)?.let {
            setTitleIcon(it)
        }

        attributes.getText(R.styleable.PopUpViewSpec3_checkBoxText)?.let {
            setCheckBoxText(it)
        }

        // The value -1 marks the attribute as absent; any other integer is passed unchanged to
        // setVisibility, so the attribute's values must be View visibility constants such as
        // VISIBLE, INVISIBLE or GONE.
        attributes.getInt(R.styleable.PopUpViewSpec3_checkBoxVisibility, -1).let {
            if (it != -1) {
                setCheckBoxVisibility(it)
            }
        }

        attributes.getText(R.styleable.PopUpViewSpec3_primaryButtonText)?.let {
            setPrimaryButtonText(it)
        }

        attributes.getText(R.styleable.PopUpViewSpec3_secondaryButtonText)?.let {
            setSecondaryButtonText(it)
        }

        // The same -1 sentinel applies here, and the stored integer is used directly as the close
        // button's visibility.
        attributes.getInt(R.styleable.PopUpViewSpec3_closeIconVisible, -1).let {
            if (it != -1) {
                setCloseButtonVisibility(it)
            }
        }

        // After recycle the array is returned to the pool and must not be read again.
        attributes.recycle()
    }

    /**
     * Both overloads show the header logo before setting the image, so setting an icon is enough
     * to make the logo appear.
     */
    fun setAppIcon(drawable: Drawable) {
        with(binding) {
            popupSpec3HeaderLogo.setVisibility(VISIBLE)
            popupSpec3HeaderLogo.setImageDrawable(drawable)
        }
    }

    fun setAppIcon(@DrawableRes drawableResId: Int) {
        with(binding) {
            popupSpec3HeaderLogo.setVisibility(VISIBLE)
            popupSpec3HeaderLogo.setImageResource(drawableResId)
        }
    }

    fun setTitleIcon(drawable: Drawable) {
        with(binding) {
            popupSpec3HeaderImage.setImageDrawable(drawable)
            popupSpec3HeaderImage.setVisibility(VISIBLE)
        }
    }

    fun setTitleIcon(@DrawableRes drawableResId: Int) {
        with(binding) {
            popupSpec3HeaderImage.setImageResource(drawableResId)
            popupSpec3HeaderImage.setVisibility(VISIBLE)
        }
    }

    fun setTitle(title: CharSequence) {
        with(binding) {
            popupSpec3HeaderTitle.setVisibility(VISIBLE)
            popupSpec3HeaderTitle.text = title
        }
    }

    /**
     * The Int overloads resolve text with resources.getText, which keeps styled spans, and throw
     * Resources.NotFoundException for an unknown id.
     */
    fun setTitle(titleResId: Int) {
        setTitle(resources.getText(titleResId))
    }

    /**
     * Unlike the other text setters, this one accepts null; null clears the subtitle text but
     * still leaves the view visible.
     */
    fun setSubtitle(text: CharSequence?) {
        with(binding) {
            popupSpec3HeaderSubtitle.text = text
            popupSpec3HeaderSubtitle.setVisibility(VISIBLE)
        }
    }

    fun setSubtitle(stringResId: Int) {
        setSubtitle(resources.getText(stringResId))
    }

    fun setDescription(text: CharSequence) {
        with(binding) {
            popupSpec3Description.text = text
            popupSpec3Description.setVisibility(VISIBLE)
        }
    }

    fun setDescription(textResId: Int) {
        setDescription(resources.getText(textResId))
    }

    fun setPrimaryButtonText(text: CharSequence) {
        binding.popupSpec3PrimaryBtn.apply {
            setVisibility(VISIBLE)
            setText(text)
        }
    }

    fun setPrimaryButtonText(textResId: Int) {
        val text = resources.getText(textResId)
        setPrimaryButtonText(text)
    }

    /**
     * Because apply returns its receiver, this returns the primary button itself, whereas the
     * checkbox and close-button visibility setters return Unit.
     */
    fun setPrimaryButtonVisibility(visibility: Int) = binding.popupSpec3PrimaryBtn.apply {
        setVisibility(visibility)
    }

    fun setPrimaryButtonClickListener(listener: OnClickListener) {
        binding.popupSpec3PrimaryBtn.setOnClickListener(listener)
    }

    fun setSecondaryButtonText(text: CharSequence) {
        binding.popupSpec3SecondaryBtn.apply {
            setVisibility(VISIBLE)
            setText(text)
        }
    }

    fun setSecondaryButtonText(textResId: Int) {
        val text = resources.getText(textResId)
        setSecondaryButtonText(text)
    }

    fun setSecondaryButtonVisibility(visibility: Int) = binding.popupSpec3SecondaryBtn.apply {
        setVisibility(visibility)
    }

    fun setSecondaryButtonClickListener(listener: OnClickListener) {
        binding.popupSpec3SecondaryBtn.setOnClickListener(listener)
    }

    fun setCheckBoxOnChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.popupSpec3Checkbox.setOnCheckedChangeListener(listener)
    }

    fun setCheckBoxText(text: CharSequence) {
        binding.popupSpec3Checkbox.apply {
            this.text = text
            setVisibility(VISIBLE)
        }
    }

    fun setCheckBoxVisibility(visibility: Int) {
        binding.popupSpec3Checkbox.setVisibility(visibility)
    }

    fun setCloseButtonVisibility(visibility: Int) {
        binding.popupSpec3CloseBtn.setVisibility(visibility)
    }

    fun setCloseButtonListener(listener: OnClickListener) {
        binding.popupSpec3CloseBtn.setOnClickListener(listener)
    }
}
