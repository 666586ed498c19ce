/*
 * Serializable pair of nullable Money values; either may be absent.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class CollectionItemAmounts(
    val amount: Money?,
    val originalAmountOwed: Money?,
)
