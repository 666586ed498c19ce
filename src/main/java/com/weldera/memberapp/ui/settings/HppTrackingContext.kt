package com.weldera.memberapp.ui.settings

import android.os.Parcelable
import com.weldera.memberapp.ui.dashboard.BillingMessageNotificationType
import com.weldera.memberapp.ui.extension.BillingMessageNotificationTypeExtensionsKt
import kotlinx.parcelize.Parcelize

@Parcelize
data class HppTrackingContext(
    val flow: HppFlow,
    val campaignCode: String? = null,
    val trafficChannel: String = "MobileApp",
    val originSource: String = "LLMobileApp",
) : Parcelable {
    companion object {
        /**
         * @return The tracking context with a derived [HppFlow], or null if [notificationType] is null.
         */
        fun from(notificationType: BillingMessageNotificationType?): HppTrackingContext? =
            notificationType?.let { HppTrackingContext(flow = BillingMessageNotificationTypeExtensionsKt.toHppFlow(it)) }

        /**
         * @param alertType Alert type, also used as the campaign code
         */
        fun from(alertType: String?): HppTrackingContext? =
            alertType?.takeIf { it.isNotBlank() }?.let {
                // The alert type sets both the flow and the campaign code.
                HppTrackingContext(
                    flow = WebViewActivity.mapAlertTypeStringToHppPayloadFlow(alertType),
                    campaignCode = alertType,
                )
            }
    }
}
