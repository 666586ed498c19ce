/*
 * Constraint serialized under the type name "not" that wraps a list of child constraints, decoded
 * by a custom list serializer.
 */
package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.serializer.DelegatingPolymorphismFixingListSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("not")
data class Not(
        @Serializable(with = DelegatingPolymorphismFixingListSerializer::class)
        val not: List<Constraint>
) : Constraint(), GroupConstraint
