/*
 * Maps each SmmNetwork to UI resources and analytics values: an icon, a display name, an
 * accessibility description and an event parameter string. Each function is a when over the
 * network, resolved against the given context's resources. Networks without a branch fall to else,
 * which yields null for the resource lookups and UNKNOWN for analytics. The JvmName annotation
 * fixes the Java class name to SmmBaseFragmentKt.
 */
@file:JvmName("SmmBaseFragmentKt")

package com.pritario.feature.identity.screens.smm

import android.content.Context
import android.graphics.drawable.Drawable
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventParametersValue
import com.rendavia.itps.networking.api.models.SmmNetwork
import com.pritario.feature.identity.R

/**
 * Returns null for unlisted networks, so callers must handle a missing icon. The drawable is
 * loaded fresh from the context on each call.
 */
internal fun SmmNetwork.getIcon(context: Context): Drawable? = when (this) {
    SmmNetwork.FACEBOOK -> context.getDrawable(R.drawable.ll_ic_smm_facebook)

    SmmNetwork.INSTAGRAM -> context.getDrawable(R.drawable.ll_ic_smm_instagram)

    SmmNetwork.LINKEDIN -> context.getDrawable(R.drawable.ll_ic_smm_linkedin)

    SmmNetwork.X -> context.getDrawable(R.drawable.ll_ic_smm_x)

    SmmNetwork.TWITTER -> context.getDrawable(R.drawable.ll_ic_smm_twitter)

    SmmNetwork.YOUTUBE -> context.getDrawable(R.drawable.ll_ic_smm_youtube)

    SmmNetwork.TIKTOK -> context.getDrawable(R.drawable.ll_ic_smm_tiktok)

    SmmNetwork.SNAPCHAT -> context.getDrawable(R.drawable.ll_ic_smm_snapchat)

    else -> null
}

/**
 * Returns the localized display name, or null for any network without a branch here.
 */
internal fun SmmNetwork.getProviderName(context: Context): String? = when (this) {
    SmmNetwork.FACEBOOK -> context.getString(R.string.ll_facebook)

    SmmNetwork.INSTAGRAM -> context.getString(R.string.ll_instagram)

    SmmNetwork.LINKEDIN -> context.getString(R.string.ll_linkedin)

    SmmNetwork.X -> context.getString(R.string.ll_x)

    SmmNetwork.YOUTUBE -> context.getString(R.string.ll_youtube)

    SmmNetwork.TIKTOK -> context.getString(R.string.ll_tiktok)

    SmmNetwork.SNAPCHAT -> context.getString(R.string.ll_snapchat)

    else -> null
}

/**
 * Only FACEBOOK and INSTAGRAM depend on isBusiness; every other network ignores it. For example,
 * INSTAGRAM with true gives INSTAGRAM_BUSINESS.value, while LINKEDIN with true still gives
 * LINKEDIN.value. The result is never null, because else returns UNKNOWN.value.
 */
internal fun SmmNetwork.getProviderAnalyticsEvent(isBusiness: Boolean): String = when (this) {
    SmmNetwork.FACEBOOK ->
        if (isBusiness) {
            EventParametersValue.FACEBOOK_BUSINESS.value
        } else {
            EventParametersValue.FACEBOOK.value
        }

    SmmNetwork.INSTAGRAM ->
        if (isBusiness) {
            EventParametersValue.INSTAGRAM_BUSINESS.value
        } else {
            EventParametersValue.INSTAGRAM.value
        }

    SmmNetwork.LINKEDIN -> EventParametersValue.LINKEDIN.value

    SmmNetwork.X -> EventParametersValue.X.value

    SmmNetwork.TWITTER -> EventParametersValue.TWITTER.value

    SmmNetwork.YOUTUBE -> EventParametersValue.YOUTUBE.value

    SmmNetwork.TIKTOK -> EventParametersValue.TIKTOK.value

    SmmNetwork.SNAPCHAT -> EventParametersValue.SNAPCHAT.value

    else -> EventParametersValue.UNKNOWN.value
}

/**
 * Gives the accessibility text that goes with the icon from getIcon. It returns null for unlisted
 * networks, so an icon set without a description gets no spoken label.
 */
internal fun SmmNetwork.getContentDescription(context: Context): String? = when (this) {
    SmmNetwork.FACEBOOK -> context.getString(R.string.ll_accessibility_smm_facebook_icon)

    SmmNetwork.INSTAGRAM -> context.getString(R.string.ll_accessibility_smm_instagram_icon)

    SmmNetwork.LINKEDIN -> context.getString(R.string.ll_accessibility_smm_linkedin_icon)

    SmmNetwork.X -> context.getString(R.string.ll_accessibility_smm_x_icon)

    SmmNetwork.TWITTER -> context.getString(R.string.ll_accessibility_smm_twitter_icon)

    SmmNetwork.YOUTUBE -> context.getString(R.string.ll_accessibility_smm_youtube_icon)

    SmmNetwork.TIKTOK -> context.getString(R.string.ll_accessibility_smm_tiktok_icon)

    SmmNetwork.SNAPCHAT -> context.getString(R.string.ll_accessibility_smm_snapchat_icon)

    else -> null
}
