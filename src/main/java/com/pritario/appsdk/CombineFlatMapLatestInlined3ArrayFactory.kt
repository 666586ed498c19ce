/*
 * Returns a new array of nulls, with one slot for each flow it was given.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow

class CombineFlatMapLatestInlined3ArrayFactory(
    private val flows: Array<Flow<*>>
) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? {
        return arrayOfNulls(flows.size)
    }
}
