/*
 * Runs once after the in-call layout is measured and sizes the fragment's containers from the
 * measured heights of the avatar, text views, buttons and margins. If the summed content is taller
 * than the display minus the toolbar margin, the containers get a fixed height so they can scroll.
 * Otherwise they fill the parent, and the avatar is pushed down to center the content. For large
 * accessibility font sizes it also recenters the mute row horizontally. It reads and writes many
 * fragment fields, so those views must already be laid out.
 */
package co.lorbemex.android.app.call.incall

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.RelativeLayout
import co.lorbemex.android.commons.util.ResizeTextAccessibilityUtil
import co.lorbemex.android.libs.materialcamera.util.Degrees
import co.lorbemex.android.ui.R
import co.lorbemex.android.ui.util.DesignUtil

internal class InCallFragmentGlobalLayoutListener constructor(
    private val fragment: InCallFragment
) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {

        val observer = fragment.callButtonsContainer?.viewTreeObserver
        // Removing the listener first means later layout passes skip this work, including the
        // passes triggered by the layout param changes below.
        observer?.removeOnGlobalLayoutListener(this)

        val ctx = fragment.context ?: return
        // Reset before measuring; the margin below is computed from this count minus one.
        fragment.visibleHeightCount = 1

        // Calculate the total height of each view and its margin at first.
        val avatarHeight = fragment.agentAvatar?.height ?: 0
        val titleHeight = fragment.getVisibleHeight(fragment.titleView, true)
        val descriptionHeight = fragment.getVisibleHeight(fragment.descriptionView, true)
        val agentNameHeight = fragment.getVisibleHeight(fragment.agentNameView, true)
        val chronometerHeight = fragment.getVisibleHeight(fragment.chronometer, true)
        val callButtonsHeight = fragment.getVisibleHeight(
            fragment.callButtonsContainer,
            Degrees.b(Degrees.a(ctx))
        )
        val escalateHeight = fragment.getVisibleHeight(fragment.escalateButton, true)
        val quararaHeight = fragment.getVisibleHeight(fragment.quararaButton, true)
        val endCallHeight = fragment.getVisibleHeight(
            fragment.endCallButton,
            Degrees.b(Degrees.a(ctx))
        )
        // One top margin per step in the count; for example, a count of 6 gives 5 margins.
        var viewsMargin = fragment.resources.getDimensionPixelSize(R.dimen.ujet_call_views_top_margin) *
            (fragment.visibleHeightCount - 1)
        if (Degrees.a(Degrees.a(ctx))) {
            viewsMargin += fragment.resources.getDimensionPixelSize(R.dimen.ujet_call_views_top_margin) * 2
        }
        val isPortrait = Degrees.b(Degrees.a(ctx))
        val infoHeight = avatarHeight + titleHeight + descriptionHeight + agentNameHeight + chronometerHeight

        // If the button's height sum exceed the avatar's height, use it for min height.
        val totalVisibleHeight = (if (isPortrait) {
            infoHeight + callButtonsHeight + escalateHeight + quararaHeight + endCallHeight
        } else {
            // Otherwise the info and button heights are compared and the larger is used; for
            // example, info 900 and buttons 700 give 900.
            infoHeight.coerceAtLeast(callButtonsHeight + escalateHeight + quararaHeight + endCallHeight)
        }) + viewsMargin

        val whiteBackgroundTopMargin = fragment.resources.getDimensionPixelSize(
            if (Degrees.b(Degrees.a(ctx))) {
                R.dimen.ujet_call_white_background_top_margin
            } else {
                R.dimen.ujet_call_white_background_top_margin_landscape
            }
        )
        val toolbarMargin = fragment.resources.getDimensionPixelSize(R.dimen.ujet_call_toolbar_top_margin)
        // The available height is the full display height minus the toolbar margin.
        val minHeight = ctx.resources.displayMetrics.heightPixels -
            toolbarMargin
        var topMargin = fragment.resources.getDimensionPixelSize(R.dimen.ujet_call_extra_scrollable_margin) +
            whiteBackgroundTopMargin

        // The content becomes scrollable when it does not fit into the screen.
        val isScrollable = minHeight < totalVisibleHeight
        // For example, with minHeight 2000 and totalVisibleHeight 2400, the layout is 2400 plus
        // twice topMargin tall. With a total of 1600, it stays MATCH_PARENT.
        val layoutHeight = if (isScrollable) {
            topMargin * 2 + totalVisibleHeight
        } else {
            FrameLayout.LayoutParams.MATCH_PARENT
        }
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, layoutHeight)
        fragment.mainRelativeContainer?.layoutParams = layoutParams
        // The same params instance is assigned to both containers.
        fragment.mainConstraintContainer?.layoutParams = layoutParams

        // Add top margin for the avatar so it can  be vertical-centered
        val centeredOffset = (minHeight - totalVisibleHeight) / 2
        // A negative offset means the content overflows, so topMargin keeps its scrollable value.
        // With minHeight 2000 and a total of 1600, the offset is 200 and topMargin becomes 200
        // plus the white background margin.
        if (centeredOffset >= 0) {
            topMargin = centeredOffset + whiteBackgroundTopMargin
        }
        // Under the same condition as isPortrait, or when the content scrolls, the avatar becomes
        // a 100dp square. It is centered horizontally and gets the computed top margin.
        if (Degrees.b(Degrees.a(ctx)) || isScrollable) {
            fragment.agentAvatar?.let { avatar ->
                val params = RelativeLayout.LayoutParams(
                    DesignUtil.dpToPx(
                        ctx, 100
                    ).toInt(),
                    DesignUtil.dpToPx(
                        ctx, 100
                    ).toInt()
                )
                params.topMargin = topMargin
                params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                avatar.layoutParams = params
            }
        }

        // Nothing more to do unless the font size exceeds the text size limit.
        if (!(ResizeTextAccessibilityUtil.getMaxFontSize(ctx) >= 2f) &&
            !ResizeTextAccessibilityUtil.isFontSizeExceededLimit(ctx)
        ) {
            return
        }

        // Center the call buttons row for large font sizes.
        val view = fragment.view
        // The row width is the fragment view's width minus the white background margin on each
        // side, or 0 when there is no view yet.
        val callButtonsContainerWidth = if (view != null) {
            view.width - whiteBackgroundTopMargin * 2
        } else {
            0
        }
        val muteButtonWidth = fragment.muteContainer?.width ?: 0
        val speakerButtonWidth = fragment.speakerContainer?.width ?: 0
        val spaceBetween = if (Degrees.b(
                Degrees.a(ctx)
            )
        ) {
            fragment.layoutMuteContainer()
            fragment.layoutMinimizeContainer()
            DesignUtil.dpToPx(
                ctx,
                30
            ).toInt()
        } else {
            (callButtonsContainerWidth * fragment.guidePercent).toInt() + whiteBackgroundTopMargin
        }
        // Example: a width of 1000, mute 200, speaker 200 and spacing 100 give a start margin of
        // 250. The result is negative when the buttons and spacing are wider than the row.
        val marginStart =
            (callButtonsContainerWidth - (muteButtonWidth + speakerButtonWidth + spaceBetween)) / 2
        (fragment.muteContainer?.layoutParams as? RelativeLayout.LayoutParams)?.let {
            it.setMarginStart(marginStart)
            fragment.muteContainer?.layoutParams = it
        }
    }
}
