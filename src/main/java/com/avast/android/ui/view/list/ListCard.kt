/*
 * Renders a card with a title, a subtitle, an icon, a separator and one of four interchangeable
 * action areas, configured either from XML attributes or through setters. The constructor reads
 * the styleable attributes and turns the layout type plus button attributes into an ActionLayout
 * value. setActionLayout stores that value, flips the switcher to the matching child and fills in
 * its views. The click-listener and more-button setters later branch on the stored ActionLayout,
 * so they only reach the views of the layout that is currently active. Every title or subtitle
 * change rebuilds the card's content description from both texts.
 */
package com.avast.android.ui.view.list

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.avast.android.ui.R
import com.avast.android.ui.view.MoreButton
import com.avast.android.ui.databinding.UiListCardBinding

class ListCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the card's children are attached here. It must be
     * declared before init, because the init block already writes to these views.
     */
    private val binding = UiListCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Assigned only through setActionLayout, which init always calls, so the setters that read it
     * work once construction has finished.
     */
    private lateinit var actionLayout: ActionLayout

    /**
     * Reused for every content-description rebuild. It must stay above init, because property
     * initializers and init blocks run in source order, and setTitle in init already uses this
     * builder.
     */
    private val descriptionBuilder: StringBuilder = StringBuilder()

    /**
     * Reads the attributes in a fixed order: texts, max lines, icon, action layout, then
     * separator. The separator, like showMoreButton, accepts either a reference to a bool
     * resource, which is resolved through resources, or a literal boolean that defaults to true.
     * The typed array is recycled after all reads are done.
     */
    init {
        context.obtainStyledAttributes(attrs, R.styleable.ListCard, defStyleAttr, 0)
            .apply {
                // A string resource reference wins. Only when the attribute holds no reference is
                // it read as a raw string, and if it is absent the title is left untouched.
                getResourceId(R.styleable.ListCard_title, 0).takeIf { it != 0 }
                    ?.let { setTitle(it) }
                    ?: getString(R.styleable.ListCard_title)?.let { setTitle(it) }

                getResourceId(R.styleable.ListCard_subtitle, 0)
                    .takeIf { it != 0 }
                    ?.let { setSubtitle(it) }
                    ?: getString(R.styleable.ListCard_subtitle)?.let { setSubtitle(it) }

                // With -1 as the default, an absent attribute or any value of 0 or less leaves the
                // subtitle's line limit as inflated.
                getInt(R.styleable.ListCard_subtitleMaxLines, -1)
                    .takeIf { it > 0 }
                    ?.let { setSubtitleMaxLines(it) }

                // An absent attribute yields 0, which setIcon ignores.
                setIcon(getResourceId(R.styleable.ListCard_icon, 0))

                // read layout Type
                val layoutType: LayoutType = getInteger(R.styleable.ListCard_layoutType, 0)
                    .let { LayoutType.values().get(it) }

                // The layoutType enum was picked by ordinal from the integer attribute, so 2
                // selects INDENTED_TEXT_BUTTON.
                val actionLayout = createActionLayout(layoutType)
                setActionLayout(actionLayout)

                // separator visibility
                getResourceId(R.styleable.ListCard_separatorVisible, 0)
                    .takeIf { it != 0 }
                    ?.let { resources.getBoolean(it) }
                    ?.let { setSeparatorVisible(it) }
                    ?: setSeparatorVisible(getBoolean(R.styleable.ListCard_separatorVisible, true))
            }
            .also { it.recycle() }
    }

    fun setSubtitle(@StringRes subtitleRes: Int) {
        setSubtitle(resources.getString(subtitleRes))
    }

    fun setTitle(@StringRes titleRes: Int) {
        setTitle(resources.getString(titleRes))
    }

    fun setSubtitle(subtitle: String) {
        binding.subtitle.text = subtitle
        updateContentDescription()
    }

    fun setTitle(title: CharSequence) {
        binding.title.text = title
        updateContentDescription()
    }

    /**
     * Builds the action-area model from the attributes. A missing primary text becomes an empty
     * string, while the secondary text stays null unless a layout below replaces it.
     */
    private fun TypedArray.createActionLayout(layoutType: LayoutType): ActionLayout {
        val primaryButtonText = getString(R.styleable.ListCard_primaryButtonText) ?: ""
        val secondaryButtonText = getString(R.styleable.ListCard_secondaryButtonText)

        return when (layoutType) {
            // default layout
            LayoutType.BUTTON -> {
                val primaryIconResId =
                    getResourceId(R.styleable.ListCard_primaryButtonIcon, 0)
                        .takeIf { it != 0 }

                // A primary icon switches the plain button layout to icon mode, where any button
                // texts are ignored. A missing secondary icon is passed on as 0.
                if (primaryIconResId != null) {
                    // if primary icon is set, we use button with just icon
                    val secondaryIconResId =
                        getResourceId(R.styleable.ListCard_secondaryButtonIcon, 0)

                    // For example, a primary icon attribute plus no secondary icon gives
                    // ButtonIcon(primaryIcon, 0).
                    ActionLayout.ButtonLayout(ButtonSpec.ButtonIcon(primaryIconResId, secondaryIconResId))
                } else {
                    // primary icon is not set, we use button with texts
                    ActionLayout.ButtonLayout(ButtonSpec.ButtonText(primaryButtonText, secondaryButtonText))
                }
            }
            // Unlike the text-button variant, the more button is hidden by default here.
            LayoutType.INDENTED_BUTTON -> {
                ActionLayout.IndentedButtonLayout(
                    buttonText = primaryButtonText,
                    showMoreButton = readShowMoreButton(false)
                )
            }
            // A missing second text becomes an empty string, and the more button is shown by
            // default.
            LayoutType.INDENTED_TEXT_BUTTON -> {
                return ActionLayout.IndentedTextButtonLayout(
                    primaryButtonText,
                    secondaryButtonText ?: "",
                    showMoreButton = readShowMoreButton(true)
                )
            }
            // A missing description text becomes an empty string.
            LayoutType.INDENTED_DESCRIPTION -> {
                ActionLayout.IndentedDescriptionLayout(
                    getString(R.styleable.ListCard_descriptionText) ?: ""
                )
            }
        }
    }

    /**
     * Replaces the active action area at any time. Later listener or more-button calls target the
     * new layout's views, so listeners set for a previous layout are not moved over.
     */
    fun setActionLayout(layout: ActionLayout) {
        this.actionLayout = layout

        // set layout type from enum
        binding.actionSwitcher.displayedChild = layout.layoutType.position

        // The when covers every ActionLayout subclass, so each layout fills only its own child
        // views.
        when (layout) {
            is ActionLayout.ButtonLayout -> setButtonActionLayout(layout.button)
            is ActionLayout.IndentedButtonLayout -> setIndentedButtonActionLayout(layout)
            is ActionLayout.IndentedTextButtonLayout -> setIndentedTextButtonLayout(layout)
            is ActionLayout.IndentedDescriptionLayout -> binding.description.text =
                layout.descriptionText
        }
    }

    /**
     * 0 means no icon, and the current drawable is then kept.
     */
    fun setIcon(@DrawableRes icon: Int) {
        if (icon != 0) {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(context, icon))
        }
    }

    fun setIconBackground(@DrawableRes background: Int) {
        binding.icon.apply {
            setBackgroundResource(background)

            // Centers the drawable inside the icon's bounds without upscaling it, so the
            // background shows around it.
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
    }

    /**
     * Chooses the view to attach to from the stored layout. The description layout has no buttons,
     * so it throws IllegalStateException.
     */
    fun setPrimaryButtonClickListener(listener: View.OnClickListener?) {
        when (actionLayout) {
            is ActionLayout.ButtonLayout -> binding.anchoredButton.setPrimaryButtonOnClickListener(
                listener
            )
            is ActionLayout.IndentedButtonLayout -> {
                // With the more button shown, the visible primary button is the one placed beside
                // it, so the listener must go to that one.
                if ((actionLayout as ActionLayout.IndentedButtonLayout).showMoreButton) {
                    binding.indentedButtons.indentedButtonWithMore.setOnClickListener(listener)
                } else {
                    binding.indentedButtons.indentedButton.setOnClickListener(listener)
                }
            }
            is ActionLayout.IndentedTextButtonLayout -> binding.textButtons.firstButton.setOnClickListener(
                listener
            )
            else -> error("The set actionLayout ($actionLayout) does not have a primary button")
        }
    }

    /**
     * Only the plain and the text-button layouts have a second button. Any other layout throws
     * IllegalStateException.
     */
    fun setSecondaryButtonClickListener(listener: View.OnClickListener?) {
        when (actionLayout) {
            is ActionLayout.ButtonLayout -> binding.anchoredButton.setSecondaryButtonOnClickListener(
                listener
            )
            is ActionLayout.IndentedTextButtonLayout -> binding.textButtons.secondButton.setOnClickListener(
                listener
            )
            else -> error("The set actionLayout ($actionLayout) does not have a secondary button")
        }
    }

    fun setSeparatorVisible(isVisible: Boolean) {
        binding.separator.isVisible = isVisible
    }

    /**
     * null, 0 or a negative value removes the line limit by using Integer.MAX_VALUE, so for
     * example 3 allows three lines while 0 means unlimited.
     */
    fun setSubtitleMaxLines(maxLines: Int?) {
        binding.subtitle.maxLines = maxLines?.takeIf { it > 0 } ?: Integer.MAX_VALUE
    }

    /**
     * Requires an indented layout, otherwise check throws IllegalStateException.
     */
    fun setMoreButtonActions(
        actions: List<MoreButton.ActionItem>,
        listener: MoreButton.ActionListener
    ) {
        // must pick correct `MoreButton` based on layout
        check(actionLayout is ActionLayout.IndentedButtonLayout || actionLayout is ActionLayout.IndentedTextButtonLayout) { "actionLayout must be IndentedButtonLayout or IndentedTextButtonLayout to implement the `More` button" }

        // Each indented layout owns a separate MoreButton instance in the binding.
        val moreButton = if (actionLayout is ActionLayout.IndentedButtonLayout) {
            binding.indentedButtons.indentedMoreButton
        } else {
            binding.textButtons.moreButton
        }

        moreButton.apply {
            // Shows the more button even if the layout's showMoreButton was false, because
            // supplying actions implies it is wanted.
            isVisible = true
            setButtonActions(*actions.toTypedArray())
            setActionListener(listener)
        }
    }

    private fun setButtonActionLayout(buttonSpec: ButtonSpec) {
        val buttons = binding.anchoredButton

        when (buttonSpec) {
            is ButtonSpec.ButtonText -> {
                setButtonTexts(buttonSpec.primaryButtonText, buttonSpec.secondaryButtonText)
            }
            is ButtonSpec.ButtonIcon -> {
                setPrimaryAndSecondaryIcons(
                    buttonSpec.primaryButtonIcon,
                    buttonSpec.secondaryButtonIcon
                )
            }
        }
    }

    private fun setIndentedButtonActionLayout(layout: ActionLayout.IndentedButtonLayout) {
        // Exactly one of the two primary buttons is visible at a time, and the text goes only onto
        // the visible one.
        if (layout.showMoreButton) {
            // Show the button next to the `more` button
            binding.indentedButtons.indentedButton.isVisible = false
            binding.indentedButtons.indentedMoreButton.isVisible = true
            binding.indentedButtons.indentedButtonWithMore.isVisible = true
            binding.indentedButtons.indentedButtonWithMore.text = layout.buttonText
        } else {
            // show just `ActionLayout.IndentedButtonLayout#buttonText` on the bottom as normal `MaterialButton`
            binding.indentedButtons.indentedButtonWithMore.isVisible = false
            binding.indentedButtons.indentedMoreButton.isVisible = false
            binding.indentedButtons.indentedButton.isVisible = true
            binding.indentedButtons.indentedButton.text = layout.buttonText
        }
    }

    private fun setIndentedTextButtonLayout(layout: ActionLayout.IndentedTextButtonLayout) {
        // Both texts are set even when empty, which clears any earlier text.
        binding.textButtons.firstButton.text = layout.firstButtonText
        binding.textButtons.secondButton.text = layout.secondButtonText

        // the `more` button follows the layout's showMoreButton value
        binding.textButtons.moreButton.isVisible = layout.showMoreButton
    }

    private fun setPrimaryAndSecondaryIcons(
        @DrawableRes primaryIconRes: Int,
        @DrawableRes secondaryIconRes: Int = 0
    ) {
        binding.anchoredButton.apply {
            setPrimaryButtonIcon(primaryIconRes)
            setSecondaryButtonIcon(secondaryIconRes)
        }
    }

    /**
     * A null argument leaves the current text of that button unchanged rather than clearing it.
     */
    private fun setButtonTexts(primary: String?, secondary: String? = null) {
        val buttons = binding.anchoredButton
        primary?.let(buttons::setPrimaryButtonText)
        secondary?.let(buttons::setSecondaryButtonText)
    }

    /**
     * Returns the resolved bool resource when the attribute is a reference, otherwise the literal
     * boolean, otherwise the default passed in by the layout type.
     */
    private fun TypedArray.readShowMoreButton(defaultShowMoreVisibility: Boolean): Boolean {
        return getResourceId(R.styleable.ListCard_showMoreButton, 0)
            .takeIf { it != 0 }
            ?.let { resources.getBoolean(it) }
            ?: getBoolean(R.styleable.ListCard_showMoreButton, defaultShowMoreVisibility)
    }

    /**
     * Joins the non-empty title and subtitle, each followed by ". ", so title "Scan" with subtitle
     * "Done" gives "Scan. Done. ", and two empty texts give "".
     */
    private fun updateContentDescription() {
        val builder =
            descriptionBuilder.apply {
                // Clears the shared builder so that earlier descriptions do not pile up.
                setLength(0)
            }

        if (!TextUtils.isEmpty(binding.title.text)) {
            builder.append(binding.title.text).append(". ")
        }
        if (!TextUtils.isEmpty(binding.subtitle.text)) {
            builder.append(binding.subtitle.text).append(". ")
        }
        contentDescription = builder.toString()
    }

    /**
     * Types of action layouts; [position] is the displayed child of the action switcher.
     */
    enum class LayoutType constructor(val position: Int) {
        BUTTON(0),
        INDENTED_BUTTON(1),
        INDENTED_TEXT_BUTTON(2),
        INDENTED_DESCRIPTION(3)
    }

    /**
     * Describes what the buttons of the plain layout show: either texts or icons, never both.
     */
    sealed class ButtonSpec {

        data class ButtonText(
            val primaryButtonText: String,
            val secondaryButtonText: String? = null
        ) : ButtonSpec()

        /**
         * A secondaryButtonIcon of 0 means no secondary icon.
         */
        data class ButtonIcon(
            @DrawableRes val primaryButtonIcon: Int,
            @DrawableRes val secondaryButtonIcon: Int = 0
        ) : ButtonSpec()
    }

    /**
     * Each subclass fixes its LayoutType, which supplies the switcher child index used by
     * setActionLayout.
     */
    sealed class ActionLayout(val layoutType: LayoutType) {
        data class ButtonLayout(val button: ButtonSpec) :
            ActionLayout(LayoutType.BUTTON)

        /**
         * When showMoreButton is true, the button is shown next to the more button instead of on
         * its own.
         */
        data class IndentedButtonLayout(
            val buttonText: String,
            val showMoreButton: Boolean = false
        ) :
            ActionLayout(LayoutType.INDENTED_BUTTON)

        /**
         * The more button is shown unless showMoreButton is false.
         */
        data class IndentedTextButtonLayout(
            val firstButtonText: String,
            val secondButtonText: String,
            val showMoreButton: Boolean = true
        ) : ActionLayout(LayoutType.INDENTED_TEXT_BUTTON)

        data class IndentedDescriptionLayout(val descriptionText: String) :
            ActionLayout(LayoutType.INDENTED_DESCRIPTION)
    }
}
