/*
 * Describes a deep link into the licensing screens as a base URI plus optional return URL, plans
 * layout, campaign, analytics session id, policy type and auth page. fromBundle reads these extras
 * from fixed Bundle keys, and fromEntryPointBundle first copies the "entry_point_" prefixed
 * campaign keys onto those keys and then delegates to fromBundle. toUri goes the other way and
 * appends some of the fields to the base URI as query parameters. The lazy type classifies the
 * link by matching prefixes against the Type enum, and decodeToRequiredProfile turns a
 * comma-separated id list into a RequiredProfile for the auth page.
 */
package com.pritario.feature.licensing

import android.net.Uri
import android.os.Bundle

import com.avast.android.purchaseflow.tracking.data.OriginType
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.PlansSpec
import com.pritario.license.provider.model.AuthPage
import com.pritario.license.provider.model.RequiredProfile

data class DeepLink(
    val uri: String,
    val returnUrl: Uri? = null,
    val plansLayout: PlansLayout? = null,
    val campaign: Campaign? = null,
    val campaignAnalyticsSessionId: String? = null,
    val policyType: PolicyType? = null,
    val authPage: AuthPage? = null,
) {
    // First Type whose uri prefixes this link's uri, or null if none matches
    val type by lazy {
        when {
            uri.startsWith(Type.ABOUT_SPEC1.uri) -> Type.ABOUT_SPEC1
            uri.startsWith(Type.ABOUT_SPEC2.uri) -> Type.ABOUT_SPEC2
            uri.startsWith(Type.PLANS.uri) -> Type.PLANS
            uri.startsWith(Type.DIRECT_PLANS.uri) -> Type.DIRECT_PLANS
            uri.startsWith(Type.PRODUCT_KEY.uri) -> Type.PRODUCT_KEY
            uri.startsWith(Type.PARTNER_CODE.uri) -> Type.PARTNER_CODE
            uri.startsWith(Type.UPSELL.uri) -> Type.UPSELL
            uri.startsWith(Type.CROSS_SELL.uri) -> Type.CROSS_SELL
            uri.startsWith(Type.ONBOARD.uri) -> Type.ONBOARD
            uri.startsWith(Type.POLICY.uri) -> Type.POLICY
            uri.startsWith(Type.REGISTER_LICENSE.uri) -> Type.REGISTER_LICENSE
            uri.startsWith(Type.GET_REGISTERED_LICENSE.uri) -> Type.GET_REGISTERED_LICENSE
            uri.startsWith(Type.LOGIN.uri) -> Type.LOGIN
            uri.startsWith(Type.ADD_DEVICE.uri) -> Type.ADD_DEVICE
            uri.startsWith(Type.WALLET_KEY.uri) -> Type.WALLET_KEY
            else -> null
        }
    }

    /**
     * Writes the return URL, plans spec, campaign fields and analytics session id. The policy type
     * and auth page are not written, and campaign parameters are added only when a campaign
     * exists.
     */
    fun toUri(): Uri =
        Uri.parse(uri).buildUpon().apply {
            returnUrl?.let { appendQueryParameter(ARG_RETURN_URL, it.toString()) }
            // The value written is always PlansSpec.PLANS_SPEC4's value and is not taken from the
            // layout; only the presence of a layout decides whether the parameter appears.
            plansLayout?.let { appendQueryParameter(ARG_PLANS_SPEC, PlansSpec.PLANS_SPEC4.value) }
            campaign?.let { campaign ->
                appendQueryParameter(ARG_CAMPAIGN_ORIGIN, campaign.origin)
                appendQueryParameter(ARG_CAMPAIGN_CATEGORY, campaign.category)
                appendQueryParameter(ARG_CAMPAIGN_ORIGIN_TYPE, campaign.originType.toString())
                appendQueryParameter(ARG_CAMPAIGN_EXIT_OVERLAY, campaign.exitOverlay.toString())
            }
            campaignAnalyticsSessionId?.let { appendQueryParameter(ARG_CAMPAIGN_ANALYTICS_SESSION_ID,
                                                                   it) }
        }.build()

    companion object {
        const val ARG_RETURN_URL = "return_url"
        const val ARG_PLANS_SPEC = "plans_spec"
        const val ARG_POLICY_TYPE = "policy_type"
        const val ARG_SIGN_UP = "sign_up"
        const val ARG_START_SIGN_IN = "start_sign_in"
        const val ARG_REQUIRED_PROFILE = "required_profile"

        const val ARG_CAMPAIGN_ORIGIN = "campaign_origin"
        const val ARG_CAMPAIGN_CATEGORY = "campaign_category"
        const val ARG_CAMPAIGN_MESSAGING_ID = "campaign_messaging_id"
        const val ARG_CAMPAIGN_ORIGIN_TYPE = "campaign_origin_type"
        const val ARG_CAMPAIGN_EXIT_OVERLAY = "campaign_exit_overlay"
        const val ARG_CAMPAIGN_ANALYTICS_SESSION_ID = "campaign_analytics_session_id"

        // A fresh Bundle is always passed on, even when bundle is null, so fromBundle never sees
        // null from this path. A missing origin type becomes OriginType.UNDEFINED.id and a missing
        // exit overlay becomes false.
        fun fromEntryPointBundle(uri: String, bundle: Bundle? = null) =
            fromBundle(uri,
                       Bundle().apply {
                           bundle?.let {
                               putString(ARG_CAMPAIGN_ORIGIN,
                                         it.getString("entry_point_campaign_origin"))
                               putString(ARG_CAMPAIGN_CATEGORY,
                                         it.getString("entry_point_campaign_category"))
                               putInt(ARG_CAMPAIGN_ORIGIN_TYPE,
                                      it.getInt("entry_point_campaign_origin_type",
                                                OriginType.UNDEFINED.id))
                               putString(ARG_CAMPAIGN_ANALYTICS_SESSION_ID,
                                         it.getString("entry_point_campaign_analytics_session_id"))
                               putBoolean(ARG_CAMPAIGN_EXIT_OVERLAY,
                                          it.getBoolean("entry_point_campaign_exit_overlay",
                                                        false))
                           }
                       })

        // With a non-null bundle, getInt and getBoolean return 0 or false for missing keys. So
        // originType is never null, and authPage is always built, with startSignIn and signUp
        // false when the keys are absent. Only a null bundle leaves both null.
        fun fromBundle(uri: String, bundle: Bundle? = null): DeepLink {
            val returnUrl = bundle?.getString(ARG_RETURN_URL)?.let { Uri.parse(it) }
            // An absent spec is passed to fromValue as an empty string, and the layout stays null
            // only when fromValue returns null.
            val specValue = PlansSpec.fromValue(bundle?.getString(ARG_PLANS_SPEC) ?: "")
            val layout = specValue?.let { PlansLayout(it.value) }
            val origin = bundle?.getString(ARG_CAMPAIGN_ORIGIN)
            val category = bundle?.getString(ARG_CAMPAIGN_CATEGORY)
            val originType = bundle?.getInt(ARG_CAMPAIGN_ORIGIN_TYPE)
            val campaignAnalyticsSessionId = bundle?.getString(ARG_CAMPAIGN_ANALYTICS_SESSION_ID)
            val messagingId = bundle?.getString(ARG_CAMPAIGN_MESSAGING_ID)
            val exitOverlay = bundle?.getBoolean(ARG_CAMPAIGN_EXIT_OVERLAY)
            // A campaign needs a non-empty category and origin. With an empty bundle from
            // fromEntryPointBundle, origin type 0 passes the null check, but the missing strings
            // still yield no campaign.
            val campaign = if (!category.isNullOrEmpty() && !origin.isNullOrEmpty() && originType != null) {
                Campaign(category, origin, OriginType.fromId(originType), exitOverlay ?: false, messagingId)
            } else {
                null
            }
            val policyType = bundle?.getString(ARG_POLICY_TYPE)?.let { PolicyType.fromValue(it) }
            val startSignIn = bundle?.getBoolean(ARG_START_SIGN_IN)
            val signUp = bundle?.getBoolean(ARG_SIGN_UP)
            // Profile requirements are decoded only when the key is present; otherwise
            // requiredProfile is null inside the AuthPage.
            val requiredProfile = bundle?.getString(ARG_REQUIRED_PROFILE)?.decodeToRequiredProfile()
            val authPage =
                if (startSignIn != null && signUp != null) {
                    AuthPage {
                        this.startSignIn = startSignIn
                        this.signUp = signUp
                        this.requiredProfile = requiredProfile
                    }
                } else {
                    null
                }
            return DeepLink(uri,
                            returnUrl,
                            layout,
                            campaign,
                            campaignAnalyticsSessionId,
                            policyType,
                            authPage)
        }
    }

    enum class Type(val uri: String) {
        ABOUT_SPEC1("internal://licensing/about?spec=AboutSpec1"),
        ABOUT_SPEC2("internal://licensing/about?spec=AboutSpec2"),
        PLANS("internal://licensing/plans"),
        DIRECT_PLANS("internal://licensing/direct_plans"),
        PRODUCT_KEY("internal://licensing/productkey"),
        PARTNER_CODE("internal://licensing/partnercode"),
        UPSELL("internal://licensing/upsell"),
        CROSS_SELL("internal://licensing/cross_sell"),
        ONBOARD("internal://licensing/onboard"),
        POLICY("internal://licensing/policy"),
        REGISTER_LICENSE("internal://licensing/register_license"),
        GET_REGISTERED_LICENSE("internal://licensing/get_registered_license"),
        LOGIN("internal://licensing/login"),
        ADD_DEVICE("internal://licensing/add_device"),
        WALLET_KEY("internal://licensing/wallet_key"),
        ;

        fun toUri(): Uri = Uri.parse(uri)
    }
}

// Decodes a comma-separated list of profile field ids into a RequiredProfile
fun String.decodeToRequiredProfile(): RequiredProfile {
    // Tokens that are not integers are dropped and duplicates have no effect. For example,
    // "1,5,x,8" sets fullAddress, country and phoneNumber, while "" yields the list [""], then no
    // ids, so every flag is false.
    val decodedList = split(',').mapNotNull { it.toIntOrNull() }

    return RequiredProfile {
        fullAddress = decodedList.contains(1)
        state = decodedList.contains(2)
        city = decodedList.contains(3)
        zipcode = decodedList.contains(4)
        country = decodedList.contains(5)
        name = decodedList.contains(6)
        language = decodedList.contains(7)
        phoneNumber = decodedList.contains(8)
    }
}
