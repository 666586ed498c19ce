/*
 * Builds a bottom sheet header view from an inflated layout holding a title, an optional subtitle,
 * a close icon and a separator. The init block reads the XML attributes once and pushes each
 * through the matching public setter, so XML and code calls take the same path. Each setter
 * changes only its own child view and keeps no state in this class. The title's start margin when
 * centered depends on the close icon's visibility at the moment alignment is set.
 */
package com.avast.android.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.avast.android.ui.R
import com.avast.android.ui.databinding.UiViewBottomSheetHeaderBinding
import com.avast.android.ui.utils.ColorUtils
import com.avast.android.ui.utils.setVisible

import kotlin.ReplaceWith

/**
 *
 * Example:
 *
 * <com.avast.android.ui.view.BottomSheetHeader
 *      xmlns:ui="http://schemas.android.com/apk/res-auto"
 *      ui:uiBottomSheetHeaderTitle="Title"
 *      ui:uiBottomSheetHeaderSubtitle="Subtitle"
 *      ui:uiBottomSheetHeaderShowCloseButton="true"/>
 */
@Deprecated(
    message = "This view has been implemented in Compose",
    replaceWith = ReplaceWith("UiBottomSheetHeader(context)",
        "com.avast.android.ui.view.UiBottomSheetHeader"),
)
public class BottomSheetHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflates and attaches the layout to this FrameLayout, and must be initialized before init
     * runs because every setter reaches the children through this binding.
     */
    private val viewBinding = UiViewBottomSheetHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.UiBottomSheetHeader,
            0,
            0
        ).apply {
            // getString returns null when the attribute is absent, which leaves the title empty
            // and, in the next call, hides the subtitle.
            setTitle(getString(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderTitle))

            setSubtitle(getString(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderSubtitle))

            // Without the attribute, the color falls back to the theme's colorOnSurface as
            // resolved by ColorUtils.
            setSubtitleTextColor(
                getColor(
                    R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderSubtitleTextColor,
                    ColorUtils.resolveColor(context, R.attr.colorOnSurface)
                )
            )

            showCloseButton(
                getBoolean(R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderShowCloseButton, false)
            )

            showSeparator(
                getBoolean(
                    R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderShowBottomSeparator,
                    true
                )
            )

            setTitleMaxLines(
                getInt(
                    R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderTitleMaxLines,
                    DEFAULT_TITLE_MAX_LINES
                )
            )

            setSubtitleMaxLines(
                getInt(
                    R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderSubtitleMaxLines,
                    DEFAULT_SUBTITLE_MAX_LINES
                )
            )

            // Must follow showCloseButton, because the start margin chosen here reads the close
            // icon's visibility, so the XML flag decides it.
            setTitleCenterAligned(
                getBoolean(
                    R.styleable.UiBottomSheetHeader_uiBottomSheetHeaderTitleCenterAligned,
                    false
                )
            )

            // Returns the TypedArray to the system, so it must not be read after this.
            recycle()
        }
    }

    /**
     * Set new title text.
     *
     */
    public fun setTitle(title: String?) {
        viewBinding.uiBottomSheetHeaderTitle.text = title
    }

    /**
     * Set new subtitle text.
     *
     */
    public fun setSubtitle(subtitle: String?) {
        // Visibility depends on null alone, so an empty string still leaves the subtitle shown.
        viewBinding.uiBottomSheetHeaderSubtitle.setVisible(subtitle != null)
        viewBinding.uiBottomSheetHeaderSubtitle.text = subtitle
    }

    /**
     * Set text color for subtitle.
     *
     */
    public fun setSubtitleTextColor(color: Int) {
        viewBinding.uiBottomSheetHeaderSubtitle.setTextColor(color)
    }

    /**
     * Show or hide close button.
     *
     */
    public fun showCloseButton(showButton: Boolean) {
        viewBinding.uiBottomSheetHeaderCloseIcon.setVisible(showButton)
    }

    /**
     * Set callback for close button.
     *
     */
    public fun setCloseButtonOnClickListener(listener: OnClickListener) {
        viewBinding.uiBottomSheetHeaderCloseIcon.setOnClickListener(listener)
    }

    /**
     * Show or hide separator. Visible by default.
     *
     */
    public fun showSeparator(showSeparator: Boolean) {
        viewBinding.uiBottomSheetHeaderSeparator.setVisible(showSeparator)
    }

    /**
     * Set maximum number of lines for title.
     *
     */
    public fun setTitleMaxLines(maxLines: Int) {
        viewBinding.uiBottomSheetHeaderTitle.maxLines = maxLines
    }

    /**
     * Set maximum number of lines for subtitle.
     *
     */
    public fun setSubtitleMaxLines(maxLines: Int) {
        viewBinding.uiBottomSheetHeaderSubtitle.maxLines = maxLines
    }

    /**
     * Set alignment for title text.
     *
     */
    public fun setTitleCenterAligned(centerAligned: Boolean) {
        // The margin is computed only here, so a later showCloseButton call has no effect on it
        // until this is called again.
        if (centerAligned) {
            viewBinding.uiBottomSheetHeaderTitle.textAlignment = TEXT_ALIGNMENT_CENTER
            (viewBinding.uiBottomSheetHeaderTitle.layoutParams as MarginLayoutParams).apply {
                marginStart = resources.getDimensionPixelSize(
                    if (viewBinding.uiBottomSheetHeaderCloseIcon.visibility == VISIBLE) {
                        R.dimen.grid_16
                    } else {
                        R.dimen.grid_4
                    }
                )
            }.also {
                // Reassigning layoutParams makes the view request a new layout with the changed
                // margin.
                viewBinding.uiBottomSheetHeaderTitle.layoutParams = it
            }
        } else {
            viewBinding.uiBottomSheetHeaderTitle.textAlignment = TEXT_ALIGNMENT_VIEW_START
            (viewBinding.uiBottomSheetHeaderTitle.layoutParams as MarginLayoutParams).apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.grid_4)
            }.also {
                viewBinding.uiBottomSheetHeaderTitle.layoutParams = it
            }
        }
    }

    /**
     * Defaults used when the XML omits the max-lines attributes: one title line and two subtitle
     * lines.
     */
    public companion object {
        private const val DEFAULT_TITLE_MAX_LINES = 1
        private const val DEFAULT_SUBTITLE_MAX_LINES = 2
    }
}
