/*
 * Maps Currency to and from a plain string: serialization writes each constant's value, and
 * deserialization normalizes the input and picks the matching constant, logging an error and
 * falling back to UNKNOWN for any other code.
 */
package com.rendavia.credit.template.engine.model

import com.rendavia.credit.template.engine.logging.TemplateLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CurrencySerializer : KSerializer<Currency> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Currency", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Currency) {
        encoder.encodeString(value.value)
    }

    override fun deserialize(decoder: Decoder): Currency {
        // Trimming and uppercasing first lets inputs such as " usd " or "Cad" match USD and CAD.
        val rawValue = decoder.decodeString().trim().uppercase()
        return when (rawValue) {
            "USD" -> Currency.USD
            "CAD" -> Currency.CAD
            "GBP" -> Currency.GBP
            "" -> Currency.UNKNOWN
            else -> {
                // Falling back instead of throwing keeps one bad currency code from failing the
                // whole decode.
                TemplateLogger.logError("CurrencySerializer", "Unknown currency code encountered during deserialization: $rawValue, defaulting to UNKNOWN")
                Currency.UNKNOWN
            }
        }
    }
}
