/*
 * Returns a new all-null array whose length equals the number of supplied flows, on every call.
 */
package com.pritario.appsdk

import kotlinx.coroutines.flow.Flow

class CombineMapLatest1ArrayFactory(private val flows: Array<Flow<Any?>>):() -> Array<Any?> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(this.flows.size);
    }
}
