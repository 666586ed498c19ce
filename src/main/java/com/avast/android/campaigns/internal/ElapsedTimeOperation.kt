/*
 * Runs a suspending operation and stores its result in a shared reference cell.
 */
package com.avast.android.campaigns.internal

import kotlin.jvm.internal.Ref

internal class ElapsedTimeOperation(
    private val result1: Ref.ObjectRef<Any?>,
    private val operation1: suspend () -> Any?
) {
    suspend fun execute() {
        result1.element = operation1()
    }
}
