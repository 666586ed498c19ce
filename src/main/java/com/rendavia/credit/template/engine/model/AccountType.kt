package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Type or classification of credit account.
 *
 * Represents the categorical type of a credit account from the credit bureau.
 * The payload may carry either full names (INSTALLMENT, REVOLVING, etc.) or
 * two-letter trade codes such as `CC` (credit card), `CA` (chequing),
 * `SV` (savings), `CH` (charge), `LC` (line of credit), `M` (mortgage) and
 * `Y` (collection). The custom serializer translates every supported code
 * into a canonical enum value and maps anything unknown to [OTHER].
 */
@Serializable(with = AccountTypeSerializer::class)
enum class AccountType {
    /**
     * Encoding writes each entry's name, so renaming an entry changes the stored string, and
     * previously written values would then decode to OTHER.
     */
    INSTALLMENT,
    REVOLVING,
    CHEQUING_ACCOUNT,
    LINE_OF_CREDIT,
    SAVINGS_ACCOUNT,
    MORTGAGE,
    OPEN_ACCOUNT,
    INSTALLMENT_ACCOUNT,
    COLLECTION,
    CHARGE_ACCOUNT,
    CREDIT_CARD,
    CONVENTIONAL_MORTGAGE,
    OTHER
}
