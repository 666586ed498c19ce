/*
 * Describes one collection entry of a credit report as a kotlinx.serialization model that is
 * decoded from and encoded to JSON. Every property is nullable with a null default, so a JSON
 * object missing any key still decodes, and callers must null-check each field. Three nested enums
 * map fixed wire strings to constants, amounts use separate model types, and the four dates decode
 * as kotlinx-datetime Instants.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Data class equality and copy cover all twelve properties, so two items compare equal only when
 * every field matches, including the null ones.
 */
@Serializable
public data class CollectionItem(
    public val provider: Provider? = null,
    public val id: String? = null,
    public val reportedDate: Instant? = null,
    public val assignedDate: Instant? = null,
    public val agencyClient: String? = null,
    public val orginalAmountOwed: CollectionItemOrginalAmountOwed? = null,
    public val accountNumber: String? = null,
    public val accountDesignatorCode: AccountDesignatorCode? = null,
    public val balanceDate: Instant? = null,
    public val statusDate: Instant? = null,
    public val status: Status? = null,
    public val amount: CollectionItemAmount? = null,
) {
    @Serializable
    public enum class Provider(
        public val value: String,
    ) {
        @SerialName("EFX")
        EFX("EFX"),

        @SerialName("TU")
        TU("TU"),

        @SerialName("EXP")
        EXP("EXP"),

        /**
         * UNKNOWN is an ordinary constant that matches only the literal string "UNKNOWN". It is
         * not a fallback for unrecognised values.
         */
        @SerialName("UNKNOWN")
        UNKNOWN("UNKNOWN"),
    }

    /**
     * By default these names must match the JSON text exactly, including case, so "paid" does not
     * decode to PAID.
     */
    @Serializable
    public enum class Status(
        public val value: String,
    ) {
        @SerialName("CLOSED")
        CLOSED("CLOSED"),

        @SerialName("FROZEN")
        FROZEN("FROZEN"),

        @SerialName("OPEN")
        OPEN("OPEN"),

        @SerialName("REFINANCED")
        REFINANCED("REFINANCED"),

        @SerialName("TRANSFERRED")
        TRANSFERRED("TRANSFERRED"),

        @SerialName("ACCOUNT_DISPUTED")
        ACCOUNT_DISPUTED("ACCOUNT_DISPUTED"),

        @SerialName("ADJUSTMENT")
        ADJUSTMENT("ADJUSTMENT"),

        @SerialName("CHECKED")
        CHECKED("CHECKED"),

        @SerialName("FINANCIAL_COUNSELOR")
        FINANCIAL_COUNSELOR("FINANCIAL_COUNSELOR"),

        @SerialName("IN_BANKRUPTCY")
        IN_BANKRUPTCY("IN_BANKRUPTCY"),

        @SerialName("NEW_LISTING")
        NEW_LISTING("NEW_LISTING"),

        @SerialName("OTHER")
        OTHER("OTHER"),

        @SerialName("PAID")
        PAID("PAID"),

        @SerialName("PAYMENT")
        PAYMENT("PAYMENT"),

        @SerialName("SETTLED")
        SETTLED("SETTLED"),

        @SerialName("STATUS_UNKNOWN")
        STATUS_UNKNOWN("STATUS_UNKNOWN"),

        @SerialName("SUPPRESS_COLLECTION")
        SUPPRESS_COLLECTION("SUPPRESS_COLLECTION"),

        @SerialName("UNPAID")
        UNPAID("UNPAID"),

        @SerialName("UNSETTLED")
        UNSETTLED("UNSETTLED"),

        @SerialName("WAGE_EARNER")
        WAGE_EARNER("WAGE_EARNER"),
    }

    @Serializable
    public enum class AccountDesignatorCode(
        public val value: String,
    ) {
        @SerialName("AUTHORIZED_USER")
        AUTHORIZED_USER("AUTHORIZED_USER"),

        @SerialName("CO_MAKER")
        CO_MAKER("CO_MAKER"),

        @SerialName("DECEASED")
        DECEASED("DECEASED"),

        @SerialName("INDIVIDUAL_ACCOUNT")
        INDIVIDUAL_ACCOUNT("INDIVIDUAL_ACCOUNT"),

        @SerialName("JOINT_ACCOUNT")
        JOINT_ACCOUNT("JOINT_ACCOUNT"),

        @SerialName("MAKER")
        MAKER("MAKER"),

        @SerialName("ON_BEHALF_OF_ANOTHER_PERSON")
        ON_BEHALF_OF_ANOTHER_PERSON("ON_BEHALF_OF_ANOTHER_PERSON"),

        @SerialName("SHARED")
        SHARED("SHARED"),

        @SerialName("TERMINATED")
        TERMINATED("TERMINATED"),

        @SerialName("UNDESIGNATED")
        UNDESIGNATED("UNDESIGNATED"),
    }
}
