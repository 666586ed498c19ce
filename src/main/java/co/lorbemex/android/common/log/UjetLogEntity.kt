/*
 * Builds one log record as a string-keyed map that the uson serializer writes under "logData"; the
 * constructor fills the message, platform, UTC timestamp, level and SDK version, and putData
 * chains extra fields onto it.
 */
package co.lorbemex.android.common.log

import co.lorbemex.android.commons.libs.uson.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UjetLogEntity(logLevel: String, message: String) {

    @SerializedName("logData")
    private val logData: HashMap<String, Any> = HashMap()

    fun getLogData(): HashMap<String, Any> {
        return logData
    }

    fun putData(key: String, data: Any?): UjetLogEntity {
        // A null value is dropped, so any earlier value under that key stays.
        data?.let { logData[key] = it }
        return this
    }

    companion object {
        private val dateFormat: SimpleDateFormat =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH).apply { timeZone =
                TimeZone.getTimeZone("UTC")
            }
    }

    init {
        logData["message"] = message
        logData["application"] = "android"
        // SimpleDateFormat is not thread-safe and this formatter is shared by every entity, so
        // formatting locks on it.
        logData["orig_timestamp"] = synchronized(dateFormat) { dateFormat.format(Date()) }
        logData["loglevel"] = logLevel
        logData["sdk_version"] = "2.14.0"
    }
}
