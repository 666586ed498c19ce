/*
 * Decides whether a campaign screen should be followed by an exit overlay and, if one exists,
 * passes it to whatever reads the screen message channel. handleExit filters out overlay
 * placements, converts the screen's parameters, then requestExitOverlay asks the provider on the
 * default dispatcher and sends an EXIT_OVERLAY message. Subclasses supply the shown and dismissed
 * callbacks.
 */
package com.avast.android.campaigns.fragment

import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.ExitOverlayProvider
import com.avast.android.campaigns.ScreenMessage
import com.avast.android.campaigns.ScreenType
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.tracking.Analytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.withContext

abstract class CampaignMessagingTracker protected constructor(
    private val sendChannel: SendChannel<ScreenMessage>,
    private val exitOverlayProvider: ExitOverlayProvider,
    protected val parameters: ScreenParameters
) {

    interface ScreenParameters {
        val category: String?
        val campaignId: String
        val theme: RequestedScreenTheme?
        val placement: String
        val screenName: String?
        val origin: String
        val priority: Int
        val analytics: Analytics

        companion object Default {
            /**
             * Copies every field except placement and screenName; theme is passed by name, the
             * rest by position.
             */
            fun ScreenParameters.toScreenParameters(): CampaignScreenParameters {
                return CampaignScreenParameters(
                    category,
                    priority,
                    analytics,
                    origin,
                    campaignId,
                    theme = theme
                )
            }
        }
    }

    open suspend fun handleExit() {
        // Overlay screens never request another exit overlay.
        if (parameters.placement == "overlay" || parameters.placement == "overlay_exit") return
        val screenParameters = getScreenParameters()
        requestExitOverlay(screenParameters)
    }

    abstract fun onOverlayShown()
    abstract fun onOverlayDismissed()

    open fun getScreenParameters(): CampaignScreenParameters {
        // with brings the extension into scope, since it is declared inside the Default companion
        // rather than at top level.
        return with(ScreenParameters) { parameters.toScreenParameters() }
    }

    open suspend fun requestExitOverlay(parameters: CampaignScreenParameters) {
        withContext(Dispatchers.Default) {
            // When no overlay is available, nothing is created or sent; a null from
            // createExitOverlay is likewise dropped without a message.
            if (!exitOverlayProvider.hasExitOverlay(parameters)) return@withContext
            val exitOverlay = exitOverlayProvider.createExitOverlay(parameters)
            if (exitOverlay != null) {
                // send suspends until the channel accepts the message, so requestExitOverlay does
                // not return before that.
                sendChannel.send(ScreenMessage(ScreenType.EXIT_OVERLAY, exitOverlay))
            }
        }
    }
}
