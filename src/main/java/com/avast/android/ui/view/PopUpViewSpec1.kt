/*
 * A MaterialCardView that inflates a popup layout with a title, description, app icon, badge icon,
 * checkbox and either a row of two horizontal buttons or a column of three vertical buttons. The
 * init block reads XML attributes and passes them through the same public setters that callers
 * use, so showing a view when it is given content works the same both ways. Giving a button a
 * title also shows its button group, and a guard throws IllegalArgumentException if the other
 * group is already visible. That makes the two groups mutually exclusive and makes call order
 * matter. The margin helpers cast child layout params to ConstraintLayout.LayoutParams, so the
 * inflated children must sit in a ConstraintLayout.
 */
package com.avast.android.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IntRange
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiLayoutPopupViewSpec1Binding
import com.google.android.material.card.MaterialCardView

import kotlin.jvm.JvmOverloads

class PopUpViewSpec1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Attached to this card, so the layout's views become the card's children; it is declared
     * before init, so the binding already exists when the attribute setters below run.
     */
    private val binding =
        UiLayoutPopupViewSpec1Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PopUpViewSpec1,
            defStyleAttr,
            0
        ).apply {
            getText(R.styleable.PopUpViewSpec1_title)?.let { setTitle(it) }
            // A color of 0 means "not set", so a fully transparent color given in XML is ignored
            // and the layout's own text color stays.
            getColor(R.styleable.PopUpViewSpec1_titleColor, 0).takeIf { it != 0 }
                ?.let { setTitleColor(it) }
            getDrawable(R.styleable.PopUpViewSpec1_appIcon)?.let { setAppIcon(it) }
            getDrawable(R.styleable.PopUpViewSpec1_badgeIcon)?.let { setBadgeIcon(it) }
            getText(R.styleable.PopUpViewSpec1_description)?.let { setDescription(it) }
            getColor(R.styleable.PopUpViewSpec1_descriptionColor, 0).takeIf { it != 0 }
                ?.let { setDescriptionColor(it) }
            getText(R.styleable.PopUpViewSpec1_hButton1Text)?.let {
                setButtonTitle(ButtonType.H_BUTTON1, it)
            }
            getText(R.styleable.PopUpViewSpec1_hButton2Text)?.let {
                setButtonTitle(ButtonType.H_BUTTON2, it)
            }
            getText(R.styleable.PopUpViewSpec1_vButton1Text)?.let {
                setButtonTitle(ButtonType.V_BUTTON1, it)
            }
            getText(R.styleable.PopUpViewSpec1_vButton2Text)?.let {
                setButtonTitle(ButtonType.V_BUTTON2, it)
            }
            getText(R.styleable.PopUpViewSpec1_vButton3Text)?.let {
                setButtonTitle(ButtonType.V_BUTTON3, it)
            }
            getText(R.styleable.PopUpViewSpec1_checkBoxText)?.let {
                setCheckBoxText(it)
            }
            // -1 means the attribute is absent; any other value indexes ButtonVisibility.values()
            // by position. These run after the titles above, so VISIBLE repeats the cross-group
            // check, and GONE can hide a button whose text was just set.
            getInt(R.styleable.PopUpViewSpec1_hButton1Visibility, -1)
                .takeIf { it != -1 }
                ?.let { setButtonVisibility(ButtonType.H_BUTTON1, ButtonVisibility.values()[it]) }
            getInt(R.styleable.PopUpViewSpec1_hButton2Visibility, -1)
                .takeIf { it != -1 }
                ?.let { setButtonVisibility(ButtonType.H_BUTTON2, ButtonVisibility.values()[it]) }
            getInt(R.styleable.PopUpViewSpec1_vButton1Visibility, -1)
                .takeIf { it != -1 }
                ?.let { setButtonVisibility(ButtonType.V_BUTTON1, ButtonVisibility.values()[it]) }
            getInt(R.styleable.PopUpViewSpec1_vButton2Visibility, -1)
                .takeIf { it != -1 }
                ?.let { setButtonVisibility(ButtonType.V_BUTTON2, ButtonVisibility.values()[it]) }
            getInt(R.styleable.PopUpViewSpec1_vButton3Visibility, -1)
                .takeIf { it != -1 }
                ?.let { setButtonVisibility(ButtonType.V_BUTTON3, ButtonVisibility.values()[it]) }

            // Used as the fallback for three of the four margins below; the checkbox uses its own
            // dimen instead.
            val defaultMarginTop = resources.getDimensionPixelSize(
                R.dimen.naw_modal_close_button_margin_end
            )

            // getLayoutDimension returns the fallback when the attribute is missing, so this
            // margin is always rewritten, even without XML input.
            getLayoutDimension(
                R.styleable.PopUpViewSpec1_vButtonsMarginTop,
                defaultMarginTop
            ).also { marginTop -> setMarginTop(marginTop, binding.verticalButtons) }

            // goneTopMargin only takes effect while the view this one is constrained to at its top
            // is GONE.
            getLayoutDimension(
                R.styleable.PopUpViewSpec1_hButtonsGoneMarginTop,
                defaultMarginTop
            ).also { goneMarginTop ->
                setTextViewGoneMarginTop(
                    goneMarginTop,
                    binding.horizontalButtons
                )
            }

            getLayoutDimension(
                R.styleable.PopUpViewSpec1_checkBoxMarginTop,
                resources.getDimensionPixelSize(R.dimen.margin_thin_gap)
            ).also { marginTop ->
                setMarginTop(marginTop, binding.checkBox)
            }

            getLayoutDimension(
                R.styleable.PopUpViewSpec1_cardDescGoneMarginTop,
                defaultMarginTop
            ).also { marginTop ->
                setTextViewGoneMarginTop(marginTop, binding.cardAppDescription)
            }

            // The TypedArray must not be read after recycle, so every attribute read stays above
            // this line.
            recycle()
        }
    }

    /**
     * Showing the icon is one-way: nothing in this class hides it again.
     */
    fun setAppIcon(icon: Drawable) {
        binding.cardIcon.isVisible = true
        binding.cardIcon.setImageDrawable(icon)
    }

    fun setAppIcon(@DrawableRes resId: Int) {
        binding.cardIcon.isVisible = true
        binding.cardIcon.setImageDrawable(AppCompatResources.getDrawable(context, resId))
    }

    fun setBadgeIcon(badge: Drawable) {
        binding.cardBadgeIcon.visibility = VISIBLE
        binding.cardBadgeIcon.setImageDrawable(badge)
    }

    fun setBadgeIcon(@DrawableRes resId: Int) {
        binding.cardBadgeIcon.visibility = VISIBLE
        binding.cardBadgeIcon.setImageDrawable(AppCompatResources.getDrawable(context, resId))
    }

    /**
     * A null title clears the text but still leaves the view visible.
     */
    fun setTitle(title: CharSequence?) {
        binding.cardAppTitle.text = title
        binding.cardAppTitle.visibility = VISIBLE

    }

    fun setTitleColor(@ColorInt color: Int) {
        binding.cardAppTitle.setTextColor(color)
    }

    fun setTitle(@StringRes resId: Int) {
        binding.cardAppTitle.text = resources.getText(resId)
        binding.cardAppTitle.visibility = VISIBLE
    }

    fun setDescription(description: CharSequence) {
        binding.cardAppDescription.text = description
        binding.cardAppDescription.isVisible = true
    }

    fun setDescriptionColor(@ColorInt color: Int) {
        binding.cardAppDescription.setTextColor(color)
    }

    fun setDescription(@StringRes resId: Int) {
        binding.cardAppDescription.text = resources.getText(resId)
        binding.cardAppDescription.isVisible = true
    }

    /**
     * Scrollable mode lets the text scroll inside its line limit and keeps parents from taking
     * over drags. Otherwise the text is static and may be ellipsized. A null maxLines or ellipsize
     * leaves the current value in place.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setDescriptionStyle(
        isScrollable: Boolean = false,
        ellipsize: TextUtils.TruncateAt? = null,
        @IntRange(from = 0) maxLines: Int? = null,
    ) {
        binding.cardAppDescription.apply {
            isVerticalScrollBarEnabled = isScrollable
            isHorizontalScrollBarEnabled = false
            maxLines?.let { this.maxLines = it }
            if (isScrollable) {
                movementMethod = ScrollingMovementMethod.getInstance()
                isFocusable = true
                isFocusableInTouchMode = true
                isClickable = true
                overScrollMode = OVER_SCROLL_IF_CONTENT_SCROLLS
                // Asks every ancestor not to intercept this gesture, so a scrolling parent cannot
                // take a vertical drag away from the text. Returning false still lets the TextView
                // handle the touch itself.
                setOnTouchListener { view, _ ->
                    view.parent?.requestDisallowInterceptTouchEvent(true)
                    false
                }
            } else {
                movementMethod = null
                // Ellipsize is applied only in the non-scrolling branch; a scrollable description
                // ignores this argument.
                ellipsize?.let { this.ellipsize = it }
                setOnTouchListener(null)
            }
        }
    }

    /**
     * The check runs first, so on failure nothing changes. For example, after a V_BUTTON1 title,
     * calling this with H_BUTTON1 throws because verticalButtons is visible, and the horizontal
     * text stays as it was.
     */
    fun setButtonTitle(type: ButtonType, title: CharSequence) {
        setVisibilityIfRequestValid(type)
        when (type) {
            ButtonType.H_BUTTON1 -> {
                binding.horizontalButton1.text = title
                binding.horizontalButton1.isVisible = true
            }
            ButtonType.H_BUTTON2 -> {
                binding.horizontalButton2.text = title
                binding.horizontalButton2.isVisible = true
            }
            ButtonType.V_BUTTON1 -> {
                binding.verticalButton1.text = title
                binding.verticalButton1.isVisible = true
            }
            ButtonType.V_BUTTON2 -> {
                binding.verticalButton2.text = title
                binding.verticalButton2.isVisible = true
            }
            ButtonType.V_BUTTON3 -> {
                binding.verticalButton3.text = title
                binding.verticalButton3.isVisible = true
            }
        }
    }

    /**
     * Unlike the CharSequence overload, this shows only the button group and leaves the button's
     * own visibility as it is.
     */
    fun setButtonTitle(type: ButtonType, @StringRes resId: Int) {
        setVisibilityIfRequestValid(type)
        when (type) {
            ButtonType.H_BUTTON1 -> binding.horizontalButton1.text = resources.getText(resId)
            ButtonType.H_BUTTON2 -> binding.horizontalButton2.text = resources.getText(resId)
            ButtonType.V_BUTTON1 -> binding.verticalButton1.text = resources.getText(resId)
            ButtonType.V_BUTTON2 -> binding.verticalButton2.text = resources.getText(resId)
            ButtonType.V_BUTTON3 -> binding.verticalButton3.text = resources.getText(resId)
        }
    }

    fun setCheckBoxText(title: CharSequence) {
        binding.checkBox.text = title
        binding.checkBox.visibility = VISIBLE
    }

    /**
     * setMargins also zeroes the left, right and bottom margins. Assigning the params back to the
     * view makes it lay out again with the new values.
     */
    private fun setMarginTop(marginTop: Int, view: View) {
        (view.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(0, marginTop, 0, 0)
        }.also { layoutParams -> view.layoutParams = layoutParams }
    }

    /**
     * Only the gone margin is changed; the normal top margin is kept.
     */
    private fun setTextViewGoneMarginTop(marginTop: Int, textView: View) {
        (textView.layoutParams as ConstraintLayout.LayoutParams).apply {
            goneTopMargin = marginTop
        }.also { layoutParams -> textView.layoutParams = layoutParams }
    }

    /**
     * ifRequestValid throws before the container is shown, so a rejected request leaves both
     * groups as they were.
     */
    private fun setVisibilityIfRequestValid(type: ButtonType) {
        when (type) {
            ButtonType.H_BUTTON1, ButtonType.H_BUTTON2 -> {
                ifRequestValid(type)
                binding.horizontalButtons.isVisible = true
            }
            ButtonType.V_BUTTON1, ButtonType.V_BUTTON2, ButtonType.V_BUTTON3 -> {
                ifRequestValid(type)
                binding.verticalButtons.isVisible = true
            }
        }
    }

    /**
     * Only the opposite group's container is checked, not its single buttons. A container hidden
     * by default and never given a title therefore never blocks the other group.
     */
    private fun ifRequestValid(type: ButtonType) {
        when (type) {
            ButtonType.H_BUTTON1, ButtonType.H_BUTTON2 ->
                if (binding.verticalButtons.isVisible) throw IllegalArgumentException("You can't set both horizontal and vertical Buttons")
            ButtonType.V_BUTTON1, ButtonType.V_BUTTON2, ButtonType.V_BUTTON3 ->
                if (binding.horizontalButtons.isVisible) throw IllegalArgumentException("You can't set both horizontal and vertical Buttons")
        }
    }

    /**
     * Replaces any earlier listener on that button and does not change its visibility.
     */
    fun setButtonOnClickListener(type: ButtonType, onClickListener: OnClickListener) {
        when (type) {
            ButtonType.H_BUTTON1 -> binding.horizontalButton1.setOnClickListener(onClickListener)
            ButtonType.H_BUTTON2 -> binding.horizontalButton2.setOnClickListener(onClickListener)
            ButtonType.V_BUTTON1 -> binding.verticalButton1.setOnClickListener(onClickListener)
            ButtonType.V_BUTTON2 -> binding.verticalButton2.setOnClickListener(onClickListener)
            ButtonType.V_BUTTON3 -> binding.verticalButton3.setOnClickListener(onClickListener)
        }
    }

    fun setCheckBoxOnChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.checkBox.setOnCheckedChangeListener(listener)
    }

    /**
     * false restores multi-line text with no ellipsis, undoing an earlier true.
     */
    fun truncateTitle(truncate: Boolean) {
        if (truncate) {
            binding.cardAppTitle.setSingleLine(true)
            binding.cardAppTitle.ellipsize = TextUtils.TruncateAt.END
        } else {
            binding.cardAppTitle.setSingleLine(false)
            binding.cardAppTitle.ellipsize = null
        }
    }

    /**
     * Maps the XML-facing enum to View constants. Only VISIBLE runs the cross-group check. The
     * group container is never changed here, so a button set VISIBLE inside a hidden group stays
     * off screen until a title shows that group.
     */
    private fun setButtonVisibility(type: ButtonType, visibility: ButtonVisibility) {

        val newVisibility = when (visibility) {
            ButtonVisibility.VISIBLE -> View.VISIBLE
            ButtonVisibility.INVISIBLE -> View.INVISIBLE
            ButtonVisibility.GONE -> View.GONE
        }

        /**
         * only takes precedence when set to [ButtonVisibility.VISIBLE] to apply same validity check as for setting button texts
         * @see [setVisibilityIfRequestValid]
         */

        if (newVisibility == View.VISIBLE) {
            ifRequestValid(type)
        }

        when (type) {
            ButtonType.H_BUTTON1 -> binding.horizontalButton1.visibility = newVisibility
            ButtonType.H_BUTTON2 -> binding.horizontalButton2.visibility = newVisibility
            ButtonType.V_BUTTON1 -> binding.verticalButton1.visibility = newVisibility
            ButtonType.V_BUTTON2 -> binding.verticalButton2.visibility = newVisibility
            ButtonType.V_BUTTON3 -> binding.verticalButton3.visibility = newVisibility
        }
    }
}
