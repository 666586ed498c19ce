/*
 * Gson deserializer that turns a JSON string into a Date by trying a fixed list of patterns in
 * order. It returns null for blank text and throws JsonParseException when no pattern matches.
 */
package com.weldera.memberapp.network

import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class DateTypeAdapter : JsonDeserializer<Date> {
    /**
     * Order matters because parse accepts trailing text, so the date-only patterns come after the
     * timestamp ones. For example, 2024-01-05T10:00:00.123 fails the first two patterns and
     * matches the third.
     */
    private val formats = arrayOf(
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd",
        "MM-dd-yyyy"
    )

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date? {
        if (json.asString.isBlank()) return null

        for (format in this.formats) {
            try {
                // Each attempt builds a fresh, strict formatter in GMT. Non-lenient parsing
                // rejects out-of-range fields such as month 13 instead of rolling them over.
                val dateFormat = SimpleDateFormat(format)
                dateFormat.timeZone = TimeZone.getTimeZone("GMT")
                dateFormat.isLenient = false
                return dateFormat.parse(json.asString)
            } catch (_: RuntimeException) {
                // noop
            } catch (_: ParseException) {
                // noop
            }
        }
        val message = "Could not parse date '${json.asString}'. Supported formats: ${formats.contentToString()}"
        Log.e("DateTypeAdapter",  message)

        throw JsonParseException(message)
    }
}
