/*
 * A material card that picks one of three layouts from the uiCardLayoutMode attribute, inflates it
 * into itself, then finds its title, subtitle, icon, close and button group children and fills
 * them from XML attributes. The text setters show a text view only when its text is non-empty, and
 * each one rebuilds the card's content description from the current title and subtitles. Every
 * button and menu setter first makes the button group visible and then forwards to ButtonsGroup.
 * Text, listener and menu changes also re-run updateButtonWidth.
 */
package com.avast.android.ui.view.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.internal.StabilityInferred
import com.avast.android.ui.R
import com.avast.android.ui.utils.setVisible
import com.avast.android.ui.view.ButtonsGroup
import com.google.android.material.card.MaterialCardView

@StabilityInferred(parameters = 0)
class Card @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.uiMaterialCardStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Children of the inflated layout, assigned once in init. They stay null when the chosen
     * layout has no view with the matching id.
     */
    private var title: TextView? = null
    private var close: ImageButton? = null
    private var subtitleFirst: TextView? = null
    private var subtitleSecond: TextView? = null
    private var icon: ImageView? = null
    private var buttonsGroup: ButtonsGroup? = null

    /**
     * Reused buffer for updateContentDescription. It is cleared at the start of every call, so no
     * text carries over from an earlier call.
     */
    private val contentDescriptionBuilder = StringBuilder()

    /**
     * Runs during construction, so a card built without a style argument reads its defaults
     * through R.attr.uiMaterialCardStyle.
     */
    init {
        init(context, attrs, defStyleAttr)
    }

    private fun init(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) {
        // Must be recycled once the last attribute has been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Card, defStyle, 0)

        // layout itself is determined by card type
        val type = typedArray.getInt(R.styleable.Card_uiCardLayoutMode, 0)
        // Inflation has to happen before the findViewById calls below, because every child view
        // comes from this layout, which is attached to the card itself.
        inflate(getContext(), getLayoutFromType(type), this)
        // Applied after inflation, so elevation set here overrides the style.
        applyCardTypeSpecificAttributes(type)

        title = findViewById(R.id.generic_card_title)

        close = findViewById(R.id.generic_card_close)

        subtitleFirst = findViewById(R.id.generic_card_subtitle_first)
        subtitleSecond = findViewById(R.id.generic_card_subtitle_second)

        icon = findViewById(R.id.generic_card_icon)

        buttonsGroup = findViewById(R.id.card_buttons_group)

        // A string resource reference yields a non-zero id and is resolved through setTitle(Int).
        // Otherwise the literal value is read, and a missing attribute gives null, which hides the
        // title. This must run after all three text views are found, because setTitle calls
        // updateContentDescription, which reads each of them with !!.
        var id = typedArray.getResourceId(R.styleable.Card_uiCardTitle, 0)
        if (id != 0) setTitle(id) else setTitle(typedArray.getString(R.styleable.Card_uiCardTitle))

        id = typedArray.getResourceId(R.styleable.Card_uiCardSubtitleFirst, 0)
        if (id != 0) setFirstSubtitle(id) else setFirstSubtitle(typedArray.getString(R.styleable.Card_uiCardSubtitleFirst))

        id = typedArray.getResourceId(R.styleable.Card_uiCardSubtitleSecond, 0)
        if (id != 0) setSecondSubtitle(id) else setSecondSubtitle(typedArray.getString(R.styleable.Card_uiCardSubtitleSecond))

        // Without an icon attribute, the icon view is set to GONE.
        id = typedArray.getResourceId(R.styleable.Card_uiCardIcon, 0)
        if (id != 0) setIconResource(id) else setIconDrawable(null)

        val axis = typedArray.getInt(R.styleable.Card_uiButtonsGroupOrientation, 0)
        buttonsGroup?.setProperLayout(axis)


        // Same resource-or-literal pattern as the titles. These calls go to ButtonsGroup directly
        // rather than through Card's setters, so the group's visibility is left as the layout
        // defines it.
        val primaryButtonText = typedArray.getResourceId(R.styleable.Card_uiButtonsGroupPrimaryButtonText, 0)
        if (primaryButtonText != 0) buttonsGroup?.setPrimaryButtonText(context.getString(primaryButtonText)) else buttonsGroup?.setPrimaryButtonText(typedArray.getString(R.styleable.Card_uiButtonsGroupPrimaryButtonText))

        val secondaryButtonText = typedArray.getResourceId(R.styleable.Card_uiButtonsGroupSecondaryButtonText, 0)
        if (secondaryButtonText != 0) buttonsGroup?.setSecondaryButtonText(context.getString(secondaryButtonText)) else buttonsGroup?.setSecondaryButtonText(typedArray.getString(R.styleable.Card_uiButtonsGroupSecondaryButtonText))

        val secondaryTextButtonText = typedArray.getResourceId(R.styleable.Card_uiButtonsGroupSecondaryTextButtonText, 0)
        if (secondaryTextButtonText != 0) buttonsGroup?.setSecondaryTextButtonText(context.getString(secondaryTextButtonText)) else buttonsGroup?.setSecondaryTextButtonText(typedArray.getString(R.styleable.Card_uiButtonsGroupSecondaryTextButtonText))

        // Run once, after all three button texts are set.
        buttonsGroup?.updateButtonWidth()

        // -1 marks the attribute as absent. Only positive values override the layout's maxLines,
        // so 0 or -1 leaves it untouched.
        val subtitleMaxLines = typedArray.getInt(R.styleable.Card_uiCardSubtitleSecondMaxLines, -1)
        if (subtitleMaxLines > 0) {
            setSubtitleSecondMaxLines(subtitleMaxLines)
        }

        typedArray.recycle()
    }

    /**
     * For example, type 1 gives the dark layout and type 2 the tooltip layout. Any other value,
     * including the default 0, falls back to ui_view_card.
     */
    private fun getLayoutFromType(type: Int) = when (type) {
        1 -> R.layout.ui_view_card_dark
        2 -> R.layout.ui_view_card_tooltip
        else -> R.layout.ui_view_card
    }

    /**
     * Only type 2 removes elevation; every other type keeps the elevation from the style.
     */
    private fun applyCardTypeSpecificAttributes(type: Int) {
        when (type) {
            2 -> cardElevation = 0f
        }
    }

    /**
     * Resolves the resource to a string and delegates to the CharSequence overload. An id that
     * does not exist throws Resources.NotFoundException from getString.
     */
    fun setTitle(@StringRes textRes: Int) {
        setTitle(context.getString(textRes))
    }

    /**
     * Null or "" hides the title. In either case the content description is rebuilt from all three
     * texts.
     */
    fun setTitle(title: CharSequence?) {
        this.title?.text = title
        this.title?.setVisible(!TextUtils.isEmpty(title))
        updateContentDescription()
    }

    fun setFirstSubtitle(@StringRes textRes: Int) {
        setFirstSubtitle(context.getString(textRes))
    }

    /**
     * GONE rather than INVISIBLE, so an empty subtitle takes up no space in the layout.
     */
    fun setFirstSubtitle(subtitle: CharSequence?) {
        subtitleFirst!!.text = subtitle
        subtitleFirst!!.visibility = if (!TextUtils.isEmpty(subtitle)) VISIBLE else GONE
        updateContentDescription()
    }

    fun setSecondSubtitle(@StringRes textRes: Int) {
        setSecondSubtitle(context.getString(textRes))
    }

    fun setSecondSubtitle(subtitle: CharSequence?) {
        subtitleSecond!!.text = subtitle
        subtitleSecond!!.visibility = if (!TextUtils.isEmpty(subtitle)) VISIBLE else GONE
        updateContentDescription()
    }

    /**
     * Convenience for setting text and listener together. Each delegated call also makes the group
     * visible and recomputes button widths.
     */
    fun setPrimaryButton(text: CharSequence?, listener: OnClickListener?) {
        ensureButtonGroupVisible()
        setPrimaryButtonText(text)
        setPrimaryButtonAction(listener)
    }

    /**
     * A null listener is passed straight through. The group stays visible either way.
     */
    fun setPrimaryButtonAction(listener: OnClickListener?) {
        ensureButtonGroupVisible()
        buttonsGroup?.setPrimaryButtonOnClickListener(listener)
        buttonsGroup?.updateButtonWidth()
    }

    /**
     * Only the enabled state changes here, so button widths are not recomputed.
     */
    fun setPrimaryButtonEnabled(enabled: Boolean) {
        ensureButtonGroupVisible()
        buttonsGroup?.setPrimaryButtonEnabled(enabled)
    }

    fun setPrimaryButtonText(text: CharSequence?) {
        ensureButtonGroupVisible()
        buttonsGroup?.setPrimaryButtonText(text)
        buttonsGroup?.updateButtonWidth()
    }

    fun setSecondaryButton(text: CharSequence?, listener: OnClickListener?) {
        ensureButtonGroupVisible()
        setSecondaryButtonText(text)
        setSecondaryButtonAction(listener)
    }

    /**
     * Targets the secondary text button, a separate button from the one set by setSecondaryButton.
     */
    fun setSecondaryTextButton(text: CharSequence?, listener: OnClickListener?) {
        ensureButtonGroupVisible()
        setSecondaryTextButtonText(text)
        setSecondaryTextButtonAction(listener)
    }

    fun setSecondaryButtonAction(listener: OnClickListener?) {
        ensureButtonGroupVisible()
        buttonsGroup?.setSecondaryButtonOnClickListener(listener)
        buttonsGroup?.updateButtonWidth()
    }

    fun setSecondaryTextButtonAction(listener: OnClickListener?) {
        ensureButtonGroupVisible()
        buttonsGroup?.setSecondaryTextButtonOnClickListener(listener)
        buttonsGroup?.updateButtonWidth()
    }

    fun setSecondaryButtonEnabled(enabled: Boolean) {
        ensureButtonGroupVisible()
        buttonsGroup?.setSecondaryButtonEnabled(enabled)
    }

    fun setSecondaryButtonText(text: CharSequence?) {
        ensureButtonGroupVisible()
        buttonsGroup?.setSecondaryButtonText(text)
        buttonsGroup?.updateButtonWidth()
    }

    fun setSecondaryTextButtonText(text: CharSequence?) {
        ensureButtonGroupVisible()
        buttonsGroup?.setSecondaryTextButtonText(text)
        buttonsGroup?.updateButtonWidth()
    }

    /**
     * AppCompatResources also resolves vector drawables on older platforms. If it returns null,
     * the icon is hidden.
     */
    fun setIconResource(@DrawableRes iconRes: Int) {
        setIconDrawable(AppCompatResources.getDrawable(context, iconRes))
    }

    fun setIconDrawable(drawable: Drawable?) {
        setDrawable(icon!!, drawable)
    }

    /**
     * A null drawable only hides the view. The previously set image stays on the ImageView and
     * reappears with the next non-null drawable.
     */
    private fun setDrawable(view: ImageView, drawable: Drawable?) {
        when {
            drawable != null -> {
                view.setImageDrawable(drawable)
                view.visibility = VISIBLE
            }
            else -> view.visibility = GONE
        }
    }

    fun setCloseIconVisibility(visible: Boolean) {
        close?.visibility = if (visible) VISIBLE else GONE
    }

    /**
     * Setting a listener also drives visibility: a non-null listener shows the close icon and null
     * hides it.
     */
    fun setCloseIconListener(listener: OnClickListener?) {
        close?.setOnClickListener(listener)
        setCloseIconVisibility(listener != null)
    }

    /**
     * The vararg array is spread back into ButtonsGroup's vararg. Widths are recomputed because
     * the set of menu items can change the layout.
     */
    fun setMenuActionItems(vararg actions: ButtonsGroup.MenuActionItem) {
        ensureButtonGroupVisible()
        buttonsGroup?.setMenuActionItems(*actions)
        buttonsGroup?.updateButtonWidth()
    }

    fun setMenuActionListener(listener: ButtonsGroup.MenuActionListener?) {
        ensureButtonGroupVisible()
        buttonsGroup?.setMenuActionListener(listener)
    }

    /**
     * Only changes the line limit; the subtitle's visibility is left as it is.
     */
    fun setSubtitleSecondMaxLines(lines: Int) {
        subtitleSecond?.maxLines = lines
    }

    /**
     * Pushes the enabled state to each child view and to the group's primary, secondary and menu
     * buttons.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        title!!.isEnabled = enabled
        subtitleFirst!!.isEnabled = enabled
        subtitleSecond!!.isEnabled = enabled
        close!!.isEnabled = enabled
        icon!!.isEnabled = enabled
        buttonsGroup!!.setPrimaryButtonEnabled(enabled)
        buttonsGroup!!.setSecondaryButtonEnabled(enabled)
        buttonsGroup!!.setMenuButtonEnabled(enabled)
    }

    /**
     * Sets only VISIBLE. Nothing in this class hides the group again once a button or menu setter
     * has run.
     */
    private fun ensureButtonGroupVisible() {
        buttonsGroup?.visibility = VISIBLE
    }


    /**
     * Reads the texts back from the views, so the result reflects the current state whichever
     * setter triggered it. For example, title "Scan", an empty first subtitle and second subtitle
     * "Done" give "Scan. Done. ".
     */
    private fun updateContentDescription() {
        contentDescriptionBuilder.setLength(0)
        if (!TextUtils.isEmpty(title!!.text)) {
            contentDescriptionBuilder.append(title!!.text)
            contentDescriptionBuilder.append(". ")
        }
        if (!TextUtils.isEmpty(subtitleFirst!!.text)) {
            contentDescriptionBuilder.append(subtitleFirst!!.text)
            contentDescriptionBuilder.append(". ")
        }
        if (!TextUtils.isEmpty(subtitleSecond!!.text)) {
            contentDescriptionBuilder.append(subtitleSecond!!.text)
            contentDescriptionBuilder.append(". ")
        }
        // Becomes an empty string when all three texts are empty.
        contentDescription = contentDescriptionBuilder.toString()
    }
}
