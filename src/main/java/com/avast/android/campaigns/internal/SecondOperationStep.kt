/*
 * Feeds the first cell's value, read when execute runs, to a suspending operation and stores its
 * output in the second cell.
 */
package com.avast.android.campaigns.internal

import kotlin.jvm.internal.Ref

internal class SecondOperationStep(
    private val result2: Ref.ObjectRef<Any?>,
    private val operation2: suspend (Any?) -> Any?,
    private val result1: Ref.ObjectRef<Any?>
) {
    suspend fun execute() {
        result2.element = operation2(result1.element)
    }
}
