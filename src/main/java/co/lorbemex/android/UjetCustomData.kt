package co.lorbemex.android

import android.os.Parcel
import co.lorbemex.android.commons.libs.uson.SerializedName
import co.lorbemex.android.commons.libs.uson.TypeToken
import co.lorbemex.android.commons.libs.uson.Uson
import java.util.Collections
import java.util.Date
import org.json.JSONObject

class UjetCustomData {

    @SerializedName("data")
    @get:JvmName("getRawData") val data: HashMap<String, HashMap<String, Any>>

    /**
     * Initializes empty custom data instance.
     */
    constructor() {
        data = HashMap()
    }

    constructor(parcel: Parcel) {
        // A null read or failed deserialize gives an empty map instead of failing.
        data = Uson.getInstance().deserialize(parcel.readString(), typeToken) ?: HashMap()
    }

    /**
     * Copy constructor.
     */
    constructor(ujetCustomData: UjetCustomData) {
        data = HashMap()
        for ((key, value) in ujetCustomData.getData()) {
            // Each entry map is copied, but the values inside it are shared with the source.
            data[key] = HashMap(value)
        }
    }

    fun putJsonObject(key: String, value: JSONObject) {
        // If the JSON cannot be read as a map, the key keeps any previous entry.
        Uson.getInstance().deserialize(value.toString(), hashMapTypeToken)?.let {
            this.data[key] = it
        }
    }

    /**
     * Put float to custom data
     * @param key Key
     * @param label Label
     * @param value  Float value to put
     * @param invisibleToAgent If it is `true` Agent is not able to view the data. Default is `false`.
     */
    @JvmOverloads
    fun put(key: String, label: String, value: Float, invisibleToAgent: Boolean = false) {
        put(key, label, "number", value, invisibleToAgent)
    }

    /**
     * Put int to custom data
     * @param key Key
     * @param label Label
     * @param value Int value to put
     * @param invisibleToAgent If it is `true` Agent is not able to view the data. Default is `false`.
     */
    @JvmOverloads
    fun put(key: String, label: String, value: Int, invisibleToAgent: Boolean = false) {
        put(key, label, "number", value, invisibleToAgent)
    }

    /**
     * Puts URL to custom data.
     * @param key Key
     * @param label Label
     * @param value String value to put
     * @param invisibleToAgent If it is `true` Agent is not able to view the data. Default is `false`.
     */
    @JvmOverloads
    fun putURL(key: String, label: String, value: String, invisibleToAgent: Boolean = false) {
        put(key, label, "url", value, invisibleToAgent)
    }

    fun putObject(key: String, value: HashMap<String, Any>) {
        // The caller's map is stored as is, so later changes to it show up here and through
        // getData.
        data[key] = value
    }

    /**
     * Stores date to custom data.
     * @param key Key
     * @param label Label
     * @param date Date to put
     * @param invisibleToAgent If it is `true` Agent is not able to view the data. Default is `false`.
     */
    @JvmOverloads
    fun put(key: String, label: String, date: Date, invisibleToAgent: Boolean = false) {
        // Stored as epoch milliseconds, for example 1000 for one second after the epoch.
        put(key, label, "date", date.time, invisibleToAgent)
    }

    /**
     * Stores String to custom data.
     * @param key Key
     * @param label Label
     * @param value String value to put
     * @param invisibleToAgent If it is `true` Agent is not able to view the data. Default is `false`.
     */
    @JvmOverloads
    fun put(key: String, label: String, value: String, invisibleToAgent: Boolean = false) {
        put(key, label, "string", value, invisibleToAgent)
    }

    /**
     * Stores Boolean to custom data.
     * @param key Key
     * @param label Label
     * @param value Boolean value to put
     * @param invisibleToAgent If it is `true` Agent is not able to view the data. Default is `false`.
     */
    @JvmOverloads
    fun put(key: String, label: String, value: Boolean, invisibleToAgent: Boolean = false) {
        put(key, label, "boolean", value, invisibleToAgent)
    }

    /**
     * Puts data to custom data.
     * @param key Key
     * @param label Label
     * @param type Type
     * @param value Value
     * @param invisibleToAgent If it is `true` Agent is not able to view the data. Default is `false`.
     */
    @JvmOverloads
    fun put(key: String, label: String, type: String, value: Any, invisibleToAgent: Boolean = false) {
        val inner = HashMap<String, Any>()
        inner["label"] = label
        inner["type"] = type
        inner["value"] = value
        inner["invisible_to_agent"] = invisibleToAgent
        // Replaces the whole entry for the key, including label and visibility.
        data[key] = inner
    }

    fun getBoolean(key: String): Boolean {
        // A missing key, a different type or a non-Boolean value all give false, so these cannot
        // be told apart from a stored false.
        return if (data.containsKey(key) && data[key]?.get("type") == "boolean" && data[key]?.get("value") is Boolean) {
            data[key]?.get("value") as Boolean
        } else false
    }

    /**
     * The inner maps are read-only views of live entries, not copies; the outer map is new on each
     * call, so later added keys do not appear in it.
     */
    fun getData(): Map<String, Map<String, Any>> {
        val returnMap: MutableMap<String, Map<String, Any>> = HashMap()
        for ((key, value) in data) {
            returnMap[key] = Collections.unmodifiableMap(value)
        }
        return Collections.unmodifiableMap(returnMap)
    }

    fun getDate(key: String): Date? {
        if (data.containsKey(key) && data[key]?.get("type") == "date") {
            if (data[key]?.get("value") is Long) {
                // Accepts Long, Date or Double values; a Double is cut to whole milliseconds.
                return (data[key]?.get("value") as? Long)?.let { Date(it) }
            }
            if (data[key]?.get("value") is Date) {
                return data[key]?.get("value") as? Date
            }
            if (data[key]?.get("value") is Double) {
                return (data[key]?.get("value") as? Double)?.let { Date(it.toLong()) }
            }
        }
        return null
    }

    fun getFloat(key: String): Float {
        if (data.containsKey(key) && data[key]?.get("type") == "number") {
            // Only Double and Float values are read, so a number stored with put(Int) gives 0f
            // here.
            if (data[key]?.get("value") is Double) {
                return (data[key]?.get("value") as? Double)?.toFloat() ?: 0f
            }
            if (data[key]?.get("value") is Float) {
                return data[key]?.get("value") as? Float ?: 0f
            }
        }
        return 0f
    }

    fun getInt(key: String): Int {
        if (data.containsKey(key) && data[key]?.get("type") == "number") {
            // A Double is truncated toward zero, so 3.9 gives 3. A number stored with put(Float)
            // gives 0 here.
            if (data[key]?.get("value") is Double) {
                return (data[key]?.get("value") as? Double)?.toInt() ?: 0
            }
            if (data[key]?.get("value") is Int) {
                return data[key]?.get("value") as? Int ?: 0
            }
        }
        return 0
    }

    @Deprecated("", ReplaceWith("Collections.unmodifiableMap(HashMap<String, Any?>(getData()))", "java.util.Collections"))
    fun getMap(): Map<String, Any> {
        // Copies only the outer map; the entry maps stay read-only views.
        return Collections.unmodifiableMap(HashMap<String, Any>(getData()))
    }

    fun getString(key: String): String? {
        return if (data.containsKey(key) && data[key]?.get("type") == "string" && data[key]?.get("value") is String) {
            data[key]?.get("value") as String
        } else null
    }

    fun getURL(key: String): String? {
        return if (data.containsKey(key) && data[key]?.get("type") == "url" && data[key]?.get("value") is String) {
            data[key]?.get("value") as String
        } else null
    }

    @Deprecated("", ReplaceWith("putURL(key, label, value)"))
    fun setURL(key: String, label: String, value: String) {
        putURL(key, label, value)
    }

    @Deprecated("", ReplaceWith("put(key, label, value)"))
    operator fun set(key: String, label: String, value: String) {
        put(key, label, value)
    }

    @Deprecated("", ReplaceWith("put(key, label, value)"))
    operator fun set(key: String, label: String, value: Float) {
        put(key, label, value)
    }

    @Deprecated("", ReplaceWith("put(key, label, value)"))
    operator fun set(key: String, label: String, value: Int) {
        put(key, label, value)
    }

    @Deprecated("", ReplaceWith("put(key, label, value)"))
    operator fun set(key: String, label: String, value: Boolean) {
        put(key, label, value)
    }

    @Deprecated("", ReplaceWith("put(key, label, date)"))
    operator fun set(key: String, label: String, date: Date) {
        put(key, label, date)
    }

    companion object {
        // Type of the whole custom data map, used when reading from a parcel
        private inline val typeToken
            get() = object : TypeToken<HashMap<String, HashMap<String, Any>>>() {}

        // Type of a single custom data entry
        private inline val hashMapTypeToken
            get() = object : TypeToken<HashMap<String, Any>>() {}
    }
}
