/*
 * Runs block only when no element is null and returns that check; an empty array passes.
 */
package com.weldera.memberapp.utility

fun<T> Array<T>.ifNoNulls(block: () -> Unit) : Boolean =
    this.none { it == null }.also { if(it) block() }
