package com.rendavia.itps.ui

/**
 * type tells how data is read. data may be null.
 */
data class MultiTypeListItem(
    val type: Int,
    val data: Any?
)
