/*
 * Maps each MenuAction taken from a flow onto a side effect on the given Context, such as
 * analytics events, browser or web view navigation, a Ujet chat start, feedback, rating, and
 * activity launches. Flow collection calls emit sequentially, so actions run one at a time in
 * emission order. The only state held is txmEntryPoint, which this class only reads.
 * StartFMFeature depends on something else having filled it.
 */
package com.weldera.memberapp.ui.account.reimagine.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetPreferredChannel
import co.lorbemex.android.UjetStartOptions
import co.lorbemex.android.UjetStatus
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_FEEDBACK
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_HELP_CENTER
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_MESSAGE_SUPPORT
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.EventName.ACCOUNT_SETTINGS_RATE_THE_APP
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants.ScreenName
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.util.openBrowser
import com.weldera.memberapp.ui.account.reimagine.MenuAction
import com.weldera.memberapp.ui.dashboard.FeaturePlaceHolderActivity
import com.weldera.memberapp.ui.dashboard.ITPSFeatureActivity
import com.weldera.memberapp.ui.extension.goToFeedback
import com.weldera.memberapp.ui.extension.rateApp
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.pritario.appsdk.EntryPoint
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json

/**
 * FlowCollector that handles menu action requests from ReimagineMenuViewModel.
 *
 * Each MenuAction subtype is handled via when expression with proper smart casting,
 * ensuring type safety and exhaustive coverage of all action types.
 */
internal class MenuActionCollector(
    private val context: Context,
    private val txmEntryPoint: MutableState<EntryPoint?>,
) : FlowCollector<MenuAction> {
    override suspend fun emit(action: MenuAction) {
        when (action) {
            is MenuAction.HandleBillingRequest -> {
                // Billing is delegated entirely with the URL and tracking context, and this branch
                // tracks no analytics event itself.
                handleBillingRequest(context, action.hppBillingSpaUrl, action.trackingContext)
            }

            is MenuAction.OpenHealthCenterRequest -> {
                // Event names join screen and action values with a colon, for example "screen" and
                // "action" become "screen:action".
                AnalyticsTracker.trackEvent(ScreenName.REIMAGINEMENU.value + ":" + ACCOUNT_HELP_CENTER.value)
                context.openBrowser(action.url)
            }

            is MenuAction.UjetStartRequest -> {
                AnalyticsTracker.trackEvent(ScreenName.REIMAGINEMENU.value + ":" + ACCOUNT_MESSAGE_SUPPORT.value)
                // The pair is destructured so that the first value becomes the unsigned custom
                // data and the second the menu key array, both passed unchanged into the start
                // options.
                val (unsignedData, menuKeyArray) = action.pair
                // Stored user data is cleared only when Ujet reports status None, so a start made
                // under any other status keeps the existing user data.
                if (Ujet.getStatus() == UjetStatus.None) {
                    Ujet.clearUserData()
                }
                // The start options skip the splash screen and prefer the chat channel.
                Ujet.start(
                    UjetStartOptions.Builder()
                        .setSkipSplashEnabled(true) // setting skip splash screen to true
                        .setPreferredChannel(UjetPreferredChannel.UjetPreferredChannelChat)
                        .setUnsignedCustomData(unsignedData)
                        .setMenuKey(menuKeyArray).build()
                )
            }

            is MenuAction.FeedbackRequest -> {
                val feedbackData = action.feedbackData
                AnalyticsTracker.trackEvent(ScreenName.REIMAGINEMENU.value + ":" + ACCOUNT_FEEDBACK.value)
                // FeedbackData fields are passed by position, so this argument order must stay in
                // step with goToFeedback's parameter order.
                context.goToFeedback(
                    feedbackData.subject,
                    feedbackData.qualtrics,
                    feedbackData.url,
                    feedbackData.brand,
                    feedbackData.source,
                    feedbackData.nortonGuid,
                    feedbackData.sku,
                    feedbackData.planName
                )
            }

            is MenuAction.RateAppRequest -> {
                // Unlike the other tracked branches, this event constant is passed directly,
                // without the screen-name prefix.
                AnalyticsTracker.trackEvent(ACCOUNT_SETTINGS_RATE_THE_APP)
                context.rateApp()
            }

            is MenuAction.OpenUrl -> {
                context.openBrowser(action.url)
            }

            is MenuAction.OpenWebView -> {
                // The tracking screen name is handed to openWebView rather than tracked here.
                context.openWebView(action.title, action.url, action.trackingScreenName)
            }

            is MenuAction.StartFMFeature -> {
                // While no entry point has been stored, the state holds null and the request is
                // silently dropped.
                txmEntryPoint.value?.let { context.showTxmBottomSheet(it) }
            }

            is MenuAction.StartActivity -> {
                // The explicit Intent carries no extras.
                context.startActivity(Intent(context, action.clazz))
            }

            is MenuAction.StartFeatureActivity -> {
                context.startActivity(
                    FeaturePlaceHolderActivity.makeIntent(
                        context, action.feature
                    )
                )
            }

            is MenuAction.StartItpsActivity -> {
                context.startActivity(
                    Intent(context, ITPSFeatureActivity::class.java).apply {
                        putExtra("KEY_SDK_FEATURE_TYPE", action.feature)
                        // The details extra is the JSON encoding of a null FeatureDetails through
                        // a nullable serializer, so the receiver finds a decodable value standing
                        // for null rather than a missing extra.
                        putExtra("KEY_FEATURE_DETAILS", Json.encodeToString(FeatureDetails.serializer().nullable, null))
                        // The scroll position extra is always -1 for this launch.
                        putExtra("KEY_SCROLL_TO_POSITION", -1)
                    }
                )
            }
        }
    }
}
