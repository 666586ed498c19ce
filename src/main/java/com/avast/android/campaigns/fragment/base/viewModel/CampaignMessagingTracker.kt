/*
 * Holds the shared tracking logic for a campaign screen: subclasses report impressions and
 * actions, and this base decides whether closing the screen should show an exit overlay. On close,
 * a placement check picks the case, a bundle is built from Parameters with originType forced to
 * OTHER, and requestExitOverlay asks the provider on Dispatchers.Default. Any overlay the provider
 * returns is sent to the channel as an EXIT_OVERLAY result. Subclasses that override
 * trackUserClose must call super, or the overlay step is skipped.
 */
package com.avast.android.campaigns.fragment.base.viewModel

import androidx.annotation.CallSuper
import androidx.compose.runtime.internal.StabilityInferred
import com.avast.android.campaigns.CampaignExitOverlayProvider
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.ScreenType
import com.avast.android.campaigns.TypedScreenRequestKeyResult
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.purchaseflow.tracking.data.OriginType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext

@StabilityInferred(parameters = 0)
abstract class CampaignMessagingTracker(
    sendChannel: SendChannel<TypedScreenRequestKeyResult>,
    private val exitOverlayProvider: CampaignExitOverlayProvider,
    protected val parameters: Parameters,
) {
    /**
     * Only requestExitOverlay writes to this channel, and send suspends the caller if the channel
     * cannot accept the result yet.
     */
    private val sendChannel: SendChannel<TypedScreenRequestKeyResult> = sendChannel

    interface Parameters {
        val placement: String
        val origin: String?
        val originType: OriginType
        val analyticsTrackingSession: Analytics
        val campaignCategory: String
        val campaignId: String
        val appThemeOverride: RequestedScreenTheme?
        val webViewVersion: String?

        companion object {
            // Copies six fields; placement and webViewVersion are not carried into the screen
            // parameters.
            fun toPurchaseScreenParameters(parameters: Parameters): CampaignScreenParameters =
                CampaignScreenParameters(
                    campaignId = parameters.campaignId,
                    campaignCategory = parameters.campaignCategory,
                    origin = parameters.origin,
                    originType = parameters.originType,
                    analyticsSession = parameters.analyticsTrackingSession,
                    appThemeOverride = parameters.appThemeOverride
                )
        }
    }

    abstract fun trackImpression()

    abstract fun trackAction()

    @CallSuper
    open suspend fun trackUserClose() {
        val splitPlacementsTokens = listOf(
            "purchase_screen",
            "post_purchase_upsell",
        )
        // Exact string match: placement "purchase_screen" requests an overlay, while
        // "purchase_screen_v2" or any other placement returns without doing anything.
        if (parameters.placement in splitPlacementsTokens) {
            requestExitOverlay(prepareExitOverlayRequestBundle())
        }
    }

    /**
     * originType is always replaced with OTHER, whatever the session's own origin type was.
     */
    open fun prepareExitOverlayRequestBundle(): CampaignScreenParameters =
        Parameters.toPurchaseScreenParameters(parameters).copy(originType = OriginType.OTHER)

    // Requests the exit overlay if one is active and forwards the resulting screen to the channel.
    open suspend fun requestExitOverlay(exitOverlayBundle: CampaignScreenParameters) {
        withContext(Dispatchers.Default) {
            // The active check runs first, so the provider is asked for an overlay only when one
            // is available for this bundle.
            if (!exitOverlayProvider.hasActiveExitOverlay(exitOverlayBundle)) {
                return@withContext
            }

            // A null result sends nothing, so the close ends without a screen request.
            exitOverlayProvider.requestExitOverlay(exitOverlayBundle)?.let {
                sendChannel.send(TypedScreenRequestKeyResult(ScreenType.EXIT_OVERLAY, it))
            }
        }
    }
}
