/*
 * Models the actions a menu can request as a closed set of cases, each holding the data its
 * handler needs; since the class is sealed, a `when` over it can be exhaustive, so a new case must
 * be handled there.
 */
package com.weldera.memberapp.ui.account.reimagine

import android.app.Activity
import co.lorbemex.android.UjetCustomData
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.weldera.memberapp.ui.dashboard.FeatureType
import com.weldera.memberapp.ui.settings.HppTrackingContext
import com.pritario.feature.identity.screens.ITPSFeatureType

sealed class MenuAction {
    data class OpenHealthCenterRequest(val url:String):MenuAction()

    data class FeedbackRequest(val feedbackData: ReimagineMenuViewModel.FeedbackRequestData) : MenuAction()

    /**
     * The url may be null, while the title and tracking screen name are always required.
     */
    data class OpenWebView(val title:String, val url:String?, val trackingScreenName: String) : MenuAction()

    data class OpenUrl(val url:String):MenuAction()

    /**
     * Only trackedScreenName is required; every other field defaults to null.
     */
    data class HandleBillingRequest(
        val hppBillingSpaUrl: String? = null,
        val trackedScreenName: String,
        val notificationType: BillingMessageNotificationType? = null,
        val trackingContext: HppTrackingContext? = null,
    ) : MenuAction()

    /**
     * Carries no data, so one shared object serves every request.
     */
    object RateAppRequest: MenuAction()

    data class StartActivity(val clazz: java.lang.Class<out Activity>) : MenuAction()

    data class StartFeatureActivity(val feature:FeatureType):MenuAction()

    data class StartItpsActivity(val feature: ITPSFeatureType):MenuAction()

    object StartFMFeature:MenuAction()

    data class UjetStartRequest(val pair:Pair<UjetCustomData, String>):MenuAction()

}
