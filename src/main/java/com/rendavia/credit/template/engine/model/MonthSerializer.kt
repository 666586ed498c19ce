/*
 * Converts Month values to and from lowercase strings for kotlinx.serialization. Encoding writes
 * the lowercased constant name. Decoding trims and lowercases the input, then checks full English
 * month names, then three-letter abbreviations, and finally the lowercased constant names. Input
 * that matches none of these is logged through TemplateLogger and then makes decoding throw.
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

/**
 * Custom serializer for Month enum to handle both abbreviated and full month names.
 * Uses case-insensitive matching (e.g., "September", "september", "Sep", "sep").
 */
object MonthSerializer : KSerializer<Month> {
    /**
     * Declaring a primitive string kind makes formats such as JSON read and write a month as a
     * bare string rather than as an object.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Month", PrimitiveKind.STRING)
    
    override fun serialize(encoder: Encoder, value: Month) {
        // Output is always lowercase, so "september" written here decodes back to SEPTEMBER
        // through the full-name branch.
        encoder.encodeString(value.name.lowercase(Locale.ROOT))
    }
    
    override fun deserialize(decoder: Decoder): Month {
        // Trimming and lowercasing with Locale.ROOT lets " Sep " and "SEP" both reach the "sep"
        // branch, whatever the default locale's case rules are.
        val monthString = decoder.decodeString().trim().lowercase(Locale.ROOT)
        
        // Handle both abbreviated and full month names, case-insensitive
        return when (monthString) {
            // Full month names
            "january" -> Month.JANUARY
            "february" -> Month.FEBRUARY
            "march" -> Month.MARCH
            "april" -> Month.APRIL
            "may" -> Month.MAY
            "june" -> Month.JUNE
            "july" -> Month.JULY
            "august" -> Month.AUGUST
            "september" -> Month.SEPTEMBER
            "october" -> Month.OCTOBER
            "november" -> Month.NOVEMBER
            "december" -> Month.DECEMBER
            
            // Abbreviated month names
            "jan" -> Month.JANUARY
            "feb" -> Month.FEBRUARY
            "mar" -> Month.MARCH
            "apr" -> Month.APRIL
            "jun" -> Month.JUNE
            "jul" -> Month.JULY
            "aug" -> Month.AUGUST
            "sep" -> Month.SEPTEMBER
            "oct" -> Month.OCTOBER
            "nov" -> Month.NOVEMBER
            "dec" -> Month.DECEMBER
            
            else -> {
                // Fall back to matching the enum name itself
                Month.entries.find { it.name.lowercase(Locale.ROOT) == monthString }
                    ?: run {
                        // The value is logged before the throw, so it is recorded even if a caller
                        // catches the exception; the failure also aborts decoding of any enclosing
                        // object.
                        TemplateLogger.logError("MonthSerializer", 
                            "Unknown month value encountered during deserialization: '$monthString'. " +
                            "Expected abbreviated (jan, feb, ...) or full month names (january, february, ...)")
                        
                        // Fail fast: Throw exception with detailed error message
                        throw IllegalArgumentException(
                            "Invalid month value: '$monthString'. Expected abbreviated or full month name."
                        )
                    }
            }
        }
    }
}
