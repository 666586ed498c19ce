/*
 * Builds a Material card with a title, an optional subtitle, an optional image, a close icon and
 * up to two action buttons, set up from XML attributes or from setters. The constructor inflates
 * the binding layout, reads the styled attributes and sends each one through the same public
 * setters that callers use. The buttons exist only after the private orientation step inflates one
 * of two ViewStubs. That step must therefore run before any button setter or text-gravity setter.
 * Each title or subtitle change rebuilds the card's content description, and text views or images
 * left empty are hidden rather than shown blank.
 */
package com.avast.android.ui.view.card

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiViewRichCardBinding
import com.avast.android.ui.utils.ColorUtils
import com.google.android.material.card.MaterialCardView

/**
 * The default style attribute makes the card take its look from the theme's uiMaterialCardStyle,
 * unless the caller passes a different one.
 */
public class RichCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.uiMaterialCardStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    private val viewBinding: UiViewRichCardBinding
    /**
     * One builder is reused for every content description rebuild, so it is cleared before each
     * use.
     */
    private val contentDescriptionBuilder: StringBuilder = StringBuilder()

    /**
     * These four are assigned in setButtonsOrientation; touching them before that step throws an
     * uninitialized lateinit error.
     */
    private lateinit var secondaryButton: Button
    private lateinit var primaryButton: Button
    private lateinit var title: TextView
    private lateinit var subtitle: TextView

    /**
     * Holds the raw attribute value; 1 means horizontal and any other value means vertical.
     */
    @IdRes
    private var buttonsOrientation = 0

    init {
        viewBinding = UiViewRichCardBinding.inflate(LayoutInflater.from(context), this)

        val styledAttr = context.obtainStyledAttributes(attrs, R.styleable.RichCard, defStyleAttr, 0)

        // A string reference is resolved through the resource setter; otherwise the attribute is
        // read as a literal string, which is null when absent.
        var textResId: Int = styledAttr.getResourceId(R.styleable.RichCard_uiRichCardTitle, 0)
        if (textResId != 0) {
            setTitle(textResId)
        } else {
            setTitle(styledAttr.getString(R.styleable.RichCard_uiRichCardTitle))
        }

        textResId = styledAttr.getResourceId(R.styleable.RichCard_uiRichCardSubtitle, 0)
        if (textResId != 0) {
            setSubtitle(textResId)
        } else {
            setSubtitle(styledAttr.getString(R.styleable.RichCard_uiRichCardSubtitle))
        }

        val imageResId: Int = styledAttr.getResourceId(R.styleable.RichCard_uiRichCardImage, 0)
        if (imageResId != 0) {
            setImageResource(imageResId)
        } else {
            setImageDrawable(null)
        }

        // Defaults to -1 when unset. If forId yields null, the image view keeps the scale type
        // from the layout.
        val imageScaleType = styledAttr.getInt(R.styleable.RichCard_uiRichCardImageScaleType, -1)
        val imageScaleTypeEnum = ImageScaleType.forId(imageScaleType)
        if (imageScaleTypeEnum != null) {
            setScaleType(imageScaleTypeEnum.scaleType)
        }

        // Must run before the button-text and setTextGravity calls below, because it assigns the
        // lateinit buttons and text views they use.
        setButtonsOrientation(styledAttr.getInt(R.styleable.RichCard_uiCardButtonsOrientation, 0))

        textResId = styledAttr.getResourceId(R.styleable.RichCard_uiRichCardPrimaryButtonText, 0)
        if (textResId != 0) {
            setPrimaryButtonText(context.getString(textResId))
        } else {
            setPrimaryButtonText(styledAttr.getString(R.styleable.RichCard_uiRichCardPrimaryButtonText))
        }

        textResId = styledAttr.getResourceId(R.styleable.RichCard_uiRichCardSecondaryButtonText, 0)
        if (textResId != 0) {
            setSecondaryButtonText(context.getString(textResId))
        } else {
            setSecondaryButtonText(styledAttr.getString(R.styleable.RichCard_uiRichCardSecondaryButtonText))
        }

        // The close drawable from the layout is re-tinted with the theme's
        // uiRichCardCloseColorButton color list.
        val closeIconColorStateList = ColorUtils.resolveColorStateList(context, R.attr.uiRichCardCloseColorButton)
        viewBinding.richCardClose.apply {
            setImageDrawable(ColorUtils.setTintForDrawable(drawable, closeIconColorStateList))
        }

        // Ripple background for the close icon taken from the theme
        val outValue = TypedValue()
        getContext().theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        viewBinding.richCardClose.setBackgroundResource(outValue.resourceId)

        setTextGravity(styledAttr.getBoolean(R.styleable.RichCard_uiRichCardCenterText, false))

        // Recycled last, after every attribute read, because the typed array cannot be read once
        // released.
        styledAttr.recycle()
    }

    /**
     * Applies the same gravity to title and subtitle, so both are either centered or
     * start-aligned.
     */
    public fun setTextGravity(center: Boolean) {
        title.gravity = if (center) {
            Gravity.CENTER
        } else {
            Gravity.START
        }

        subtitle.gravity = if (center) {
            Gravity.CENTER
        } else {
            Gravity.START
        }
    }

    public fun setTitle(@StringRes title: Int) {
        setTitle(context.getString(title))
    }

    /**
     * Any title change, including null, also refreshes the accessibility description.
     */
    public fun setTitle(title: CharSequence?) {
        viewBinding.richCardTitle.text = title
        updateContentDescription()
    }

    public fun setSubtitle(@StringRes subtitle: Int) {
        setSubtitle(context.getString(subtitle))
    }

    public fun setSubtitle(subtitle: CharSequence?) {
        viewBinding.richCardSubtitle.text = subtitle
        // An empty or null subtitle hides the view, and the description then omits it.
        viewBinding.richCardSubtitle.isVisible = !TextUtils.isEmpty(subtitle)
        updateContentDescription()
    }

    public fun setPrimaryButton(text: CharSequence?, listener: OnClickListener?) {
        setPrimaryButtonText(text)
        setPrimaryButtonAction(listener)
    }

    /**
     * A null listener also disables the button, and a non-null one enables it.
     */
    public fun setPrimaryButtonAction(listener: OnClickListener?) {
        primaryButton.setOnClickListener(listener)
        setPrimaryButtonEnabled(listener != null)
    }

    public fun setPrimaryButtonEnabled(enabled: Boolean) {
        primaryButton.isEnabled = enabled
    }

    /**
     * Empty or null text hides the button, so a card with no button texts shows no buttons.
     */
    public fun setPrimaryButtonText(text: CharSequence?) {
        primaryButton.text = text
        primaryButton.isVisible = !TextUtils.isEmpty(text)
    }

    public fun setSecondaryButton(text: CharSequence?, listener: OnClickListener?) {
        setSecondaryButtonText(text)
        setSecondaryButtonAction(listener)
    }

    public fun setSecondaryButtonAction(listener: OnClickListener?) {
        secondaryButton.setOnClickListener(listener)
        setSecondaryButtonEnabled(listener != null)
    }

    public fun setSecondaryButtonEnabled(enabled: Boolean) {
        secondaryButton.isEnabled = enabled
    }

    public fun setSecondaryButtonText(text: CharSequence?) {
        secondaryButton.text = text
        secondaryButton.isVisible = !TextUtils.isEmpty(text)
    }

    /**
     * Resolves through AppCompatResources so that vector drawables load on older platforms.
     */
    public fun setImageResource(@DrawableRes resId: Int) {
        setImageDrawable(AppCompatResources.getDrawable(context, resId))
    }

    public fun setImageDrawable(drawable: Drawable?) {
        setDrawable(viewBinding.richCardImage, drawable)
    }

    /**
     * A null drawable only hides the view; the previous drawable stays set on it.
     */
    private fun setDrawable(view: ImageView, drawable: Drawable?) {
        if (drawable != null) {
            view.apply {
                setImageDrawable(drawable)
                isVisible = true
            }
        } else {
            view.isVisible = false
        }
    }

    public fun setScaleType(scaleType: ImageView.ScaleType) {
        viewBinding.richCardImage.scaleType = scaleType
    }

    public fun setCloseIconVisibility(visible: Boolean) {
        viewBinding.richCardClose.isVisible = visible
    }

    /**
     * Passing null hides the close icon, and any listener makes it visible.
     */
    public fun setCloseIconListener(listener: OnClickListener?) {
        viewBinding.richCardClose.setOnClickListener(listener)
        setCloseIconVisibility(listener != null)
    }

    /**
     * Sets both buttons to the card's state, which replaces any state set earlier through the
     * enabled or action setters.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        viewBinding.apply {
            richCardTitle.isEnabled = enabled
            richCardSubtitle.isEnabled = enabled
            richCardImage.isEnabled = enabled
            richCardClose.isEnabled = enabled
        }

        primaryButton.isEnabled = enabled
        secondaryButton.isEnabled = enabled
    }

    /**
     * Joins the non-empty title and subtitle, each followed by ". ". For example, title "Scan" and
     * subtitle "Done" give "Scan. Done. ", and if both are empty the description is "".
     */
    private fun updateContentDescription() {
        contentDescriptionBuilder.setLength(0)

        if (!TextUtils.isEmpty(viewBinding.richCardTitle.text)) {
            contentDescriptionBuilder.append(viewBinding.richCardTitle.text)
            contentDescriptionBuilder.append(". ")
        }

        if (!TextUtils.isEmpty(viewBinding.richCardSubtitle.text)) {
            contentDescriptionBuilder.append(viewBinding.richCardSubtitle.text)
            contentDescriptionBuilder.append(". ")
        }

        contentDescription = contentDescriptionBuilder.toString()
    }

    /**
     * Only the init block calls this method, and it inflates exactly one stub, so the other button
     * layout is never created.
     */
    private fun setButtonsOrientation(buttonsOrientation: Int) {
        this.buttonsOrientation = buttonsOrientation

        // 1 selects the horizontal button layout, anything else the vertical one
        val stubId = if (this.buttonsOrientation == 1) {
            R.id.rich_card_buttons_horizontal
        } else {
            R.id.rich_card_buttons_vertical
        }

        // The inflated stub root is cast to ConstraintLayout, and both buttons are looked up
        // inside it, so the two button layouts must use the same button ids.
        val view: View = findViewById<ViewStub>(stubId).inflate()
        val constraintLayout = (view as ConstraintLayout)

        secondaryButton = constraintLayout.findViewById(R.id.rich_card_button_secondary)
        primaryButton = constraintLayout.findViewById(R.id.rich_card_button_primary)
        title = findViewById(R.id.rich_card_title)
        subtitle = findViewById(R.id.rich_card_subtitle)
    }

}
