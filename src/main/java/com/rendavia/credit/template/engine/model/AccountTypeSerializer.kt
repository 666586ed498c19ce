/*
 * Converts account-type strings to AccountType and back. deserialize trims and uppercases the
 * input, checks a fixed table of full names and short trade codes, and otherwise falls back to a
 * case-insensitive match on enum names. Anything still unmatched is logged and becomes OTHER.
 * serialize writes the enum name, so a decoded "CC" is written back as "CREDIT_CARD", not as the
 * original code.
 */
package com.rendavia.credit.template.engine.model

import com.rendavia.credit.template.engine.logging.TemplateLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Custom serializer that handles unknown account types gracefully.
 *
 * This prevents the app from crashing when people encounter account types
 * that aren't defined in our enum. Unknown types are mapped to OTHER.
 */
object AccountTypeSerializer : KSerializer<AccountType> {
    /**
     * A plain string kind matches both what serialize writes and what deserialize reads.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AccountType", PrimitiveKind.STRING)

    override fun serialize(
        encoder: Encoder,
        value: AccountType
    ) {
        encoder.encodeString(value.name)
    }

    /**
     * Input is normalized first, so " cc " maps to CREDIT_CARD. Several inputs share a target:
     * "REALESTATE" and "M" both give MORTGAGE. Full names in the table have no underscores, as in
     * "LINEOFCREDIT".
     */
    override fun deserialize(decoder: Decoder): AccountType =
        when (val normalized = decoder.decodeString().trim().uppercase()) {
            // Full names.
            "INSTALLMENT" -> AccountType.INSTALLMENT
            "REVOLVING" -> AccountType.REVOLVING
            "LINEOFCREDIT" -> AccountType.LINE_OF_CREDIT
            "MORTGAGE" -> AccountType.MORTGAGE
            "OPENACCOUNT" -> AccountType.OPEN_ACCOUNT
            "COLLECTION" -> AccountType.COLLECTION
            "REALESTATE" -> AccountType.MORTGAGE
            "CHARGECARD" -> AccountType.CHARGE_ACCOUNT

            // Short trade codes.
            "CC" -> AccountType.CREDIT_CARD
            "CA" -> AccountType.CHEQUING_ACCOUNT
            "SV" -> AccountType.SAVINGS_ACCOUNT
            "CH" -> AccountType.CHARGE_ACCOUNT
            "LC" -> AccountType.LINE_OF_CREDIT
            "CV" -> AccountType.CONVENTIONAL_MORTGAGE
            "M" -> AccountType.MORTGAGE
            "R" -> AccountType.REVOLVING
            "I" -> AccountType.INSTALLMENT_ACCOUNT
            "O" -> AccountType.OPEN_ACCOUNT
            "Y" -> AccountType.COLLECTION

            else -> {
                // This fallback decodes names written by serialize, such as "LINE_OF_CREDIT" or
                // "OTHER", back to the same constant.
                val matched =
                    AccountType.entries.find {
                        it.name.equals(normalized, ignoreCase = true)
                    }
                // Unknown input never throws here; the normalized text is logged and OTHER is
                // returned.
                if (matched == null) {
                    TemplateLogger.logError(
                        "AccountTypeSerializer",
                        "Unknown account type encountered during deserialization: $normalized, defaulting to OTHER"
                    )
                    AccountType.OTHER
                } else {
                    matched
                }
            }
        }
}
