package com.avast.android.burger.reporter

/**
 * Wrapper class to define user context input data
 *
 * @param category general category
 * @param name name of given item
 * @param status status of given item
 * @param strValue String value of given item
 * @param numValue Int value of given item
 */
data class ContextItemData(
    val category: String,
    val name: String,
    val status: String,
    val strValue: String? = null,
    val numValue: Int? = null
)
