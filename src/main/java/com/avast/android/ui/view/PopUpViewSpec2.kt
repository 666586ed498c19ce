/*
 * Builds a card-shaped pop-up from an inflated layout binding and exposes setters that fill in and
 * reveal its header, title, subtitle, description, app-detail block, checkbox, pagination text and
 * buttons. The constructor reads the `PopUpViewSpec2` styleable attributes and routes each
 * supplied value through the same public setters that code can call later, so XML and programmatic
 * setup behave alike. Most setters make their target view visible as a side effect. Buttons come
 * in a horizontal group of two and a vertical group of three, and only one group may be visible at
 * a time; breaking that rule throws `IllegalArgumentException`.
 */
package com.avast.android.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiLayoutPopupViewSpec2Binding
import com.google.android.material.card.MaterialCardView

/**
 * Card view whose content is the inflated `UiLayoutPopupViewSpec2Binding`; the default style
 * attribute is Material's card style, so the attribute lookup in `init` resolves defaults from it.
 */
@StabilityInferred(parameters = 0)
public class PopUpViewSpec2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle
) :
    MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Inflated with `attachToRoot = true`, so the layout's views become children of this card. It
     * is declared above `init` because property initializers and `init` blocks run in source
     * order, and `init` already uses the binding.
     */
    private val binding: UiLayoutPopupViewSpec2Binding =
        UiLayoutPopupViewSpec2Binding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Only attributes that are present are applied. Absent text or drawables come back null
        // and are skipped, and absent integers fall back to `-1`, which is treated as "not set".
        context.obtainStyledAttributes(
            attrs, R.styleable.PopUpViewSpec2, defStyleAttr, 0
        ).apply {
            // The app icon and app title are applied before `setMarginIfTitleHeaderNotPresent`
            // runs at the end. Either one makes the header visible, and that call decides the
            // margins from the header's visibility.
            getDrawable(R.styleable.PopUpViewSpec2_appIcon)?.let { setAppIcon(it) }
            // A colour value of 0 counts as "not set", so a fully transparent header colour cannot
            // be applied through this attribute.
            getColor(R.styleable.PopUpViewSpec2_headerBackground, 0).let {
                if (it != 0) setHeaderBackgroudColor(it)
            }

            getText(R.styleable.PopUpViewSpec2_appTitle)?.let {
                setHeaderTopTitle(it)
            }
            getText(R.styleable.PopUpViewSpec2_title)?.let { setTitle(it) }
            // `setSubtitle` forces the big subtitle style, so the `subtitleType` attribute has to
            // be applied after it. Otherwise the attribute would be overwritten.
            getText(R.styleable.PopUpViewSpec2_subtitle)?.let { setSubtitle(it) }
            getInt(R.styleable.PopUpViewSpec2_subtitleType, -1).let {
                // The enum attribute is 1-based. A value of 1 selects `SubTitleType.values()[0]`,
                // 2 selects index 1, and so on.
                if (it != -1) setSubTitleType(SubTitleType.values()[it - 1])
            }
            getText(R.styleable.PopUpViewSpec2_description)?.let {
                setDescription(it)
            }
            getDrawable(R.styleable.PopUpViewSpec2_titleIcon)?.let { setTitleIcon(it) }
            getText(R.styleable.PopUpViewSpec2_checkBoxText)?.let {
                setCheckBoxText(it)
            }
            // The margin is always applied. If the attribute is absent, the
            // `popupviewspec2_checkbox_margin_top` dimension in pixels is used instead.
            getLayoutDimension(
                R.styleable.PopUpViewSpec2_checkBoxMarginTop,
                resources.getDimensionPixelSize(R.dimen.popupviewspec2_checkbox_margin_top)
            ).let {
                setMarginTop(
                    it,
                    binding.popupSpec2CheckBox
                )
            }
            getInt(R.styleable.PopUpViewSpec2_checkBoxVisibility, -1).let {
                if (it != -1) setCheckBoxVisibility(it)
            }
            // Horizontal titles are applied before vertical ones. If XML sets titles in both
            // groups, the first vertical title finds the horizontal group visible and construction
            // throws.
            getText(R.styleable.PopUpViewSpec2_hButton1Text)?.let {
                setButtonTitle(
                    PopUpViewSpec2ButtonType.H_BUTTON1, it
                )
            }
            getText(R.styleable.PopUpViewSpec2_hButton2Text)?.let {
                setButtonTitle(
                    PopUpViewSpec2ButtonType.H_BUTTON2, it
                )
            }

            getText(R.styleable.PopUpViewSpec2_vButton1Text)?.let {
                setButtonTitle(
                    PopUpViewSpec2ButtonType.V_BUTTON1, it
                )
            }
            getText(R.styleable.PopUpViewSpec2_vButton2Text)?.let {
                setButtonTitle(
                    PopUpViewSpec2ButtonType.V_BUTTON2, it
                )
            }
            getText(R.styleable.PopUpViewSpec2_vButton3Text)?.let {
                setButtonTitle(
                    PopUpViewSpec2ButtonType.V_BUTTON3, it
                )
            }

            // Visibility attributes are applied after the titles. This lets XML hide a button
            // whose title has just made it visible. Passing `VISIBLE` still goes through the
            // group-exclusivity check.
            getInt(R.styleable.PopUpViewSpec2_hButton1Visibility, -1).let {
                if (it != -1) setButtonVisibility(
                    PopUpViewSpec2ButtonType.H_BUTTON1, it
                )

            }
            getInt(R.styleable.PopUpViewSpec2_hButton2Visibility, -1).let {
                if (it != -1) setButtonVisibility(
                    PopUpViewSpec2ButtonType.H_BUTTON2, it
                )
            }

            getInt(R.styleable.PopUpViewSpec2_vButton1Visibility, -1).let {
                if (it != -1) setButtonVisibility(
                    PopUpViewSpec2ButtonType.V_BUTTON1, it
                )
            }
            getInt(R.styleable.PopUpViewSpec2_vButton2Visibility, -1).let {
                if (it != -1) setButtonVisibility(
                    PopUpViewSpec2ButtonType.V_BUTTON2, it
                )
            }
            getInt(R.styleable.PopUpViewSpec2_vButton3Visibility, -1).let {
                if (it != -1) setButtonVisibility(
                    PopUpViewSpec2ButtonType.V_BUTTON3, it
                )
            }

            getDrawable(R.styleable.PopUpViewSpec2_appDetailIcon)?.let { setDescriptionIcon(it) }
            getText(R.styleable.PopUpViewSpec2_appDetailtitle)?.let { setDescriptionTitle(it) }
            getText(R.styleable.PopUpViewSpec2_appDetailSubtitle)?.let {
                setDescriptionSubtitle(
                    it
                )
            }
            getText(R.styleable.PopUpViewSpec2_paginationText)?.let {
                setPaginationText(
                    it
                )
            }

            // Must run after every header setter above has had its chance to reveal the header.
            setMarginIfTitleHeaderNotPresent()

            // Returns the `TypedArray` to the system pool. Nothing may read from it after this
            // call.
            recycle()
        }
    }

    /**
     * Reveals the whole header row, not just the icon.
     */
    public fun setAppIcon(icon: Drawable) {
        binding.appTitleHeader.visibility = ViewGroup.VISIBLE
        binding.appIcon.setImageDrawable(icon)
    }

    public fun setTitleIcon(icon: Drawable) {
        binding.titleIcon.setImageDrawable(icon)
        binding.titleIcon.visibility = View.VISIBLE
    }

    /**
     * Colours only the `dialogHeader` view and does not change the header's visibility.
     */
    public fun setHeaderBackgroudColor(color: Int) {
        binding.dialogHeader.setBackgroundColor(color)
    }

    /**
     * This overload and the resource-id one below both reveal the header row before setting its
     * text.
     */
    public fun setHeaderTopTitle(text: CharSequence) {
        binding.appTitleHeader.visibility = ViewGroup.VISIBLE
        binding.appTitle.setText(text)
    }

    public fun setHeaderTopTitle(title: Int) {
        binding.appTitleHeader.visibility = ViewGroup.VISIBLE
        binding.appTitle.setText(context.resources.getText(title))
    }

    public fun setTitle(title: CharSequence?) {
        binding.dialogTitle.setText(title)
    }

    public fun setTitle(title: Int) {
        binding.dialogTitle.setText(context.resources.getText(title))
    }

    /**
     * The inner `setSubtitle` first applies the big style, and `type` then replaces it.
     */
    public fun setSubtitle(subtitle: CharSequence?, type: SubTitleType) {
        setSubtitle(subtitle)
        setSubTitleType(type)
    }

    public fun setSubtitle(subtitle: Int, type: SubTitleType) {
        setSubtitle(subtitle)
        setSubTitleType(type)
    }

    /**
     * Always switches to the big style, which discards any type chosen earlier. Call
     * `setSubTitleType` afterwards to change it.
     */
    public fun setSubtitle(subtitle: CharSequence?) {
        binding.dialogSubtitle.setText(subtitle)
        binding.dialogSubtitle.visibility = View.VISIBLE
        setSubTitleType(SubTitleType.SubTitleTypeBig)
    }

    /**
     * Unlike the `CharSequence` overload, this one leaves the current subtitle style as it is.
     */
    public fun setSubtitle(subtitle: Int) {
        binding.dialogSubtitle.visibility = View.VISIBLE
        binding.dialogSubtitle.setText(context.resources.getText(subtitle))
    }

    /**
     * Sets the text size in sp and passes an extra line spacing, converted from sp to pixels, with
     * multiplier 1.0. For example, if `applyDimension` converts 1sp to 2px on a device, the big
     * style adds 16px between lines and the small style adds 24px.
     */
    public fun setSubTitleType(type: SubTitleType) {
        when (type) {
            SubTitleType.SubTitleTypeBig -> {
                binding.dialogSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                binding.dialogSubtitle.setLineSpacing(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP, 8f, resources.displayMetrics
                    ), 1.0f
                )
            }
            SubTitleType.SubTitleTypeSmall -> {
                binding.dialogSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                binding.dialogSubtitle.setLineSpacing(
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_SP,
                        12f,
                        resources.displayMetrics
                    ), 1.0f
                )
            }
        }
    }

    /**
     * Shows the tooltip icon. A click listener is attached separately through
     * `setToolTipOnClickListener`.
     */
    public fun setToolTipIcon(icon: Drawable) {
        binding.tooltipIcon.visibility = View.VISIBLE
        binding.tooltipIcon.setImageDrawable(icon)
    }

    public fun setToolTipIcon(@DrawableRes drawable: Int) {
        binding.tooltipIcon.visibility = View.VISIBLE
        binding.tooltipIcon.setImageResource(drawable)
    }

    public fun setToolTipOnClickListener(listener: View.OnClickListener) {
        binding.tooltipIcon.setOnClickListener(listener)
    }

    public fun setDescription(text: CharSequence) {
        binding.DialogDescription.setText(text)
    }

    public fun setDescription(description: Int) {
        binding.DialogDescription.setText(context.resources.getText(description))
    }

    /**
     * The second description starts out controlled by the layout and is revealed only when text is
     * set through one of these overloads.
     */
    public fun setDescription2(text: CharSequence) {
        binding.DialogDescription2.visibility = View.VISIBLE
        binding.DialogDescription2.setText(text)
    }

    public fun setDescription2(description: Int) {
        binding.DialogDescription2.visibility = View.VISIBLE
        binding.DialogDescription2.setText(context.resources.getText(description))
    }

    /**
     * First checks the other group and reveals this button's group container, then sets the text
     * and shows the single button. It throws `IllegalArgumentException` if the opposite group is
     * already visible.
     */
    public fun setButtonTitle(type: PopUpViewSpec2ButtonType, title: CharSequence) {
        setVisibilityIfRequestValid(type)
        when (type) {
            PopUpViewSpec2ButtonType.H_BUTTON1 -> {
                binding.horizontalButton1.text = title
                binding.horizontalButton1.visibility = ViewGroup.VISIBLE
            }
            PopUpViewSpec2ButtonType.H_BUTTON2 -> {
                binding.horizontalButton2.text = title
                binding.horizontalButton2.visibility = ViewGroup.VISIBLE
            }
            PopUpViewSpec2ButtonType.V_BUTTON1 -> {
                binding.verticalButton1.text = title
                binding.verticalButton1.visibility = ViewGroup.VISIBLE
            }
            PopUpViewSpec2ButtonType.V_BUTTON2 -> {
                binding.verticalButton2.text = title
                binding.verticalButton2.visibility = ViewGroup.VISIBLE
            }
            PopUpViewSpec2ButtonType.V_BUTTON3 -> {
                binding.verticalButton3.text = title
                binding.verticalButton3.visibility = ViewGroup.VISIBLE
            }
        }
    }

    /**
     * Same flow as the `CharSequence` overload, with the text looked up from a string resource id.
     */
    public fun setButtonTitle(type: PopUpViewSpec2ButtonType, title: Int) {
        setVisibilityIfRequestValid(type)
        when (type) {
            PopUpViewSpec2ButtonType.H_BUTTON1 -> {
                binding.horizontalButton1.text = context.resources.getText(title)
                binding.horizontalButton1.visibility = ViewGroup.VISIBLE
            }
            PopUpViewSpec2ButtonType.H_BUTTON2 -> {
                binding.horizontalButton2.text = context.resources.getText(title)
                binding.horizontalButton2.visibility = ViewGroup.VISIBLE
            }
            PopUpViewSpec2ButtonType.V_BUTTON1 -> {
                binding.verticalButton1.text = context.resources.getText(title)
                binding.verticalButton1.visibility = ViewGroup.VISIBLE
            }
            PopUpViewSpec2ButtonType.V_BUTTON2 -> {
                binding.verticalButton2.text = context.resources.getText(title)
                binding.verticalButton2.visibility = ViewGroup.VISIBLE
            }
            PopUpViewSpec2ButtonType.V_BUTTON3 -> {
                binding.verticalButton3.text = context.resources.getText(title)
                binding.verticalButton3.visibility = ViewGroup.VISIBLE
            }
        }
    }

    /**
     * Runs the exclusivity check before revealing the group container. A rejected request
     * therefore leaves both groups unchanged.
     */
    private fun setVisibilityIfRequestValid(buttonType: PopUpViewSpec2ButtonType) {
        when (buttonType) {
            PopUpViewSpec2ButtonType.H_BUTTON1, PopUpViewSpec2ButtonType.H_BUTTON2 -> {
                checkForHBtnPresence(buttonType)
                binding.horizontalButtons.visibility = ViewGroup.VISIBLE
            }
            PopUpViewSpec2ButtonType.V_BUTTON1, PopUpViewSpec2ButtonType.V_BUTTON2, PopUpViewSpec2ButtonType.V_BUTTON3 -> {
                checkForHBtnPresence(buttonType)
                binding.verticalButtons.visibility = ViewGroup.VISIBLE
            }
        }
    }

    // Horizontal and vertical button groups must not be shown at the same time.
    private fun checkForHBtnPresence(buttonType: PopUpViewSpec2ButtonType) {
        // The check looks only at the group containers, never at single buttons. A group stays
        // visible even after all of its buttons are hidden, and it keeps blocking the other group.
        when (buttonType) {
            PopUpViewSpec2ButtonType.H_BUTTON1, PopUpViewSpec2ButtonType.H_BUTTON2 -> if (binding.verticalButtons.visibility == View.VISIBLE) {
                throw IllegalArgumentException("You can't set both horizontal and vertical Buttons")
            }
            PopUpViewSpec2ButtonType.V_BUTTON1, PopUpViewSpec2ButtonType.V_BUTTON2, PopUpViewSpec2ButtonType.V_BUTTON3 -> if (binding.horizontalButtons.visibility == View.VISIBLE) {
                throw IllegalArgumentException("You can't set both horizontal and vertical Buttons")
            }
        }
    }

    /**
     * A null drawable hides the app-detail block with `INVISIBLE`, so the block still takes up
     * layout space.
     */
    public fun setDescriptionIcon(drawable: Drawable?) {
        if (drawable != null) {
            binding.cardAppImage.setImageDrawable(drawable)
            binding.appDetailsPlaceholder.visibility = View.VISIBLE
        } else {
            binding.appDetailsPlaceholder.visibility = View.INVISIBLE
        }
    }

    /**
     * Sets the title text only and does not change the visibility of the app-detail block.
     */
    public fun setDescriptionTitle(title: CharSequence) {
        binding.cardAppTitle.text = title
    }

    public fun setDescriptionTitle(title: Int) {
        binding.cardAppTitle.text = context.resources.getText(title)
    }

    /**
     * Reveals the subtitle line, which otherwise stays hidden even when the block is shown.
     */
    public fun setDescriptionSubtitle(subtitle: CharSequence) {
        binding.cardAppSubtitle.visibility = ViewGroup.VISIBLE
        binding.cardAppSubtitle.text = subtitle
    }

    public fun setDescriptionSubtitle(subtitle: Int) {
        binding.cardAppSubtitle.visibility = ViewGroup.VISIBLE
        binding.cardAppSubtitle?.text = context.resources.getText(subtitle)
    }

    /**
     * The listener is attached to the app-detail subtitle view, not to the whole block.
     */
    public fun setDescriptionOnClickListener(listener: View.OnClickListener) {
        binding.cardAppSubtitle?.setOnClickListener(listener)
    }

    /**
     * Attaches a listener to one button without changing its text, visibility or its group.
     */
    public fun setButtonOnClickListener(
        type: PopUpViewSpec2ButtonType,
        listener: View.OnClickListener
    ) {
        when (type) {
            PopUpViewSpec2ButtonType.H_BUTTON1 -> binding.horizontalButton1.setOnClickListener(
                listener
            )
            PopUpViewSpec2ButtonType.H_BUTTON2 -> binding.horizontalButton2.setOnClickListener(
                listener
            )
            PopUpViewSpec2ButtonType.V_BUTTON1 -> binding.verticalButton1.setOnClickListener(
                listener
            )
            PopUpViewSpec2ButtonType.V_BUTTON2 -> binding.verticalButton2.setOnClickListener(
                listener
            )
            PopUpViewSpec2ButtonType.V_BUTTON3 -> binding.verticalButton3.setOnClickListener(
                listener
            )
        }
    }

    /**
     * Only a request for `VISIBLE` is checked against the opposite group. Hiding a button is
     * always allowed, and the group container is never touched here.
     */
    public fun setButtonVisibility(type: PopUpViewSpec2ButtonType, visibility: Int) {
        if (visibility == ViewGroup.VISIBLE) {
            checkForHBtnPresence(type)
        }
        when (type) {
            PopUpViewSpec2ButtonType.H_BUTTON1 -> binding.horizontalButton1.visibility = visibility
            PopUpViewSpec2ButtonType.H_BUTTON2 -> binding.horizontalButton2.visibility = visibility
            PopUpViewSpec2ButtonType.V_BUTTON1 -> binding.verticalButton1.visibility = visibility
            PopUpViewSpec2ButtonType.V_BUTTON2 -> binding.verticalButton2.visibility = visibility
            PopUpViewSpec2ButtonType.V_BUTTON3 -> binding.verticalButton3.visibility = visibility
        }
    }

    /**
     * Reveals the pagination view even when `pagination` is null, which leaves it visible with
     * empty text.
     */
    public fun setPaginationText(pagination: CharSequence?) {
        binding.paginationTextView.visibility = View.VISIBLE
        binding.paginationTextView.text = pagination
    }

    public fun setCheckBoxOnChangeListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.popupSpec2CheckBox.setOnCheckedChangeListener(listener)
    }

    /**
     * Setting checkbox text also reveals the checkbox. `setCheckBoxVisibility` can hide it again
     * afterwards.
     */
    public fun setCheckBoxText(text: CharSequence) {
        binding.popupSpec2CheckBox.text = text
        binding.popupSpec2CheckBox.visibility = View.VISIBLE
    }

    public fun setCheckBoxVisibility(visibility: Int) {
        binding.popupSpec2CheckBox.visibility = visibility
    }

    /**
     * The view must have `ConstraintLayout.LayoutParams`, otherwise the cast throws. The left,
     * right and bottom margins are reset to 0. The params are assigned back so that the new
     * margins take effect.
     */
    private fun setMarginTop(marginTop: Int, view: View) {
        val lp = view.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(0, marginTop, 0, 0)
        view.layoutParams = lp
    }

    /**
     * Runs only while the header is `GONE`. It then gives the title container equal top and bottom
     * margins and keeps its start and end margins. The params must be `LinearLayout.LayoutParams`.
     */
    private fun setMarginIfTitleHeaderNotPresent() {
        if (binding.appTitleHeader.visibility == View.GONE) {
            val lp = binding.dialogTitleContainer.layoutParams as LinearLayout.LayoutParams
            // Dividing by density and then converting as dp cancels out, which leaves roughly the
            // dimension's pixel size. For example, 48px at density 2 becomes 24, and converting
            // 24dp gives 48px again.
            val value = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                resources.getDimension(R.dimen.app_header_gone_margin) / resources.displayMetrics.density,
                resources.displayMetrics
            )
            lp.setMargins(lp.marginStart, value.toInt(), lp.marginEnd, value.toInt())
            binding.dialogTitleContainer.layoutParams = lp
        }
    }
}
