/*
 * Runs block only when no element is null, and returns whether it ran.
 */
package com.rendavia.itps.kmp.core.utils

inline fun <T> Array<T>.ifNoNulls(block: () -> Unit): Boolean {
    val hasNull = any { value -> value == null }
    if (!hasNull) block()
    return !hasNull
}
