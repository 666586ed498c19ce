package com.avast.android.campaigns.fragment.html.ui.mapper

import com.avast.android.purchaseflow.tracking.data.OriginType

/**
 * The origin type of a screen opened from a messaging with this placement: notifications and
 * overlays have their own type, any other placement is OTHER and a missing one UNDEFINED.
 */
internal fun String?.toOriginType(): OriginType = when (this) {
    null -> OriginType.UNDEFINED
    "notification" -> OriginType.NOTIFICATION
    "overlay", "overlay_exit" -> OriginType.OVERLAY
    "feed" -> OriginType.FEED
    else -> OriginType.OTHER
}
