/*
 * Holds version code, name and segments; the IntArray segments compare by reference.
 */
package com.rendavia.mobile.params

data class VersionParameters(
    val versionCode: Long,
    val versionName: String,
    val versionSegments: IntArray
)
