package com.weldera.memberapp.ui.common

/**
 * A wrapper class for list items with different view types
 */
data class MultiTypeListItem(
    /** Item type. */
    val type: Int,
    /** Data item. */
    val data: Any?
)
