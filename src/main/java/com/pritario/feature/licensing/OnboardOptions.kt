/*
 * Carries JSON-mapped flags saying which onboarding routes are enabled; only sign-in defaults to
 * on.
 */
package com.pritario.feature.licensing

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a key missing from the JSON keeps that default value.
 */
data class OnboardOptions(
    @SerializedName("purchase")
    val purchase: Boolean = false,
    @SerializedName("product_key")
    val productKey: Boolean = false,
    @SerializedName("partner_code")
    val partnerCode: Boolean = false,
    @SerializedName("wallet_key")
    val walletKey: Boolean = false,
    @SerializedName("sign_in")
    val signIn: Boolean = true,
    @SerializedName("service_provider")
    val serviceProvider: Boolean = false,
)
