/*
 * Holds one license's holder, state, lifetime, subscription, attributes, tokens and meter totals,
 * decoded with kotlinx.serialization. issuedTime is read and written as a string through
 * InstantAsStringSerializer. The callback token is found in the token list each time it is read.
 */
package com.pritario.license.genclient.model

import com.pritario.license.genclient.http.InstantAsStringSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
data class LicenseInfo(

    val externalReferenceId: String? = null,
    val issuedTo: IssuedTo,
    @Serializable(with = InstantAsStringSerializer::class)
    val issuedTime: Instant,
    val productInstanceId: String? = null,
    val state: LicenseState,
    val subState: LicenseSubState,
    val ttl: TimeToLive,
    val userAccountId: String? = null,
    val isOwner: Boolean? = null,
    val subscription: Subscription,
    val licenseAttributes: List<LicenseAttributes> = emptyList(),
    val tokens: List<Token> = emptyList(),
    val meterTotals: List<LicenseTermsUsageMeter> = emptyList()
) {


    /**
     * Has no backing field, so kotlinx.serialization leaves it out. It returns the first token
     * whose type equals KEY_CALLBACK_TOKEN, or an empty string when none matches.
     */
    val callBackToken: String
        get() = tokens.firstOrNull {
            it.type == KEY_CALLBACK_TOKEN
        }?.token ?: ""

    companion object {
        const val KEY_CALLBACK_TOKEN = "CALLBACK_TOKEN"
    }

    /**
     * Each constant's value string is spelled the same as its name.
     */
    enum class LicenseAttributes(val value: String) {
        CC_AUTH_FAIL("CC_AUTH_FAIL"),
        REQUEST_REGISTRATION("REQUEST_REGISTRATION"),
        DISABLE_VPN("DISABLE_VPN"),
        HIDE_SUB_WARNINGS("HIDE_SUB_WARNINGS"),
        BILLING_UPDATE("BILLING_UPDATE"),
        CREDIT_CARD_ABOUT_TO_EXPIRE("CREDIT_CARD_ABOUT_TO_EXPIRE"),
        BETTER_PRODUCT_EXISTS("BETTER_PRODUCT_EXISTS"),
        UNKNOWN("UNKNOWN");
    }
}
