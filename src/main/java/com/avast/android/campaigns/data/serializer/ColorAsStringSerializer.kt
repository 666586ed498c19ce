/*
 * Converts a nullable [Color] to and from hex text: '#' plus eight lowercase hex ARGB digits when
 * writing, '#RRGGBB' or '#AARRGGBB' when reading, with an empty string read as null.
 */
package com.avast.android.campaigns.data.serializer

import com.avast.android.campaigns.data.pojo.notifications.Color
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializer for [Color] type.
 */
@ExperimentalSerializationApi
object ColorAsStringSerializer : KSerializer<Color?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Color", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Color?) {
        if (value == null) {
            encoder.encodeNull()
            return
        }
        // toUInt keeps a negative ARGB from printing with a minus sign, and padding restores
        // leading zeros: 0x0000FF00 prints as "ff00" and is written "#0000ff00".
        encoder.encodeString("#" + value.argb.toUInt().toString(16).padStart(8, '0'))
    }

    override fun deserialize(decoder: Decoder): Color? {
        val color = decoder.decodeString()
        // Only an empty string gives null; other text goes to parseColor, which throws on a bad
        // form.
        if (color.isNotEmpty()) {
            return Color(parseColor(color))
        }
        return null
    }

    /**
     * Parse String value to ARGB integer value.
     *
     * @param color Color value as string.
     * @return color as ARGB
     */
    private fun parseColor(color: String): Int {
        if (color[0] == '#') {
            // Use a long to avoid rollovers on #ffXXXXXX
            var longColor = color.substring(1).toLong(16)
            // Seven characters means six hex digits with no alpha, so alpha is forced to full:
            // "#336699" becomes 0xFF336699.
            if (color.length == 7) {
                // Set the alpha value
                longColor = longColor or -0x1000000
            } else if (color.length != 9) {
                throw IllegalArgumentException("Unknown color!")
            }
            // toInt keeps the low 32 bits, so 0xFF336699 becomes a negative Int.
            return longColor.toInt()
        }
        throw IllegalArgumentException("Unknown color format!")
    }

}
