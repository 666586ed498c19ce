/*
 * Models one month's entry of a payment history for kotlinx.serialization, with two optional
 * enums: one for the kind of month and one for its rating. Each enum is read from and written as
 * its exact upper-case string. Both fields default to null, so an object that omits either key
 * still decodes.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryYearJanuary(
    val monthType: MonthType? = null,
    val value: Value? = null,
) {
    /**
     * Each constant's SerialName and value property hold the same string, so value gives the JSON
     * text without the serializer. Renaming a constant keeps the JSON form as long as its
     * SerialName stays.
     */
    @Serializable
    enum class MonthType(val value: String) {
        @SerialName("NO_DATA") NO_DATA("NO_DATA"),
        @SerialName("NEGATIVE") NEGATIVE("NEGATIVE"),
        @SerialName("POSITIVE") POSITIVE("POSITIVE"),
        @SerialName("COLLECTION") COLLECTION("COLLECTION"),
        @SerialName("NEW_ACCOUNT") NEW_ACCOUNT("NEW_ACCOUNT"),
        @SerialName("BANKRUPTCY") BANKRUPTCY("BANKRUPTCY"),
        @SerialName("FORECLOSURE") FORECLOSURE("FORECLOSURE"),
        @SerialName("VOLUNTARY_SURRENDER") VOLUNTARY_SURRENDER("VOLUNTARY_SURRENDER"),
        @SerialName("REPOSSESSION") REPOSSESSION("REPOSSESSION"),
        @SerialName("CHARGE_OFF") CHARGE_OFF("CHARGE_OFF"),
        @SerialName("COLLECTION_CHARGEOFF") COLLECTION_CHARGEOFF("COLLECTION_CHARGEOFF"),
    }

    /**
     * Shares strings such as BANKRUPTCY and COLLECTION with MonthType, but the enums are separate
     * types, so MonthType.BANKRUPTCY never equals Value.BANKRUPTCY. Compare them by value instead.
     */
    @Serializable
    enum class Value(val value: String) {
        @SerialName("PAYS_AS_AGREED") PAYS_AS_AGREED("PAYS_AS_AGREED"),
        @SerialName("DAYSLATE_30") DAYSLATE_30("DAYSLATE_30"),
        @SerialName("DAYSLATE_60") DAYSLATE_60("DAYSLATE_60"),
        @SerialName("DAYSLATE_90") DAYSLATE_90("DAYSLATE_90"),
        @SerialName("DAYSLATE_120") DAYSLATE_120("DAYSLATE_120"),
        @SerialName("DAYSLATE_150") DAYSLATE_150("DAYSLATE_150"),
        @SerialName("DAYSLATE_180") DAYSLATE_180("DAYSLATE_180"),
        @SerialName("TOO_NEW_TO_RATE") TOO_NEW_TO_RATE("TOO_NEW_TO_RATE"),
        @SerialName("BANKRUPTCY") BANKRUPTCY("BANKRUPTCY"),
        @SerialName("COLLECTION") COLLECTION("COLLECTION"),
        @SerialName("FORECLOSURE") FORECLOSURE("FORECLOSURE"),
        @SerialName("VOLUNTARY_SURRENDER") VOLUNTARY_SURRENDER("VOLUNTARY_SURRENDER"),
        @SerialName("REPOSSESSION") REPOSSESSION("REPOSSESSION"),
        @SerialName("CHARGE_OFF") CHARGE_OFF("CHARGE_OFF"),
        @SerialName("COLLECTION_CHARGEOFF") COLLECTION_CHARGEOFF("COLLECTION_CHARGEOFF"),
        @SerialName("ZERO_BAL_AND_CURR_ACCT") ZERO_BAL_AND_CURR_ACCT("ZERO_BAL_AND_CURR_ACCT"),
        @SerialName("NOT_REPORTED") NOT_REPORTED("NOT_REPORTED"),
        @SerialName("UNAVAILABLE") UNAVAILABLE("UNAVAILABLE"),
    }
}
