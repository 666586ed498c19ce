/*
 * Models one typed key/value extra whose value is kept as a JsonElement and parcelled through a
 * custom parceler. appendToIntentExtra reads valueType to choose how the JSON is converted and
 * which Intent extra type receives it. The companion toModel maps a list of data-layer extras
 * one-to-one, in order, into this model, and an empty list gives an empty list.
 */
package com.avast.android.campaigns.model.notifications

import android.content.Intent
import android.os.Parcelable
import com.avast.android.campaigns.data.pojo.notifications.ValueType
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.model.parceler.SimpleJsonElementParcelerObject
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.double
import kotlinx.serialization.json.float
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Model class used in messaging options - represent some extra data to be sent to related app
 * @see ValueType
 */
@Parcelize
data class Extra(
    val valueType: ValueType,
    val key: String,
    val value: @WriteWith<SimpleJsonElementParcelerObject> JsonElement,
) : Parcelable {

    /**
     * Each branch builds the whole value before putExtra runs, so a failing element leaves the key
     * out of the intent entirely rather than partly filled.
     */
    internal fun appendToIntentExtra(intent: Intent) {
        try {
            when (valueType) {
                // The accessors throw when the value is not a primitive or cannot be read as the
                // requested type, and the catch below absorbs this.
                ValueType.BOOLEAN -> intent.putExtra(key, value.jsonPrimitive.boolean)
                ValueType.BOOLEAN_ARRAY -> intent.putExtra(key, value.jsonArray.map { it.jsonPrimitive.boolean }.toBooleanArray())
                ValueType.INTEGER -> intent.putExtra(key, value.jsonPrimitive.int)
                ValueType.INTEGER_ARRAY -> intent.putExtra(key, value.jsonArray.map { it.jsonPrimitive.int }.toIntArray())
                // putIntegerArrayListExtra takes an ArrayList, so the mapped list is copied into
                // one.
                ValueType.INTEGER_LIST -> intent.putIntegerArrayListExtra(
                    key,
                    ArrayList(value.jsonArray.map { it.jsonPrimitive.int }),
                )
                ValueType.LONG -> intent.putExtra(key, value.jsonPrimitive.long)
                ValueType.LONG_ARRAY -> intent.putExtra(key, value.jsonArray.map { it.jsonPrimitive.long }.toLongArray())
                ValueType.FLOAT -> intent.putExtra(key, value.jsonPrimitive.float)
                ValueType.FLOAT_ARRAY -> intent.putExtra(key, value.jsonArray.map { it.jsonPrimitive.float }.toFloatArray())
                ValueType.DOUBLE -> intent.putExtra(key, value.jsonPrimitive.double)
                ValueType.DOUBLE_ARRAY -> intent.putExtra(key, value.jsonArray.map { it.jsonPrimitive.double }.toDoubleArray())
                // The text content is parsed with toByte, so "12" gives 12, while "300" throws
                // NumberFormatException and is only logged.
                ValueType.BYTE -> intent.putExtra(key, value.jsonPrimitive.content.toByte())
                ValueType.BYTE_ARRAY -> intent.putExtra(key, value.jsonArray.map { it.jsonPrimitive.content.toByte() }.toByteArray())
                // Uses the raw content, so a numeric primitive such as 5 is stored as the string
                // "5".
                ValueType.STRING -> intent.putExtra(key, value.jsonPrimitive.content)
                ValueType.STRING_ARRAY -> intent.putExtra(key, value.jsonArray.map { it.jsonPrimitive.content }.toTypedArray())
                ValueType.STRING_LIST -> intent.putStringArrayListExtra(
                    key,
                    ArrayList(value.jsonArray.map { it.jsonPrimitive.content }),
                )
                // Adds nothing for an unknown type, and no error is logged.
                ValueType.UNKNOWN -> {} // ignore unknown value type
            }
        } catch (t: Throwable) {
            // Catches any Throwable and logs it at info level, so a bad extra never fails the
            // caller and the intent keeps its other extras.
            LH.campaigns.i("Illegal operation: ${t.message}")
        }
    }

    companion object {
        fun List<com.avast.android.campaigns.data.pojo.notifications.Extra>.toModel(): List<Extra> {
            return map { extra ->
                Extra(
                    valueType = extra.valueType,
                    key = extra.key,
                    value = extra.value,
                )
            }
        }
    }
}
