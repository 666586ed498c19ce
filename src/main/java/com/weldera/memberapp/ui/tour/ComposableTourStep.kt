package com.weldera.memberapp.ui.tour

import android.content.Context
import androidx.annotation.StringRes
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Defines a single step in a Compose guided tour.
 *
 * Message and call-to-action labels are held as string resources.
 *
 * @property targetRect The bounding rectangle of the UI element to spotlight (in window coordinates)
 * @property messageResId String resource ID for the educational message text
 * @property ctaTextResId String resource ID for the call-to-action button text
 * @property anchorPosition Where to position the tooltip relative to the target
 * @property showSpotlight Whether to show the spotlight effect for this step
 * @property centerOffsetX Horizontal offset
 * @property centerOffsetY Vertical offset
 * @property onStepShown Optional callback when this step becomes visible
 * @property onCtaClick Optional callback when CTA is clicked
 */
data class ComposableTourStep(
    val targetRect: Rect,
    @StringRes val messageResId: Int,
    @StringRes val ctaTextResId: Int,
    val anchorPosition: TourAnchorPosition = TourAnchorPosition.BOTTOM,
    val showSpotlight: Boolean = true,
    val centerOffsetX: Dp = 0.dp,
    val centerOffsetY: Dp = 0.dp,
    val onStepShown: (() -> Unit)? = null,
    val onCtaClick: (() -> Unit)? = null,
    /** Space the dashboard's tour keeps above the step's card. */
    val topPadding: Dp = 0.dp,
) {
    /**
     * Resolves the message text using the given Context.
     */
    fun getMessage(context: Context): String = context.getString(messageResId)

    /**
     * Resolves the CTA button text using the given Context.
     */
    fun getCtaText(context: Context): String = context.getString(ctaTextResId)
}
