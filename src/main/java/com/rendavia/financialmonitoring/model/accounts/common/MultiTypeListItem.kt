package com.rendavia.financialmonitoring.model.accounts.common

/**
 * Wrapper class used for defining a heterogeneous list of items to be displayed in list views.
 * Each list item is defined by a type, and an associated data object.
 */
data class MultiTypeListItem(val type: Int, val data: Any?)
