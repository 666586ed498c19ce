/*
 * Returns a new array of nulls whose length matches the number of flows it was given.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow

class CombineFlatMapLatestInlined4ArrayFactory(
    private val flows: Array<Flow<*>>
) : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? {
        return arrayOfNulls(flows.size)
    }
}
