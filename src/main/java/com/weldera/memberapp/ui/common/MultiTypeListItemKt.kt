@file:JvmName("MultiTypeListItemKt")

package com.weldera.memberapp.ui.common

// Helper extension function that adds an item and returns the list
fun MutableList<MultiTypeListItem>.addExt(type: Int, data: Any?): List<MultiTypeListItem> {
    add(MultiTypeListItem(type, data))
    // Returns the same receiver list, not a copy, so further addExt calls can be chained.
    return this
}
