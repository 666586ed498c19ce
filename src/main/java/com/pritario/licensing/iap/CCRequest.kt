/*
 * Defines a closed set of Parcelable requests, each tagged with its own integer code from 1000 to
 * 1012, that can be passed between Android components and later turned into a CCActionParams
 * value. Most subtypes have a conversion method (toActionParams, toSignInParams or toLoginParams)
 * that maps the request, plus an access token from the caller for some, into the matching action
 * parameters. ResumeOnboarding has no such method. Each subtype writes its fields to a Parcel in a
 * fixed order, and its CREATOR reads them back in exactly that order, so the two must change
 * together. The stateless singleton subtypes write one marker int that their CREATOR reads and
 * discards.
 */
package com.pritario.licensing.iap

import android.os.Parcel
import android.os.Parcelable
import com.lanretro.nlt.AuthPage
import com.lanretro.nlt.CCActionParams
import com.lanretro.nlt.PurchaseReceipt

/**
 * The code passed to the base constructor identifies the subtype, and each constant below is used
 * by exactly one subtype, so a new subtype needs its own unused code to keep them distinct.
 */
sealed class CCRequest(val code: Int) : Parcelable {

    companion object {
        const val CODE_ONBOARD_WITH_RECEIPT = 1000
        const val CODE_ONBOARD_WITH_CC_KEY = 1001
        const val CODE_ONBOARD_WITH_SIGN_IN = 1002
        const val CODE_ONBOARD_TO_REACTIVATE = 1003
        const val CODE_ENTER_PRODUCT_KEY = 1004
        const val CODE_ENTER_PARTNER_CODE = 1005
        const val CODE_REFRESH_SUBSCRIPTION = 1006
        const val CODE_PMV_UPGRADE = 1007
        const val CODE_RESUME_ONBOARDING = 1008
        const val CODE_ADD_DEVICE = 1009
        const val CODE_REGISTER = 1010
        const val CODE_LOGIN = 1011
        const val CODE_CREATE_ACCOUNT = 1012
    }

    /**
     * True in only three cases: an OnboardWithReceipt whose purchase is EXISTING, any
     * OnboardWithSignIn, and EnterProductKey. For example, an OnboardWithReceipt with Purchase.NEW
     * or RENEW yields false, as does every other subtype.
     */
    val isOnboarding: Boolean
        get() =
            (this is OnboardWithReceipt && purchase == Purchase.EXISTING) ||
                    this is OnboardWithSignIn ||
                    this is EnterProductKey

    /**
     * Only the constant's name goes into the parcel and valueOf reads it back, so renaming a
     * constant changes the serialized form. Every constant must also be mapped in
     * OnboardWithReceipt.toActionParams.
     */
    enum class Purchase {
        NEW,
        RENEW,
        UPSELL,
        CROSS_SELL,
        CROSS_GRADE,
        EXISTING
    }

    /**
     * useSnapdeId has three states, and null, true and false all survive the parcel round trip.
     * legalDocuments is parcelled but is not used when building action parameters.
     */
    data class OnboardWithReceipt(
        val purchase: Purchase,
        val receipt: PurchaseReceipt,
        val legalDocuments: List<Product.LegalDocument> = emptyList(),
        val useSnapdeId: Boolean? = null
    ) : CCRequest(CODE_ONBOARD_WITH_RECEIPT) {
        override fun describeContents() = 0

        /**
         * The when is exhaustive over Purchase, so adding a constant breaks compilation here until
         * it is mapped. Every branch wraps the single receipt in a one-element list. Only NEW and
         * CROSS_GRADE forward useSnapdeId, while EXISTING builds the same params type without it.
         */
        fun toActionParams(accessToken: String): CCActionParams =
            when (purchase) {
                Purchase.RENEW -> CCActionParams.Renew(listOf(receipt), accessToken)
                Purchase.UPSELL -> CCActionParams.SubscriptionUpgrade(listOf(receipt), accessToken)
                Purchase.CROSS_SELL ->
                    CCActionParams.SubscriptionCrossSell(listOf(receipt), accessToken)
                Purchase.NEW,
                Purchase.CROSS_GRADE ->
                    CCActionParams.OnboardWithReceipts(listOf(receipt), accessToken, useSnapdeId)
                Purchase.EXISTING -> CCActionParams.OnboardWithReceipts(listOf(receipt), accessToken)
            }

        /**
         * Write order is purchase name, receipt, document count, each document, then the nullable
         * flag. createFromParcel must read in the same order, or every later field is misread.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(purchase.name)
            out.writeParcelable(receipt, flags)
            out.writeInt(legalDocuments.size)
            legalDocuments.forEach { it.writeToParcel(out, flags) }
            // Nullable boolean: presence flag, then the value
            if (useSnapdeId == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(if (useSnapdeId) 1 else 0)
            }
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<OnboardWithReceipt> =
                object : Parcelable.Creator<OnboardWithReceipt> {
                    // Kotlin evaluates constructor arguments left to right, which keeps these
                    // reads in the order writeToParcel used. valueOf throws on an unknown name,
                    // and a null name or receipt throws instead of producing a partial request.
                    override fun createFromParcel(parcel: Parcel): OnboardWithReceipt =
                        OnboardWithReceipt(
                            Purchase.valueOf(parcel.readString()!!),
                            requireNotNull(
                                parcel.readParcelable<PurchaseReceipt>(OnboardWithReceipt::class.java.classLoader)
                            ),
                            List(parcel.readInt()) {
                                // Reads exactly as many documents as the count written earlier.
                                // With a count of 0, List builds an empty list and reads no
                                // documents.
                                Product.LegalDocument.CREATOR.createFromParcel(parcel)
                            },
                            if (parcel.readInt() == 0) null else parcel.readInt() != 0
                        )

                    override fun newArray(size: Int) = arrayOfNulls<OnboardWithReceipt>(size)
                }
        }
    }

    /**
     * Carries only the key string, which is written as is and must be non-null when read back.
     */
    data class OnboardWithCCKey(val ccKey: String) : CCRequest(CODE_ONBOARD_WITH_CC_KEY) {
        override fun describeContents(): Int = 0

        fun toActionParams(
            accessToken: String,
        ) = CCActionParams.Onboard(
            cckey = ccKey,
            accessToken = accessToken,
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(ccKey)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<OnboardWithCCKey> = object : Parcelable.Creator<OnboardWithCCKey> {

                override fun createFromParcel(parcel: Parcel): OnboardWithCCKey {
                    // requireNotNull turns a missing string into an IllegalArgumentException
                    // instead of an object with a null key.
                    return OnboardWithCCKey(requireNotNull(parcel.readString()))
                }

                override fun newArray(size: Int): Array<out OnboardWithCCKey?>  = arrayOfNulls(size)
            }
        }
    }

    /**
     * queryAccount defaults to true and is stored in the parcel as 1 or 0.
     */
    data class OnboardWithSignIn(val queryAccount: Boolean = true) : CCRequest(CODE_ONBOARD_WITH_SIGN_IN) {
        override fun describeContents() = 0

        /**
         * The branch is picked from IapServices configuration when this is called, not when the
         * request is built. So the same request can become Login with a SignIn page given false,
         * or OnboardWithSignIn, depending on isAuthOnly. queryAccount is forwarded either way.
         */
        fun toActionParams(): CCActionParams =
            if (IapServices.config().isAuthOnly)
                CCActionParams.Login(AuthPage.SignIn(false), queryAccount)
            else
                CCActionParams.OnboardWithSignIn(queryAccount = queryAccount)

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (queryAccount) 1 else 0)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<OnboardWithSignIn> = object : Parcelable.Creator<OnboardWithSignIn> {

                override fun createFromParcel(parcel: Parcel): OnboardWithSignIn {
                    return OnboardWithSignIn(queryAccount = parcel.readInt() != 0)
                }

                override fun newArray(size: Int): Array<out OnboardWithSignIn?>  = arrayOfNulls(size)
            }
        }
    }

    /**
     * Has no state. The one int it writes is read and discarded by its CREATOR, which always
     * returns this same instance, so writes and reads stay balanced.
     */
    data object OnboardToReactivate : CCRequest(CODE_ONBOARD_TO_REACTIVATE) {
        override fun describeContents() = 0

        fun toActionParams(accessToken: String) =
            CCActionParams.OnboardToReactivate(accessToken)

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardToReactivate> = object :
            Parcelable.Creator<OnboardToReactivate> {

            override fun createFromParcel(parcel: Parcel): OnboardToReactivate {
                // Discards the marker written by writeToParcel. Skipping this read would leave the
                // int to be misread as whatever the parcel holds next.
                parcel.readInt()
                return OnboardToReactivate
            }

            override fun newArray(size: Int): Array<out OnboardToReactivate?> = arrayOfNulls(size)
        }
    }

    /**
     * Counts as onboarding through isOnboarding and, like the other stateless requests, parcels as
     * a single discarded int.
     */
    data object EnterProductKey : CCRequest(CODE_ENTER_PRODUCT_KEY) {
        override fun describeContents() = 0

        fun toActionParams(accessToken: String) =
            CCActionParams.EnterKey(accessToken)

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EnterProductKey> = object :
            Parcelable.Creator<EnterProductKey> {

            override fun createFromParcel(parcel: Parcel): EnterProductKey {
                parcel.readInt()
                return EnterProductKey
            }

            override fun newArray(size: Int): Array<out EnterProductKey?> = arrayOfNulls(size)
        }
    }

    data object EnterPartnerCode : CCRequest(CODE_ENTER_PARTNER_CODE) {
        override fun describeContents() = 0

        /**
         * Builds its params without an access token, unlike EnterProductKey.
         */
        fun toActionParams() =
            CCActionParams.EnterPartnerCode()

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EnterPartnerCode> = object :
            Parcelable.Creator<EnterPartnerCode> {

            override fun createFromParcel(parcel: Parcel): EnterPartnerCode {
                parcel.readInt()
                return EnterPartnerCode
            }

            override fun newArray(size: Int): Array<out EnterPartnerCode?> = arrayOfNulls(size)
        }
    }

    data object RefreshSubscription : CCRequest(CODE_REFRESH_SUBSCRIPTION) {
        override fun describeContents() = 0

        /**
         * Wraps the caller's access token unchanged. No request state is involved.
         */
        fun toActionParams(accessToken: String) =
            CCActionParams.RefreshSubscription(accessToken)

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RefreshSubscription> = object :
            Parcelable.Creator<RefreshSubscription> {

            override fun createFromParcel(parcel: Parcel): RefreshSubscription {
                parcel.readInt()
                return RefreshSubscription
            }

            override fun newArray(size: Int): Array<out RefreshSubscription?> = arrayOfNulls(size)
        }
    }

    data object PmvUpgrade : CCRequest(CODE_PMV_UPGRADE) {
        override fun describeContents() = 0

        /**
         * Follows the same stateless parcel pattern as the objects above, and its params need only
         * the access token.
         */
        fun toActionParams(accessToken: String) =
            CCActionParams.PmvUpgrade(accessToken)

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<PmvUpgrade> = object :
            Parcelable.Creator<PmvUpgrade> {

            override fun createFromParcel(parcel: Parcel): PmvUpgrade {
                parcel.readInt()
                return PmvUpgrade
            }

            override fun newArray(size: Int): Array<out PmvUpgrade?> = arrayOfNulls(size)
        }
    }

    /**
     * The only subtype without a conversion method. It carries nothing but its code and the marker
     * int.
     */
    data object ResumeOnboarding : CCRequest(CODE_RESUME_ONBOARDING) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ResumeOnboarding> = object :
            Parcelable.Creator<ResumeOnboarding> {

            override fun createFromParcel(parcel: Parcel): ResumeOnboarding {
                parcel.readInt()
                return ResumeOnboarding
            }

            override fun newArray(size: Int): Array<out ResumeOnboarding?> = arrayOfNulls(size)
        }
    }

    data object AddDevice : CCRequest(CODE_ADD_DEVICE) {

        override fun describeContents() = 0

        /**
         * Needs no token: AddDevice params are built with no arguments.
         */
        fun toActionParams() =
            CCActionParams.AddDevice()


        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AddDevice> = object : Parcelable.Creator<AddDevice> {

            override fun createFromParcel(parcel: Parcel): AddDevice {
                parcel.readInt()
                return AddDevice
            }

            override fun newArray(size: Int): Array<out AddDevice?> = arrayOfNulls(size)
        }
    }

    data object Register : CCRequest(CODE_REGISTER) {

        override fun describeContents() = 0

        /**
         * Like AddDevice, this takes no token and builds Register params with no arguments.
         */
        fun toActionParams() =
            CCActionParams.Register()

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Register> = object : Parcelable.Creator<Register> {

            override fun createFromParcel(parcel: Parcel): Register {
                parcel.readInt()
                return Register
            }

            override fun newArray(size: Int): Array<out Register?> = arrayOfNulls(size)
        }
    }

    /**
     * allowCreateAccount is stored as 1 or 0 and requiredProfile as a possibly null string.
     * Parcel.writeString accepts null and readString returns it as null, so an absent profile
     * survives the round trip.
     */
    data class Login(val allowCreateAccount: Boolean = false, val requiredProfile: String? = null) :
        CCRequest(CODE_LOGIN) {

        override fun describeContents() = 0

        /**
         * Unlike OnboardWithSignIn, the SignIn page here gets allowCreateAccount rather than a
         * fixed false, and the profile is passed by name.
         */
        fun toSignInParams(): CCActionParams.Login =
            CCActionParams.Login(AuthPage.SignIn(allowCreateAccount), requiredProfile = requiredProfile)

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (allowCreateAccount) 1 else 0)
            out.writeString(requiredProfile)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Login> = object : Parcelable.Creator<Login> {

                override fun createFromParcel(parcel: Parcel): Login {
                    return Login(
                        allowCreateAccount = parcel.readInt() != 0,
                        requiredProfile = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<out Login?>  = arrayOfNulls(size)
            }
        }
    }

    /**
     * Writes only requiredProfile, which may be null and reads back as null.
     */
    data class CreateAccount(val requiredProfile: String? = null) : CCRequest(CODE_CREATE_ACCOUNT) {

        /**
         * Fixes the page to AuthPage.CreateAccount and forwards requiredProfile, giving the same
         * Login params type that Login.toSignInParams builds.
         */
        fun toLoginParams(
        ): CCActionParams.Login {
            return CCActionParams.Login(
                authPage = AuthPage.CreateAccount,
                requiredProfile = requiredProfile
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(requiredProfile)
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<CreateAccount> = object : Parcelable.Creator<CreateAccount> {

                override fun createFromParcel(parcel: Parcel): CreateAccount {
                    return CreateAccount(
                        requiredProfile = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<out CreateAccount?> = arrayOfNulls(size)
            }
        }
    }
}
