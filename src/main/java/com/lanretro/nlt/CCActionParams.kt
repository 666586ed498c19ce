/*
 * Describes each kind of action request as a parcelable value carried in an Intent extra. A shared
 * base holds the action name, the loud or silent flag, credentials, receipts and page choices.
 * Each subtype fixes its action string and loud flag through the base constructor and overrides
 * the open properties it takes as arguments, so reads through the base type see the subtype's
 * values. A receiver calls fromIntent to recover the value, then uses toHashTag for a compact
 * summary and isSilentActionSupported to check whether the request may run silently.
 */
package com.lanretro.nlt

import android.content.Intent
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Base class for all CC action parameters
 */
sealed class CCActionParams private constructor(
    val action: String,
    open val cckey: String = "",
    open val accessToken: String = "",
    open val loud: Boolean = false,
    open val receipts: List<PurchaseReceipt> = listOf(),
    open val authPage: AuthPage? = null,
    open val queryAccount: Boolean = false,
    open val psn: String = "",
    open val useSnapdeId: Boolean? = null,
    open val requiredProfile: String? = null
) : Parcelable {

    companion object {
        /**
         * A sender must store the parameters under this key for fromIntent to find them.
         */
        const val KEY_PARAMETERS = "cc.parameters"

        /**
         * Returns None when the intent is null or has no parcelable under KEY_PARAMETERS, so
         * callers never get null.
         */
        internal fun fromIntent(intent: Intent?): CCActionParams {
            return intent?.getParcelableExtra(KEY_PARAMETERS) ?: None()
        }
    }

    fun toHashTag(): String {
        // Tags for an empty cckey, empty token, empty receipts or null authPage become empty
        // strings and are filtered out, so no double spaces appear. For example, EnterKey("abc")
        // yields "#enterkey #loud #access_token", and SubscriptionUpgrade with receipts yields
        // "#onboard #silent #receipts" because it inherits the onboard action.
        val params = listOf(
            "#$action",
            if(this.loud) "#loud" else "#silent",
            if (this.cckey.isNotEmpty()) "#cckey" else "",
            if (this.accessToken.isNotEmpty()) "#access_token" else "",
            if (this.receipts.isNotEmpty()) "#receipts" else "",
            if (this.authPage != null) "#authPage" else ""
        ).filter { it.isNotEmpty() }.joinToString(" ")
        return params
    }

    fun isSilentActionSupported(): Boolean {
        // Only these four types answer true, and the check is by type alone, so the instance's
        // loud flag is not consulted.
        return when(this) {
            is OnboardWithPSN, is PmvUpgrade, is RefreshServiceResponse, is RefreshProductInstance -> true
            else -> false
        }
    }

    /**
     * No file descriptors are written, so the contents mask is zero.
     */
    override fun describeContents(): Int = 0

    // region - Fixed Flow Actions

    @Parcelize
    object ResumeOnboarding: CCActionParams(
        "ResumeOnboarding"
    ), Parcelable

    /**
     * This and the next type are plain classes without fields, so each instance equals only
     * itself, unlike the ResumeOnboarding singleton above.
     */
    @Parcelize
    class RefreshProductInstance: CCActionParams(
        "RefreshProductInstance"
    ), Parcelable

    @Parcelize
    class RefreshServiceResponse: CCActionParams(
        "RefreshServiceResponse"
    ), Parcelable

    // endregion

    @Parcelize
    data class Login(
        override val authPage: AuthPage? = null,
        override val queryAccount: Boolean = false,
        override val requiredProfile: String? = null
    ) : CCActionParams(
        action = "login",
        loud = true,
        authPage = authPage
    ), Parcelable

    /**
     * Only queryAccount varies per instance; the action and loud flag are fixed.
     */
    @Parcelize
    class Register(
        override val queryAccount: Boolean = false
    ) : CCActionParams(
        action = "register",
        loud = true,
        queryAccount = queryAccount,
    ), Parcelable

    /**
     * Inherits the onboard action and the silent default from Onboard. useSnapdeId is not passed
     * up, but reads go to this override.
     */
    @Parcelize
    open class OnboardWithReceipts(
        override val receipts: List<PurchaseReceipt>,
        override val accessToken: String = "",
        override val useSnapdeId: Boolean? = null
    ) : Onboard(
        receipts = receipts,
        accessToken = accessToken
    ), Parcelable

    /**
     * Subtypes pass only the fields they need and leave the rest at their empty defaults.
     */
    @Parcelize
    open class Onboard(
        override val cckey: String = "",
        override val receipts: List<PurchaseReceipt> = emptyList(),
        override val loud: Boolean = false,
        override val accessToken: String = "",
        override val authPage: AuthPage? = null,
        override val queryAccount: Boolean = false,
        override val psn: String = ""
    ) : CCActionParams(
        action = "onboard",
        cckey = cckey,
        accessToken = accessToken,
        loud = loud,
        receipts = receipts,
        authPage = authPage,
        queryAccount = queryAccount,
        psn = psn
    ), Parcelable{
        /**
         * Produces a plain Onboard even when called on a subtype. It copies cckey, receipts,
         * accessToken and authPage, forces loud on and queryAccount off, and does not carry over
         * psn or subtype fields.
         */
        fun toLoud(): Onboard {
            return Onboard(
                cckey = this.cckey,
                receipts = this.receipts,
                loud = true,
                accessToken = this.accessToken,
                authPage = this.authPage,
                queryAccount = false)
        }
    }

    /**
     * Always loud, and always targets a sign-in page built from showCreateAccount.
     */
    @Parcelize
    data class OnboardWithSignIn(
        val showCreateAccount: Boolean = false,
        override val queryAccount: Boolean = false
    ) : Onboard(
        loud = true,
        authPage = AuthPage.SignIn(showCreateAccount),
        queryAccount = queryAccount
    ), Parcelable

    /**
     * A loud onboarding that carries only an access token.
     */
    @Parcelize
    data class OnboardToReactivate(
        override val accessToken: String = "",
    ) : Onboard(
        loud = true,
        accessToken = accessToken
    ), Parcelable

    /**
     * Silent by default, since loud stays at Onboard's false.
     */
    @Parcelize
    open class OnboardWithAccessToken(
        override val accessToken: String
    ) : Onboard(
        accessToken = accessToken
    ), Parcelable

    /**
     * One of the four silent-capable types named in isSilentActionSupported.
     */
    @Parcelize
    data class OnboardWithPSN(
        override val psn: String
    ) : Onboard(
        psn = psn
    ), Parcelable

    /**
     * Returned by fromIntent when no parameters are present; its tags are "#none #silent".
     */
    @Parcelize
    class None constructor(): CCActionParams(
        "none"
    ), Parcelable

    @Parcelize
    class AddDevice constructor(): CCActionParams(
        "adddevice",
        loud = true
    ), Parcelable

    @Parcelize
    class EnterPartnerCode constructor(): CCActionParams(
        "enterpartnercode",
        loud = true
    ), Parcelable

    /**
     * Always loud; the token is optional and defaults to empty.
     */
    @Parcelize
    data class EnterKey(
        override val accessToken: String = ""
    ) : CCActionParams(
        action = "enterkey",
        accessToken = accessToken,
        loud = true
    ), Parcelable

    @Parcelize
    data class RefreshSubscription(
        override val accessToken: String = ""
    ) : CCActionParams(
        action = "refreshsubscription",
        accessToken = accessToken,
        loud = true
    ), Parcelable

    /**
     * The action name here is capitalised, so toHashTag prints "#Activate".
     */
    @Parcelize
    data class Activate(
        override val cckey: String = ""
    ) : CCActionParams(
        action = "Activate",
        cckey = cckey,
        loud = true // this one can only be loud
    ), Parcelable

    /**
     * Sends the onboard action silently with receipts; it differs from SubscriptionCrossSell only
     * in that the access token may be omitted.
     */
    @Parcelize
    data class SubscriptionUpgrade(
        override val receipts: List<PurchaseReceipt>,
        override val accessToken: String = ""
    ) : OnboardWithReceipts(
        receipts,
        accessToken
    ), Parcelable

    @Parcelize
    data class SubscriptionCrossSell(
        override val receipts: List<PurchaseReceipt>,
        override val accessToken: String
    ) : OnboardWithReceipts(
        receipts,
        accessToken
    ), Parcelable

    /**
     * Unlike the subscription subtypes, this extends the base directly, so it has its own action
     * and is always loud.
     */
    @Parcelize
    data class Renew(
        override val receipts: List<PurchaseReceipt>,
        override val accessToken: String = ""
    ) : CCActionParams(
        action = "renew",
        accessToken = accessToken,
        receipts = receipts,
        loud = true
    ), Parcelable

    /**
     * Silent by default and listed by isSilentActionSupported; its action string is "upgrade".
     */
    @Parcelize
    data class PmvUpgrade(
        override val accessToken: String = ""
    ) : CCActionParams(
        action = "upgrade",
        accessToken = accessToken
    ), Parcelable

    /**
     * Always loud, and carries only receipts.
     */
    @Parcelize
    data class SeatTransfer(
        override val receipts: List<PurchaseReceipt>,
    ) : CCActionParams(
        action = "SeatTransfer",
        receipts = receipts,
        loud = true
    ), Parcelable
}
