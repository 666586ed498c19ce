/*
 * Models one account entry of a credit report as plain data that kotlinx.serialization decodes
 * from and encodes to JSON, with no behavior of its own. The outer data class holds scalar fields,
 * ISO-8601 timestamps and nested amount and history objects. Six nested enums each limit a
 * categorical field to a fixed set of wire strings. Every property is nullable and has a default,
 * so keys may arrive in any order and any of them may be missing. Code reading a decoded account
 * must handle null on every field.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing key decodes to the property's default: null for most fields, but false for accountOpen
 * and isNegative. An absent accountOpen therefore looks the same as an explicit false, while an
 * explicit JSON null still gives null. The Instant fields use InstantIso8601Serializer, so they
 * travel as ISO-8601 text, and a string that does not parse makes decoding of the whole account
 * fail. For comments and paymentHistory, an absent key gives null and [] gives an empty list, so
 * callers must check for both. Whether properties equal to their defaults are written on encoding
 * depends on the encodeDefaults setting of the Json instance.
 */
@Serializable
data class CreditReportAccount(
    val provider: Provider? = null,
    val id: String? = null,
    val accountOpen: kotlin.Boolean? = false,
    val accountName: String? = null,
    val contactInformation: CreditReportAccountContactInformation? = null,
    val accountNumber: String? = null,
    val accountStatus: AccountStatus? = null,
    val paymentResponsibility: PaymentResponsibility? = null,
    val highCreditAmount: CreditReportAccountHighCreditAmount? = null,
    val accountType: AccountType? = null,
    val creditLimitAmount: CreditReportAccountCreditLimitAmount? = null,
    val termDurationMonths: Int? = null,
    val termFrequency: String? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val dateOpened: Instant? = null,
    val balanceAmount: CreditReportAccountBalanceAmount? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val reportedDate: Instant? = null,
    val pastDueAmount: CreditReportAccountPastDueAmount? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val lastPaymentDate: Instant? = null,
    val actualPayment: CreditReportAccountActualPayment? = null,
    val monthlyPayment: CreditReportAccountMonthlyPayment? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val lastActivityDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val majorDelinquencyFirstReportedDate: Instant? = null,
    val monthsReviewed: Int? = null,
    val creditorClassification: CreditorClassification? = null,
    val activityDesignator: ActivityDesignator? = null,
    val chargeOffAmount: CreditReportAccountChargeOffAmount? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val deferredPaymentStartDate: Instant? = null,
    val balloonPaymentAmount: CreditReportAccountBalloonPaymentAmount? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val balloonPaymentDate: Instant? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val dateClosed: Instant? = null,
    val loanType: CreditReportAccountLoanType? = null,
    @Serializable(with = InstantIso8601Serializer::class)
    val firstDelinquencyDate: Instant? = null,
    val comments: List<CodeDescription>? = null,
    val paymentHistory: List<PaymentHistoryYear>? = null,
    val trendedDataHistory: CreditReportAccountTrendedDataHistory? = null,
    val isNegative: Boolean? = false,
) {
    // For each constant, the @SerialName, the Kotlin name and value hold the same text, so the
    // wire form can be read from any of them. A status string outside this list makes decoding
    // throw a SerializationException, unless the Json instance enables coerceInputValues, in which
    // case accountStatus falls back to its default null. Close pairs such as FORECLOSURE and
    // FORECLOSURE_OR_REPOSSESSION, or CHARGE_OFF and COLLECTION_OR_CHARGEOFF, are separate wire
    // values, and each matches only its own text.
    @Serializable
    enum class AccountStatus(val value: String) {
        @SerialName(value = "BANKRUPTCY_OR_WAGE_EARNER_PLAN")
        BANKRUPTCY_OR_WAGE_EARNER_PLAN("BANKRUPTCY_OR_WAGE_EARNER_PLAN"),

        @SerialName(value = "COLLECTION_OR_CHARGEOFF")
        COLLECTION_OR_CHARGEOFF("COLLECTION_OR_CHARGEOFF"),

        @SerialName(value = "FORECLOSURE")
        FORECLOSURE("FORECLOSURE"),

        @SerialName(value = "FORECLOSURE_OR_REPOSSESSION")
        FORECLOSURE_OR_REPOSSESSION("FORECLOSURE_OR_REPOSSESSION"),

        /**
         * The LATE_ constants differ only in the day count inside the text, and matching uses the
         * whole string, so LATE_30_DAYS text never decodes as LATE_60_DAYS.
         */
        @SerialName(value = "LATE_30_DAYS")
        LATE_30_DAYS("LATE_30_DAYS"),

        @SerialName(value = "LATE_60_DAYS")
        LATE_60_DAYS("LATE_60_DAYS"),

        @SerialName(value = "LATE_90_DAYS")
        LATE_90_DAYS("LATE_90_DAYS"),

        @SerialName(value = "WAGE_EARNER_PLAN")
        WAGE_EARNER_PLAN("WAGE_EARNER_PLAN"),

        @SerialName(value = "TOO_NEW_TO_RATE")
        TOO_NEW_TO_RATE("TOO_NEW_TO_RATE"),

        /**
         * Under the default Json settings, matching is exact and case-sensitive, so a lowercase
         * pays_as_agreed does not decode to PAYS_AS_AGREED.
         */
        @SerialName(value = "PAYS_AS_AGREED")
        PAYS_AS_AGREED("PAYS_AS_AGREED"),

        @SerialName(value = "NOT_MORE_THAN_TWO_PAYMENTS_PAST_DUE")
        NOT_MORE_THAN_TWO_PAYMENTS_PAST_DUE("NOT_MORE_THAN_TWO_PAYMENTS_PAST_DUE"),

        @SerialName(value = "NOT_MORE_THAN_THREE_PAYMENTS_PAST_DUE")
        NOT_MORE_THAN_THREE_PAYMENTS_PAST_DUE("NOT_MORE_THAN_THREE_PAYMENTS_PAST_DUE"),

        @SerialName(value = "NOT_MORE_THAN_FOUR_PAYMENTS_PAST_DUE")
        NOT_MORE_THAN_FOUR_PAYMENTS_PAST_DUE("NOT_MORE_THAN_FOUR_PAYMENTS_PAST_DUE"),

        @SerialName(value = "OVER_120_DAYS_PAST_DUE")
        OVER_120_DAYS_PAST_DUE("OVER_120_DAYS_PAST_DUE"),

        @SerialName(value = "COLLECTION")
        COLLECTION("COLLECTION"),

        @SerialName(value = "INCLUDED_IN_CHAPTER_13")
        INCLUDED_IN_CHAPTER_13("INCLUDED_IN_CHAPTER_13"),

        @SerialName(value = "REPOSSESSION")
        REPOSSESSION("REPOSSESSION"),

        @SerialName(value = "CHARGE_OFF")
        CHARGE_OFF("CHARGE_OFF"),

        @SerialName(value = "ZERO_BALANCE_AND_CURRENT_ACCOUNT")
        ZERO_BALANCE_AND_CURRENT_ACCOUNT("ZERO_BALANCE_AND_CURRENT_ACCOUNT"),

        @SerialName(value = "NO_RATE_REPORTED")
        NO_RATE_REPORTED("NO_RATE_REPORTED"),

        @SerialName(value = "ACCOUNT_INACTIVE")
        ACCOUNT_INACTIVE("ACCOUNT_INACTIVE"),

        @SerialName(value = "LOST_OR_STOLEN_CARD")
        LOST_OR_STOLEN_CARD("LOST_OR_STOLEN_CARD"),

        @SerialName(value = "CONTACT_MEMBER_FOR_STATUS")
        CONTACT_MEMBER_FOR_STATUS("CONTACT_MEMBER_FOR_STATUS"),

        @SerialName(value = "REFINANCED_OR_RENEWED")
        REFINANCED_OR_RENEWED("REFINANCED_OR_RENEWED"),

        @SerialName(value = "CONSUMER_DECEASED")
        CONSUMER_DECEASED("CONSUMER_DECEASED"),

        @SerialName(value = "IN_FINANCIAL_COUNSELING")
        IN_FINANCIAL_COUNSELING("IN_FINANCIAL_COUNSELING"),

        @SerialName(value = "FORECLOSURE_PROCESS_STARTED")
        FORECLOSURE_PROCESS_STARTED("FORECLOSURE_PROCESS_STARTED"),

        @SerialName(value = "IN_WEP")
        IN_WEP("IN_WEP"),

        @SerialName(value = "ADJUSTMENT_PENDING")
        ADJUSTMENT_PENDING("ADJUSTMENT_PENDING"),

        @SerialName(value = "DISPUTE_RESOLUTION_PENDING")
        DISPUTE_RESOLUTION_PENDING("DISPUTE_RESOLUTION_PENDING"),

        @SerialName(value = "INCLUDED_IN_BANKRUPTCY")
        INCLUDED_IN_BANKRUPTCY("INCLUDED_IN_BANKRUPTCY"),

        @SerialName(value = "IN_BK")
        IN_BK("IN_BK"),

        @SerialName(value = "ASSIGNED_TO_US_DEPT_OF_ED")
        ASSIGNED_TO_US_DEPT_OF_ED("ASSIGNED_TO_US_DEPT_OF_ED"),

        /**
         * UNAVAILABLE is an ordinary listed value, not a catch-all: only this exact text produces
         * it, and unrecognised strings are never mapped here.
         */
        @SerialName(value = "UNAVAILABLE")
        UNAVAILABLE("UNAVAILABLE");
    }

    // There are four values and no UNKNOWN constant, so OTHER is set only by the literal text
    // OTHER, and an absent or unrecognised type is handled as described for AccountStatus.
    @Serializable
    enum class AccountType(val value: String) {
        @SerialName(value = "REVOLVING")
        REVOLVING("REVOLVING"),

        @SerialName(value = "MORTGAGE")
        MORTGAGE("MORTGAGE"),

        @SerialName(value = "INSTALLMENT")
        INSTALLMENT("INSTALLMENT"),

        @SerialName(value = "OTHER")
        OTHER("OTHER");
    }

    // activityDesignator is decoded independently of accountOpen, and nothing in this class keeps
    // the two consistent. A payload with accountOpen true and CLOSED here decodes exactly as sent.
    @Serializable
    enum class ActivityDesignator(val value: String) {
        @SerialName(value = "CLOSED")
        CLOSED("CLOSED"),

        @SerialName(value = "DEFAULT")
        DEFAULT("DEFAULT"),

        @SerialName(value = "FROZEN")
        FROZEN("FROZEN"),

        @SerialName(value = "LOST_OR_STOLEN")
        LOST_OR_STOLEN("LOST_OR_STOLEN"),

        @SerialName(value = "OPEN")
        OPEN("OPEN"),

        @SerialName(value = "PAID")
        PAID("PAID"),

        /**
         * Each field holds a single constant, so combined states arrive as one compound string
         * such as PAID_AND_CLOSED, not as several separate entries.
         */
        @SerialName(value = "PAID_AND_CLOSED")
        PAID_AND_CLOSED("PAID_AND_CLOSED"),

        @SerialName(value = "REFINANCED")
        REFINANCED("REFINANCED"),

        @SerialName(value = "TRANSFER_OR_SOLD")
        TRANSFER_OR_SOLD("TRANSFER_OR_SOLD"),

        @SerialName(value = "TRANSFER_OR_SOLD_OR_PAID")
        TRANSFER_OR_SOLD_OR_PAID("TRANSFER_OR_SOLD_OR_PAID"),

        @SerialName(value = "TRANSFERRED")
        TRANSFERRED("TRANSFERRED"),

        /**
         * This UNKNOWN belongs to ActivityDesignator alone. The UNKNOWN constants of
         * CreditorClassification and Provider are different types, so comparing values across
         * enums never finds them equal even though the text matches.
         */
        @SerialName(value = "UNKNOWN")
        UNKNOWN("UNKNOWN");
    }

    // The list mixes broad entries with narrower ones, for example UTILITIES with
    // UTILITIES_AND_FUEL, and MEDICAL_AND_HEALTH with MEDICAL_OR_HEALTH_CARE. These are distinct
    // wire strings, so code that groups classifications must name each constant it means.
    @Serializable
    enum class CreditorClassification(val value: String) {
        @SerialName(value = "ADVERTISING")
        ADVERTISING("ADVERTISING"),

        @SerialName(value = "CLOTHING")
        CLOTHING("CLOTHING"),

        @SerialName(value = "COLLECTION_SERVICES")
        COLLECTION_SERVICES("COLLECTION_SERVICES"),

        @SerialName(value = "CONTRACTORS")
        CONTRACTORS("CONTRACTORS"),

        @SerialName(value = "DEPARTMENT_AND_MAIL_ORDER")
        DEPARTMENT_AND_MAIL_ORDER("DEPARTMENT_AND_MAIL_ORDER"),

        @SerialName(value = "EMPLOYMENT")
        EMPLOYMENT("EMPLOYMENT"),

        @SerialName(value = "FARM_AND_GARDEN_SUPPLIES")
        FARM_AND_GARDEN_SUPPLIES("FARM_AND_GARDEN_SUPPLIES"),

        @SerialName(value = "FINANCE")
        FINANCE("FINANCE"),

        @SerialName(value = "GROCERY")
        GROCERY("GROCERY"),

        @SerialName(value = "HOME_FURNISHING")
        HOME_FURNISHING("HOME_FURNISHING"),

        @SerialName(value = "JEWELRY_AND_CAMERA")
        JEWELRY_AND_CAMERA("JEWELRY_AND_CAMERA"),

        @SerialName(value = "LUMBER_AND_HARDWARE")
        LUMBER_AND_HARDWARE("LUMBER_AND_HARDWARE"),

        @SerialName(value = "MEDICAL_AND_HEALTH")
        MEDICAL_AND_HEALTH("MEDICAL_AND_HEALTH"),

        @SerialName(value = "MISCELLANEOUS_AND_PUBLIC_RECORD")
        MISCELLANEOUS_AND_PUBLIC_RECORD("MISCELLANEOUS_AND_PUBLIC_RECORD"),

        @SerialName(value = "OIL_AND_NATIONAL_CREDIT_CARDS")
        OIL_AND_NATIONAL_CREDIT_CARDS("OIL_AND_NATIONAL_CREDIT_CARDS"),

        @SerialName(value = "PERSONAL_SERVICES_NOT_MEDICAL")
        PERSONAL_SERVICES_NOT_MEDICAL("PERSONAL_SERVICES_NOT_MEDICAL"),

        @SerialName(value = "REAL_ESTATE_AND_PUBLIC_ACCOMMODATION")
        REAL_ESTATE_AND_PUBLIC_ACCOMMODATION("REAL_ESTATE_AND_PUBLIC_ACCOMMODATION"),

        @SerialName(value = "SPORTING_GOODS")
        SPORTING_GOODS("SPORTING_GOODS"),

        @SerialName(value = "UTILITIES_AND_FUEL")
        UTILITIES_AND_FUEL("UTILITIES_AND_FUEL"),

        @SerialName(value = "WHOLESALE")
        WHOLESALE("WHOLESALE"),

        @SerialName(value = "AUTOMOTIVE")
        AUTOMOTIVE("AUTOMOTIVE"),

        @SerialName(value = "BANKING")
        BANKING("BANKING"),

        @SerialName(value = "CABLE_OR_CELLULAR")
        CABLE_OR_CELLULAR("CABLE_OR_CELLULAR"),

        @SerialName(value = "CHECK_GUARANTEE")
        CHECK_GUARANTEE("CHECK_GUARANTEE"),

        @SerialName(value = "CREDIT_UNION")
        CREDIT_UNION("CREDIT_UNION"),

        @SerialName(value = "EDUCATIONAL")
        EDUCATIONAL("EDUCATIONAL"),

        @SerialName(value = "FINANCIAL")
        FINANCIAL("FINANCIAL"),

        @SerialName(value = "GOVERNMENT")
        GOVERNMENT("GOVERNMENT"),

        @SerialName(value = "INSURANCE")
        INSURANCE("INSURANCE"),

        @SerialName(value = "MEDICAL_OR_HEALTH_CARE")
        MEDICAL_OR_HEALTH_CARE("MEDICAL_OR_HEALTH_CARE"),

        @SerialName(value = "OIL_COMPANY")
        OIL_COMPANY("OIL_COMPANY"),

        @SerialName(value = "PERSONAL_SERVICES")
        PERSONAL_SERVICES("PERSONAL_SERVICES"),

        @SerialName(value = "RENTAL_OR_LEASING")
        RENTAL_OR_LEASING("RENTAL_OR_LEASING"),

        @SerialName(value = "RETAIL")
        RETAIL("RETAIL"),

        @SerialName(value = "UTILITIES")
        UTILITIES("UTILITIES"),

        @SerialName(value = "UNKNOWN")
        UNKNOWN("UNKNOWN");
    }

    // As with the other enums, value returns the serial text unchanged; for example, SHARED.value
    // is SHARED. A missing key leaves paymentResponsibility null rather than UNDESIGNATED.
    @Serializable
    enum class PaymentResponsibility(val value: String) {
        @SerialName(value = "INDIVIDUAL")
        INDIVIDUAL("INDIVIDUAL"),

        @SerialName(value = "JOINT_CONTRACTUAL_LIABILITY")
        JOINT_CONTRACTUAL_LIABILITY("JOINT_CONTRACTUAL_LIABILITY"),

        @SerialName(value = "SHARED")
        SHARED("SHARED"),

        @SerialName(value = "UNDESIGNATED")
        UNDESIGNATED("UNDESIGNATED");
    }

    // Provider tags the account with one of these codes, which are kept exactly as they appear on
    // the wire.
    @Serializable
    enum class Provider(val value: String) {
        @SerialName(value = "EFX")
        EFX("EFX"),

        @SerialName(value = "TU")
        TU("TU"),

        @SerialName(value = "EXP")
        EXP("EXP"),

        /**
         * UNKNOWN is just another listed code: a code outside these four fails decoding, or
         * becomes null when input coercion is enabled, rather than mapping here.
         */
        @SerialName(value = "UNKNOWN")
        UNKNOWN("UNKNOWN");
    }
}
