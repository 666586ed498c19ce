/*
 * Extensions on d_2 for the licensing flow. getFragment turns a callback-based fragment request
 * into a suspend call on the main dispatcher that returns the CampaignFragmentResult built by
 * CampaignFragmentCallback. logActiveCampaigns logs each element returned by q().
 * toCampaignParameters builds a w_2 from a Product.
 */
@file:JvmName("PlansSpec4FragmentKt")

package com.pritario.licensing.iap

import android.content.Context
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.d_2
import com.avast.android.campaigns.w_2
import com.lanretro.symlog.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.suspendCoroutine

internal suspend fun d_2.getFragment(
    exitOverlay: Boolean,
    campaignScreenParams: CampaignScreenParameters,
): CampaignFragmentResult = withContext(Dispatchers.Main) {
    // Suspends until the callback resumes the continuation; if neither listener method is ever
    // called, this never returns.
    suspendCoroutine { continuation ->
        val callback = CampaignFragmentCallback(continuation)
        Logger.d("licensing", "Campaigns.getFragment $exitOverlay $campaignScreenParams")
        // The flag only chooses between e and t; both receive the same parameters, an empty string
        // and the callback.
        if (exitOverlay) {
            e(
                campaignScreenParams, "", callback
            )
        } else {
            t(
                campaignScreenParams, "", callback
            )
        }
    }
}

internal fun d_2.logActiveCampaigns() {
    q().forEach { campaignKey ->
        Logger.i("licensing", "activeCampaign: $campaignKey")
    }
}

internal fun Product.toCampaignParameters(
    context: Context
): w_2 {
    // The price is converted with microsToSeconds. The identifier falls back to an empty string
    // when there is no license or no info.
    return w_2(
        id,
        microsToSeconds(priceAmountMicros),
        priceCurrencyCode,
        "",
        IapServices.licenseStore(context).license().value?.info()?.identifier().orEmpty(),
        purchase.payload()
    )
}
