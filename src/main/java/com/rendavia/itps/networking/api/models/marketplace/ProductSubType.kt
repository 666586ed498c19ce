/*
 * Enumerates marketplace product subtypes, each carrying a wire string equal to its entry name.
 * toString returns that string, and the companion's encode and decode convert between entries and
 * strings. encode accepts only entries, while decode accepts an entry or any object whose text
 * matches a value, ignoring case. Both return null rather than UNKNOWN when nothing fits, so
 * callers choose their own fallback.
 */
package com.rendavia.itps.networking.api.models.marketplace

import java.util.Locale

import kotlinx.serialization.Serializable

@Suppress("EnumEntryName")
@Serializable
enum class ProductSubType(val value: String) {
    CREDIT_CARD("CREDIT_CARD"),
    SECURED_CARD("SECURED_CARD"),
    STUDENT_CARD("STUDENT_CARD"),
    PERSONAL_LOAN("PERSONAL_LOAN"),
    SECURED_LOAN("SECURED_LOAN"),
    STUDENT_LOAN_REFINANCE("STUDENT_LOAN_REFINANCE"),
    CO_APPLICANT_LOAN("CO_APPLICANT_LOAN"),
    LINE_OF_CREDIT("LINE_OF_CREDIT"),
    AUTOMOBILE_REFINANCE("AUTOMOBILE_REFINANCE"),
    HOME_EQUITY_LINE_OF_CREDIT("HOME_EQUITY_LINE_OF_CREDIT"),
    PURCHASE("PURCHASE"),
    REFINANCE("REFINANCE"),
    SAVINGS_ACCOUNT("SAVINGS_ACCOUNT"),
    MONEY_MARKET_ACCOUNT("MONEY_MARKET_ACCOUNT"),
    CERTIFICATE_OF_DEPOSIT("CERTIFICATE_OF_DEPOSIT"),
    INDIVIDUAL_RETIREMENT_ACCOUNT("INDIVIDUAL_RETIREMENT_ACCOUNT"),
    CASH_MANAGEMENT_ACCOUNT("CASH_MANAGEMENT_ACCOUNT"),
    HIGH_INTEREST_CHECKING("HIGH_INTEREST_CHECKING"),
    CHECKING("CHECKING"),
    ACCIDENTAL_DEATH_BENEFITS("ACCIDENTAL_DEATH_BENEFITS"),
    TERM_LIFE("TERM_LIFE"),
    TERM_LIFE_INSTANT("TERM_LIFE_INSTANT"),
    WHOLE_LIFE("WHOLE_LIFE"),
    DEBT_RELIEF("DEBT_RELIEF"),
    INSTALLMENT_LOANS("INSTALLMENT_LOANS"),
    CREDIT_BUILDER("CREDIT_BUILDER"),
    CASH_ADVANCE("CASH_ADVANCE"),
    CREDIT_REPAIR("CREDIT_REPAIR"),
    EDUCATION_OFFERS("EDUCATION_OFFERS"),
    EMPLOYMENT_OPPORTUNITY("EMPLOYMENT_OPPORTUNITY"),
    FINANCIAL_WELLNESS("FINANCIAL_WELLNESS"),
    DIRECT_AFFILIATE("DIRECT_AFFILIATE"),
    OVERDRAFT_PROTECTION("OVERDRAFT_PROTECTION"),
    REVENUE_BASED_FINANCING("REVENUE_BASED_FINANCING"),
    INSTALLMENT_LOAN_MORE_OFFERS("INSTALLMENT_LOAN_MORE_OFFERS"),
    CREDIT_CARD_MORE_OFFERS("CREDIT_CARD_MORE_OFFERS"),
    CREDIT_REPAIR_MORE_OFFERS("CREDIT_REPAIR_MORE_OFFERS"),
    STUDENT_LOAN("STUDENT_LOAN"),
    HEALTH("HEALTH"),
    AUTO_AND_VEHICLE("AUTO_AND_VEHICLE"),
    GAMES("GAMES"),
    HOME("HOME"),
    REWARDS("REWARDS"),
    LIFE_INSURANCE("LIFE_INSURANCE"),
    AUTO_INSURANCE("AUTO_INSURANCE"),
    SPECIALTY_VEHICLE_INSURANCE("SPECIALTY_VEHICLE_INSURANCE"),
    HOME_OWNERS_INSURANCE("HOME_OWNERS_INSURANCE"),
    RENTERS_INSURANCE("RENTERS_INSURANCE"),
    UNCATEGORIZED("UNCATEGORIZED"),
    CASH_ADVANCE_MONEYLION("CASH_ADVANCE_MONEYLION"),
    BUY_NOW_PAY_LATER("BUY_NOW_PAY_LATER"),
    HOME_EQUITY_AGREEMENTS("HOME_EQUITY_AGREEMENTS"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Returns the entry's value, so TERM_LIFE gives "TERM_LIFE"; strings, null and other types
         * all yield null.
         */
        fun encode(o: Any?): String? {
            if (o is ProductSubType) {
                return o.toString()
            }
            return null
        }

        /**
         * Walks the entries in declaration order and returns the first one that is either the
         * argument itself or whose lowercased value equals the argument's lowercased text. For
         * example, "Term_Life" becomes "term_life" and yields TERM_LIFE.
         */
        fun decode(o: Any?): ProductSubType? {
            if (o != null) {
                val s = o.toString()
                    .lowercase(Locale.ROOT)
                for (type in values()) {
                    if (o === type) {
                        return type
                    }
                    val typeValue = type.toString()
                        .lowercase(Locale.ROOT)
                    if (s == typeValue) {
                        return type
                    }
                }
            }
            // Reached for null input and for text that matches no value, so an input like "gold"
            // gives null, not UNKNOWN.
            return null
        }
    }

    /**
     * Returning value lets encode output and decode matching use the wire string instead of the
     * entry name.
     */
    override fun toString(): String {
        return value
    }
}
