@file:JvmName("UserContextEventKt")

package com.avast.android.burger.reporter.internal.event

import com.avast.analytics.proto.blob.aone.ContextItem
import com.avast.analytics.proto.blob.aone.UserContextBlob
import com.avast.android.burger.reporter.ContextItemData

/**
 * User context Burger event type
 */
internal val EVENT_TYPE = intArrayOf(93, 103, 1)

/**
 * User context Burger blob type
 */
private const val BLOB_TYPE = 1

/**
 * Creates Blob message from the user context event payload
 */
fun createBlob(payload: UserContextEventPayload) = UserContextBlob.Builder()
    .apply {
        val items = mutableListOf<ContextItem>()

        for (input in payload.features) {
            addFeature(
                list = items,
                category = input.category,
                name = input.name,
                status = input.status,
                strValue = input.strValue,
                numValue = input.numValue
            )
        }

        // Items keep payload order; an empty features list yields a blob with no items.
        items(items)
    }
    .build()

/**
 * Adds item to the given output list
 * @param list output collection
 */
private fun addFeature(
    list: MutableList<ContextItem>,
    category: String,
    name: String,
    status: String,
    strValue: String? = null,
    numValue: Int? = null
) {
    val item = ContextItem.Builder().apply {
        category(category)
        name(name)
        status(status)

        // Optional values are set only when present, so a null value leaves that field unset in
        // the item.
        if (strValue != null) {
            str_value(strValue)
        }

        if (numValue != null) {
            num_value(numValue)
        }
    }.build()

    // Appends to the caller's list rather than returning the item.
    list.add(item)
}
