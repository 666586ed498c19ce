/*
 * A ConstraintLayout that inflates a banner of image, title and subtitle and styles it from XML
 * attributes once, at construction. The init block reads the styled attributes, hands the same
 * TypedArray to three private setters in turn and recycles it only after all of them have run, so
 * none of them may keep it. Active and inactive colors are resolved then and cached in fields; the
 * public methods later switch the background between them or change the title and subtitle.
 */
package com.pritario.feature.identity.customviews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.rendavia.weldera.util.getTypedValueData
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlBannerViewBinding

internal class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly to the banner.
     */
    private val binding = LlBannerViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Holds resolved ARGB color values, not resource ids; stays 0, a fully transparent color, when
     * the matching attribute is absent.
     */
    private var colorActive: Int = 0
    private var colorInactive: Int = 0

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.LL_BannerView)
        binding.llBannerImage.setImageDrawable(ta.getDrawable(R.styleable.LL_BannerView_ll_banner_image))
        binding.llBannerTitle.text = ta.getString(R.styleable.LL_BannerView_ll_banner_title)
        binding.llBannerSubtext.text = ta.getString(R.styleable.LL_BannerView_ll_banner_subTitle)
        setBannerImageStyle(ta)
        setTextStyles(ta)
        setColorStyles(ta)
        ta.recycle()
    }

    private fun setBannerImageStyle(ta: TypedArray) {
        // The cast to ConstraintLayout.LayoutParams matches the parent the image was inflated
        // into.
        val imgParams = binding.llBannerImage.layoutParams as LayoutParams
        imgParams.setMargins(
            ta.getDimensionPixelSize(
                R.styleable.LL_BannerView_ll_banner_image_marginStart,
                resources.getDimensionPixelSize(R.dimen.ll_dp_0)
            ),
            0,
            0,
            0
        )
        // Without the attribute, the height falls back to the ll_dp_0 dimension, the same fallback
        // the start margin uses.
        imgParams.height =
            ta.getDimensionPixelSize(
                R.styleable.LL_BannerView_ll_banner_image_height,
                resources.getDimensionPixelSize(R.dimen.ll_dp_0)
            )
        binding.llBannerImage.layoutParams = imgParams
    }

    /**
     * @param title Text to be used for title of the banner
     */
    fun setBannerTitleText(title: String) {
        binding.llBannerTitle.text = title
    }

    /**
     * Sets the active background color for the view
     */
    fun setActiveBackground() {
        // Uses the color cached at construction; if no active color was given, this sets 0 and the
        // background becomes transparent.
        this.setBackgroundColor(colorActive)
    }

    /**
     * Sets the inactive background color for the view
     */
    fun setInactiveBackground() {
        this.setBackgroundColor(colorInactive)
    }

    /**
     * Hides subtitle text of banner
     */
    fun hideSubtitle() {
        binding.llBannerSubtext.visibility = View.GONE

    }

    private fun setTextStyles(ta: TypedArray) {
        // The title style falls back to the theme's textAppearanceHeadline3 when the view sets no
        // title appearance.
        val defaultTitleTextAppearance =
            context.getTypedValueData(com.avast.android.ui.R.attr.textAppearanceHeadline3)
        binding.llBannerTitle.setTextAppearance(
            ta.getResourceId(
                R.styleable.LL_BannerView_ll_banner_title_textAppearance,
                defaultTitleTextAppearance
            )
        )
        // A resource id of 0 means the attribute is absent, so the text appearance's color is
        // kept; a given color overrides it because it is applied after setTextAppearance.
        ta.getResourceId(R.styleable.LL_BannerView_ll_banner_title_textColor, 0).takeIf { it != 0 }
            ?.let {
                binding.llBannerTitle.setTextColor(
                    ContextCompat.getColor(context, it)
                )
            }

        // The subtitle follows the same pattern, with textAppearanceBody2 as the theme fallback.
        val defaultSubtitleTextAppearance =
            context.getTypedValueData(com.avast.android.ui.R.attr.textAppearanceBody2)
        binding.llBannerSubtext.setTextAppearance(
            ta.getResourceId(
                R.styleable.LL_BannerView_ll_banner_subTitle_textAppearance,
                defaultSubtitleTextAppearance
            )
        )
        ta.getResourceId(R.styleable.LL_BannerView_ll_banner_subTitle_textColor, 0)
            .takeIf { it != 0 }
            ?.let {
                binding.llBannerSubtext.setTextColor(
                    ContextCompat.getColor(context, it)
                )
            }
    }

    private fun setColorStyles(ta: TypedArray) {
        // The initial background is set only if given; the active and inactive colors are not
        // applied until setActiveBackground or setInactiveBackground is called.
        ta.getResourceId(R.styleable.LL_BannerView_ll_banner_background, 0).takeIf { it != 0 }
            ?.let { this.setBackgroundColor(ContextCompat.getColor(context, it)) }
        colorActive = ta.getResourceId(R.styleable.LL_BannerView_ll_banner_active_color, 0)
            .takeIf { it != 0 }?.let { ContextCompat.getColor(context, it) } ?: 0
        colorInactive = ta.getResourceId(R.styleable.LL_BannerView_ll_banner_inactive_color, 0)
            .takeIf { it != 0 }?.let { ContextCompat.getColor(context, it) } ?: 0
    }
}
