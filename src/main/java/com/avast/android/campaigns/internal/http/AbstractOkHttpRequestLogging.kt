/*
 * Formats request params and response details for the IPM developer log; execute logs the params
 * before building the call and the response after it arrives.
 */
package com.avast.android.campaigns.internal.http

import com.avast.android.campaigns.internal.core.LH

import retrofit2.Response

internal fun IpmRequestParams.toLogForIpmDevs(): String {
    val placements = ", placement=" + placement

    return "campaignCategory=" + campaignCategory + ", " +
        "campaign=" + campaign + ", " +
        "messagingId=" + messagingId +
        placements +
        ", elementId=" + elementId
}

internal fun <T, R : RequestParams> AbstractOkHttpRequest<T, R>.logResponseForIpmDevs(response: Response<T>, params: IpmRequestParams) {
    LH.ipmDev.d("Response code: " + response.code())
    // OkHttp header lookup ignores case; a missing header logs nothing beyond the response code.
    val contentIdentifier = response.headers()["content-identifier"]

    if (contentIdentifier != null) {
        // The value UNKNOWN SCREEN is logged as an error with the request params and a checklist;
        // any other value is logged at debug level.
        if (contentIdentifier != "UNKNOWN SCREEN") {
            LH.ipmDev.d("Received content-identifier: $contentIdentifier")
        } else {
            LH.ipmDev.e("No IPM screen received for request with " + params.toLogForIpmDevs() + "! Check the following on IPM:\n" +
                "   1) screen is on dev environment\n" +
                "   2) targeting of the screen is correct (e.g. product, campaign, element, etc.)")
        }
    }
}
