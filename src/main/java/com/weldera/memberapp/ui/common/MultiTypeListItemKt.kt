@file:JvmName("MultiTypeListItemKt")

package com.weldera.memberapp.ui.common

// Helper extension function that adds an item and returns the list
fun MutableList<MultiTypeListItem>.addExt(type: Int, item: Any?): MutableList<MultiTypeListItem> {
    add(MultiTypeListItem(type, item))
    // Returns the same receiver list, not a copy, so further addExt calls can be chained.
    return this
}
