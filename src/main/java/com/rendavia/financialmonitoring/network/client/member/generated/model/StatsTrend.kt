/*
 * Holds four optional trend directions read with kotlinx.serialization; each is its own enum whose
 * SerialName strings map JSON text to constants.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that omits any of the four keys still decodes.
 */
@Serializable
data class StatsTrend (

    val expenses: Expenses? = null,

    val income: Income? = null,

    val savings: Savings? = null,

    val transfers: Transfers? = null

) {

    /**
     * The value property repeats each wire string, so callers can read it without running the
     * serializer.
     */
    @Serializable
    enum class Expenses(val value: String) {
        @SerialName(value = "higher") higher("higher"),
        @SerialName(value = "lower") lower("lower"),
        @SerialName(value = "stable") stable("stable");
    }

    /**
     * Income, Savings and Transfers repeat this shape as distinct types, so a constant of one
     * cannot fill another property.
     */
    @Serializable
    enum class Income(val value: String) {
        @SerialName(value = "higher") higher("higher"),
        @SerialName(value = "lower") lower("lower"),
        @SerialName(value = "stable") stable("stable");
    }

    @Serializable
    enum class Savings(val value: String) {
        @SerialName(value = "higher") higher("higher"),
        @SerialName(value = "lower") lower("lower"),
        @SerialName(value = "stable") stable("stable");
    }

    @Serializable
    enum class Transfers(val value: String) {
        @SerialName(value = "higher") higher("higher"),
        @SerialName(value = "lower") lower("lower"),
        @SerialName(value = "stable") stable("stable");
    }

}
