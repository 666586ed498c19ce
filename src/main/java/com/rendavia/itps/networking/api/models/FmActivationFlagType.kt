/*
 * Enumerates activation flags, each holding one key string used both as its serialized JSON name
 * and as flagValue.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FmActivationFlagType(val flagValue: String) {
    /**
     * Keep each SerialName equal to its constructor argument, or JSON encoding and flagValue give
     * different strings.
     */
    @SerialName("fmActivationLastShown")
    FM_ACTIVATION_LAST_SHOWN("fmActivationLastShown"),
    @SerialName("fmCreditBalanceActivationLastShown")
    FM_CREDIT_BALANCE_ACTIVATION_LAST_SHOWN("fmCreditBalanceActivationLastShown"),
    @SerialName("fmNewAccountActivationLastShown")
    FM_NEW_ACCOUNT_ACTIVATION_LAST_SHOWN("fmNewAccountActivationLastShown"),
}
