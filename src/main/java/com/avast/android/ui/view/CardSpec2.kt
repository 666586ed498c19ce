/*
 * Builds a Material card from a view-binding layout with a main icon, an optional badge, a title
 * and one lower slot that shows a subtitle icon, subtitle text or an action button. The binding is
 * created in a property initializer, so it exists before the init block reads the XML attributes
 * and passes them through the public setters. setType decides which slot is visible and dims the
 * content for the disabled type. The text setters ignore empty input, and clicks can be attached
 * to the action button or to the inner layout.
 */
package com.avast.android.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiLayoutNawCardSpec2Binding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors

/**
 * This alpha is used only for the DISABLED type, and every other type restores full opacity.
 */
private const val DISABLED_ALPHA = 0.4f

/**
 * The spec 2 of card component. It's composed next props
 *     - Title: text representing the main goal of the of the Naw Card.
 *     - Badge Icon: image icon displayed a top left of main icon.
 *     - Icon: image icon displayed to the left of the card within a relative layout.
 *     - Subtitle: text info according to the state.
 *     - Subtitle icon: small image icon linked to the subtitle info
 *     - Action title: button action text.
 */
class CardSpec2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = com.google.android.material.R.attr.materialCardViewStyle,
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout to this card. Because this is a property
     * initializer, it runs before init.
     */
    private val binding = UiLayoutNawCardSpec2Binding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        // This branch runs only when XML attributes exist without a style attribute and the caller
        // passed defStyleAttr 0. Unlike CardSpec1, it never runs when attrs is null.
        if (attrs != null && attrs.styleAttribute == 0 && defStyleAttr == 0) {
            isFocusable = true
            isClickable = true
            outlineAmbientShadowColor = MaterialColors.getColor(this, R.attr.colorAccent)
        }

        context.obtainStyledAttributes(
            attrs,
            R.styleable.CardSpec2,
            defStyleAttr,
            0
        ).run {
            // The type is applied after the content setters, so its visibility choice wins over
            // whatever the setters left visible.
            getDrawable(R.styleable.CardSpec2_card2Icon)?.let(::setIcon)
            getDrawable(R.styleable.CardSpec2_card2BadgeIcon)?.let(::setBadgeIcon)
            getText(R.styleable.CardSpec2_card2Title)?.let(::setTitle)
            getText(R.styleable.CardSpec2_card2SubtitleText)?.let(::setSubtitleText)
            getDrawable(R.styleable.CardSpec2_card2SubtitleIcon)?.let(::setSubtitleIcon)
            getText(R.styleable.CardSpec2_card2ActionTitle)?.let(::setActionTitle)
            // -1 marks a missing attribute. A value of 3 selects CardType.values()[2], while 0 or
            // a value above the enum count throws ArrayIndexOutOfBoundsException.
            getInt(R.styleable.CardSpec2_card2Type, -1)
                .takeIf { it != -1 }
                // The attribute value is the 1-based position of the card type
                ?.let { cardTypeInt -> setType(CardType.values()[cardTypeInt - 1]) }
            recycle()
        }
    }

    /**
     * Each of the three active types shows exactly one of the subtitle icon, the subtitle text and
     * the action button. DISABLED hides all three and lowers the alpha to DISABLED_ALPHA.
     */
    fun setType(type: CardType) {
        when(type) {
            CardType.SUBTITLE_ICON -> setVisibility(VISIBLE, GONE, GONE, 1.0f)
            CardType.SUBTITLE_TEXT -> setVisibility(GONE, VISIBLE, GONE, 1.0f)
            CardType.ACTION -> setVisibility(GONE, GONE, VISIBLE, 1.0f)
            CardType.DISABLED -> setVisibility(GONE, GONE, GONE, DISABLED_ALPHA)
        }
    }

    private fun setVisibility(
        subtitleIconVisibility: Int,
        subtitleTextVisibility: Int,
        actionVisibility: Int,
        alpha: Float
    ) {
        binding.run {
            nawCardSubtitleIcon.visibility = subtitleIconVisibility
            nawCardSubtitleText.visibility = subtitleTextVisibility
            nawCardActionBtn.visibility = actionVisibility
            // Alpha is set on the inner layout, so the alpha of this card view itself is left
            // unchanged.
            nawCardLayout.alpha = alpha
        }
    }

    fun setIcon(iconDrawable: Drawable) {
        binding.nawCardIcon.setImageDrawable(iconDrawable)
    }

    fun setBadgeIcon(badgeIcon: Drawable) {
        // The Drawable overload always shows the badge, while the resource overload treats 0 as a
        // request to hide it.
        binding.nawCardBadgeIcon.visibility = VISIBLE
        binding.nawCardBadgeIcon.setImageDrawable(badgeIcon)
    }

    fun setBadgeIcon(@DrawableRes badgeIconId: Int) {
        if (badgeIconId != 0) {
            binding.nawCardBadgeIcon.visibility = VISIBLE
            binding.nawCardBadgeIcon.setImageResource(badgeIconId)
        } else {
            binding.nawCardBadgeIcon.visibility = GONE
        }
    }

    fun setTitle(title: CharSequence) {
        binding.nawCardTitle.text = title
        // TextView needs the selected state before a marquee ellipsize will scroll, if the layout
        // uses that mode.
        binding.nawCardTitle.isSelected = true
    }

    fun setSubtitleText(subtitle: CharSequence) {
        // Empty text is ignored, so passing "" keeps the previous subtitle instead of clearing it.
        if (subtitle.isNotEmpty())
            binding.nawCardSubtitleText.text = subtitle
    }

    fun setSubtitleIcon(subtitleIcon: Drawable) {
        binding.nawCardSubtitleIcon.setImageDrawable(subtitleIcon)
    }

    fun setActionTitle(title: CharSequence) {
        // Empty text is ignored here as well, so the button keeps its previous label.
        if (title.isNotEmpty())
            binding.nawCardActionBtn.text = title
    }

    fun setActionClickListener(actionClickListener: OnClickListener) {
        binding.nawCardActionBtn.setOnClickListener(actionClickListener)
    }


    /**
     * The listener goes to the inner layout, not to this card view, so it is separate from any
     * listener set on the card itself.
     */
    fun setCardClickListener(actionClickListener: OnClickListener) {
        binding.nawCardLayout.setOnClickListener(actionClickListener)
    }

}
