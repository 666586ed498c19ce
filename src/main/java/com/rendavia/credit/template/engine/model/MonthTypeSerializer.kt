/*
 * Converts MonthType to and from strings. Encoding writes the constant name unchanged. Decoding
 * trims and uppercases the input, maps raw status codes and phrases to categories, and then tries
 * the constant names. Unlike MonthSerializer, input that matches nothing is logged and becomes
 * UNKNOWN instead of failing decoding.
 */
package com.rendavia.credit.template.engine.model

import com.rendavia.credit.template.engine.logging.TemplateLogger
import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MonthTypeSerializer : KSerializer<MonthType> {
    override val descriptor: SerialDescriptor = 
        PrimitiveSerialDescriptor("MonthType", PrimitiveKind.STRING)
    
    override fun serialize(encoder: Encoder, value: MonthType) {
        // Serialize to UPPERCASE (use enum name directly)
        encoder.encodeString(value.name)
    }
    
    override fun deserialize(decoder: Decoder): MonthType {
        // Uppercasing with Locale.ROOT makes "ok", "Ok" and "OK" all map to POSITIVE.
        val value = decoder.decodeString().trim().uppercase(Locale.ROOT)
        
        // Several codes share one constant, for example "RESCINDED" and "NO DATA" both give
        // NO_DATA. Re-serializing then writes "NO_DATA", so only the category survives a round
        // trip, not the raw code. "NO_DATA" itself decodes through the name fallback.
        return when (value) {
            "NO DATA" -> MonthType.NO_DATA
            "PAID BY DEALER", "OK", "PP" -> MonthType.POSITIVE
            "INSURANCE CLAIM", "GOVERNMENT CLAIM", "TERM DEFAULT" -> MonthType.COLLECTION
            "BK PETITIONED", "BK DISCHARGED", "REAFFIRMATION OF DEBT" -> MonthType.BANKRUPTCY
            "CHARGEOFF" -> MonthType.COLLECTION_CHARGEOFF
            "C" -> MonthType.CURRENT
            "RESCINDED" -> MonthType.NO_DATA
            "0" -> MonthType.TOO_NEW_TO_RATE

            "1", "30LATE" -> MonthType.LATE_30_DAYS
            "2", "60LATE" -> MonthType.LATE_60_DAYS
            "3", "90LATE" -> MonthType.LATE_90_DAYS
            "4", "120PLUSLATE" -> MonthType.LATE_120_DAYS
            "7" -> MonthType.WAGE_EARNER_PLAN
            "8", "RF" -> MonthType.REPOSSESSION_FORECLOSURE
            "9" -> MonthType.TU_COLLECTION_CHARGEOFF
            "U" -> MonthType.UNKNOWN
            "" -> MonthType.NO_VALUE
            " " -> MonthType.EMPTY
            "VOLUNTARYSURRENDER" -> MonthType.VOLUNTARY_SURRENDER
            else -> {
                // Fall back to a case-insensitive match on the enum name
                MonthType.entries.find { it.name.equals(value, ignoreCase = true) }
                    ?: run {
                        TemplateLogger.logError("MonthTypeSerializer", 
                            "Unknown month type encountered during deserialization: $value, defaulting to UNKNOWN")
                        // Returning UNKNOWN lets decoding of an enclosing MonthlyPayment go on.
                        // Once written back, such a value cannot be told apart from a genuine "U".
                        MonthType.UNKNOWN
                    }
            }
        }
    }
}
