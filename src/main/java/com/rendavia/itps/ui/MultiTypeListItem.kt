package com.rendavia.itps.ui

/**
 * type tells how data is read. data may be null.
 */
data class MultiTypeListItem(
    val type: Int,
    val data: Any?
)

/**
 * Appends an item of the given type to this list and returns the same list, so calls can be chained.
 */
fun MutableList<MultiTypeListItem>.addExt(type: Int, item: Any?): MutableList<MultiTypeListItem> {
    // item may be null; it is stored as given, with no check on type.
    this.add(MultiTypeListItem(type, item))
    return this
}
