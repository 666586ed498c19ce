package com.pritario.license.provider.android

import android.annotation.SuppressLint
import android.content.Context
import com.pritario.license.logger.LH
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Get public readable type for date represented in millis since January 1, 1970 UTC
 */
fun Long.toDate(): String {
    // Uses the device's default locale and time zone at call time, so the same millis can format
    // differently across devices.
    return DateFormat.getDateTimeInstance().format(Date(this))
}

/**
 * Retrieve the content of raw resource in string format
 *
 * @receiver the context to get resources from
 * @param name the resource name
 * @return return the text content of the raw resource
 */
@SuppressLint("DiscouragedApi")
suspend fun Context.getRawResByName(name: String): String {
    val id = resources.getIdentifier(
        name, "raw",
        packageName
    )
    // Only the stream reading runs on the IO dispatcher; the identifier lookup above runs on the
    // caller's dispatcher.
    return withContext(Dispatchers.IO) {
        val stringBuilder = StringBuilder()
        try {
            val inputStream: InputStream = resources.openRawResource(id)
            inputStream.use { stream ->
                val reader = BufferedReader(
                    InputStreamReader(stream)
                )
                var line = reader.readLine()
                while (line != null) {
                    // readLine drops line terminators and nothing is added back, so lines are
                    // joined with no separators.
                    stringBuilder.append(line)
                    line = reader.readLine()
                }
            }
        } catch (e: IOException) {
            // On read failure the error is logged and whatever text was read so far is returned.
            LH.storeClient.e("getRawResByName: $e")
        }
        stringBuilder.toString()
    }
}

private const val MICRO_UNITS_AMOUNT = 1_000_000F

/**
 * Example: 9_990_000 micros gives 9.99 currency units.
 */
internal fun Long.microsToPrice() = this / MICRO_UNITS_AMOUNT
