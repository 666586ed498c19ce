package com.pritario.license.provider

import com.pritario.license.provider.model.LicenseResult
import com.pritario.license.provider.model.RegisteredLicense
import com.pritario.license.provider.model.RegisteredLicenseResult
import com.pritario.license.provider.model.WalletKeyDetails

/**
 * getWalletRegisteredLicenseResult may be called without details, which then defaults to null.
 */
interface RegisteredLicenseProvider {

    // -- Current registered license operations --

    // Get the registered license.
    suspend fun getRegisteredLicense(license: RegisteredLicense): LicenseResult

    // -- Wallet license operations --

    // Find a Wallet account location that owns the specified Wallet Key.
    suspend fun getWalletRegisteredLicenseResult(
        walletKey: String,
        details: WalletKeyDetails? = null
    ): RegisteredLicenseResult

    // -- Social Account license operations --

    // Types of social logins that are supported.
    enum class SocialLoginType {
        /**
         * socialLoginTypes states which of these an implementation supports. Check it before
         * calling the getAccountRegisteredLicenseResult overload that takes a SocialLoginType.
         */
        FACEBOOK,
        GOOGLE
    }

    // Get the set of social logins that are supported.
    val socialLoginTypes: Set<SocialLoginType>

    // Find an account location that owns the given id or account.
    suspend fun getAccountRegisteredLicenseResult(
        id: String,
        type: String
    ): RegisteredLicenseResult

    // Find an account location for the given social login type.
    suspend fun getAccountRegisteredLicenseResult(type: SocialLoginType): RegisteredLicenseResult

    // -- URL locations for wallet & social login operations --

    // Url types.
    enum class Url {
        /**
         * getUrl returns null for every type unless an implementation overrides it, so callers
         * must handle a missing URL.
         */
        WALLET_KEY_OVERUSED,
        WALLET_KEY_ACTIVATION,
        ACCOUNT_CREATE,
        ACCOUNT_RESET
    }

    // Get the url for the specific operation.
    fun getUrl(type: Url): String? { return null }

}
