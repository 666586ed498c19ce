/*
 * Converts ReasonEffect to and from a bare string. Writing emits the entry name. Reading matches
 * that name case-insensitively and otherwise logs the raw value and returns UNKNOWN, so an
 * unrecognised value never aborts decoding.
 */
package com.rendavia.credit.template.engine.model

import com.rendavia.credit.template.engine.logging.TemplateLogger
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ReasonEffectSerializer : KSerializer<ReasonEffect> {

    /**
     * A primitive string descriptor makes formats encode the value as a plain scalar, not an
     * object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor(
        "ReasonEffect",
        PrimitiveKind.STRING
    )

    override fun serialize(encoder: Encoder, value: ReasonEffect) {
        encoder.encodeString(value.name)
    }

    override fun deserialize(decoder: Decoder): ReasonEffect {
        val raw = decoder.decodeString()

        // Linear scan of the entries; for example, a raw "unknown" matches UNKNOWN directly,
        // without logging.
        return ReasonEffect.entries
            .firstOrNull { it.name.equals(raw, ignoreCase = true) }
            ?: run {
                TemplateLogger.logError(
                    "ReasonEffectSerializer",
                    "Unknown ReasonEffect value '$raw' encountered, mapping to UNKNOWN"
                )
                ReasonEffect.UNKNOWN
            }
    }
}
