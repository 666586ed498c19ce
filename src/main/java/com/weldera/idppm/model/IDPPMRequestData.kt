/*
 * Bundles tokens, country and language codes, trace ID and plan details for a request into a
 * Parcelable data object.
 */
package com.weldera.idppm.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class IDPPMRequestData constructor(
    val accessToken: String,
    val refreshToken: String? = null,
    val idToken: String? = null,
    var sku: String? = null,
    var psn: String? = null,
    var countryCode: String,
    val languageCode: String,
    val traceId: String,
    var plan: String? = null,
    var isCreditPlan: Boolean = false,
    val deferred: Boolean = false,
    var ppeFlow: String? = null
) : Parcelable{
    /**
     * Declared outside the constructor, so Parcelize skips it and data-class equality ignores it;
     * likewise the three fields below.
     */
    internal var spaLaunchURL: String? = null
    internal var isAppleRelayEmailID:Boolean = false
    internal var flowType : String? = null
    internal var metaData : String? = null
}
