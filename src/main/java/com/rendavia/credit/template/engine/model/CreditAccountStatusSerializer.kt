/*
 * Converts CreditAccountStatus to and from a plain string for kotlinx.serialization. Encoding
 * writes the enum constant's name. Decoding normalises the input and looks it up in a fixed table
 * of short codes and text designators. If that fails, it tries to match a constant name, and
 * otherwise logs through TemplateLogger and returns UNKNOWN_VALUE. A name written by serialize
 * reads back as the same constant unless that name is also a table key.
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
 * A custom [KSerializer] for [CreditAccountStatus] that gracefully handles unknown or invalid input
 * values during deserialization by defaulting to [CreditAccountStatus.UNKNOWN_VALUE].
 */
object CreditAccountStatusSerializer : KSerializer<CreditAccountStatus> {
    /**
     * A primitive STRING descriptor makes formats encode the status as a bare string value rather
     * than as a nested structure.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("CreditAccountStatus", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CreditAccountStatus) {
        // Writes the constant name, not the short code, so the output relies on the name fallback
        // in deserialize to read back.
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): CreditAccountStatus {
        // Trimming and upper-casing first lets " c " or "paid" hit the table; inner spaces are
        // kept, so "ACCOUNT  SOLD" with two spaces misses it.
        val value = decoder.decodeString().trim().uppercase()

        // Several keys share a target: "8" and "8R" both give FORECLOSURE_OR_REPOSSESSION, and "U"
        // and "INDETERMINATE" give UNKNOWN_VALUE without the error log.
        return when (value) {
            "C" -> CreditAccountStatus.CURRENT
            "U" -> CreditAccountStatus.UNKNOWN_VALUE
            "0" -> CreditAccountStatus.TOO_NEW_TO_RATE
            "1" -> CreditAccountStatus.LATE_30_DAYS
            "2" -> CreditAccountStatus.LATE_60_DAYS
            "3" -> CreditAccountStatus.LATE_90_DAYS
            "4" -> CreditAccountStatus.OVER_120_DAYS_PAST_DUE
            "7" -> CreditAccountStatus.WAGE_EARNER_PLAN
            "8" -> CreditAccountStatus.FORECLOSURE_OR_REPOSSESSION
            "9" -> CreditAccountStatus.COLL_CHARGEOFF
            "8R" -> CreditAccountStatus.FORECLOSURE_OR_REPOSSESSION
            "01" -> CreditAccountStatus.UNCOLLECTED_OVERDRAFT
            "02" -> CreditAccountStatus.UNACCEPTABLE_CHEQUE_ACTIVITY
            "03" -> CreditAccountStatus.UNACCEPTABLE_ABM_ACTIVITY
            "04" -> CreditAccountStatus.UNACCEPTABLE_DEPOSIT_ACCOUNT
            "05" -> CreditAccountStatus.SUPPLIED_FALSE_INFORMATION

            // Text designators
            "SETTLED" -> CreditAccountStatus.CLOSED
            "PAID" -> CreditAccountStatus.CLOSED
            "TRANSFERRED" -> CreditAccountStatus.CLOSED
            "ACCOUNT SOLD" -> CreditAccountStatus.CLOSED
            "CHARGED OFF" -> CreditAccountStatus.CHARGE_OFF
            "ACCOUNT IN DISPUTE" -> CreditAccountStatus.CHARGE_OFF
            "VOLUNTARY SURRENDER" -> CreditAccountStatus.CHARGE_OFF
            "60 DELINQ" -> CreditAccountStatus.DELINQ_60
            "INDETERMINATE" -> CreditAccountStatus.UNKNOWN_VALUE
            "COLL/CHARGEOFF" -> CreditAccountStatus.COLL_CHARGEOFF

            else -> {
                // Second attempt: match enum name directly
                val matched = CreditAccountStatus.entries.firstOrNull {
                    // Reached for names written by serialize, e.g. "CURRENT" misses the table and
                    // matches CreditAccountStatus.CURRENT here.
                    it.name.equals(value, ignoreCase = true)
                }
                if (matched != null) {
                    // Returns straight from deserialize, so a name match skips the error log
                    // below.
                    return matched
                }

                // Log if both mapping and direct match failed
                TemplateLogger.logError(
                    "CreditAccountStatusSerializer",
                    "Unknown credit account status encountered during deserialization: $value, defaulting to UNKNOWN_VALUE"
                )

                // An unrecognised string does not throw here; it becomes UNKNOWN_VALUE, and only
                // the log tells it apart from a real "U".
                CreditAccountStatus.UNKNOWN_VALUE
            }
        }
    }
}
