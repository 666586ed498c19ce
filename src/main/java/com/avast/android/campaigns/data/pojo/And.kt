/*
 * Models a constraint node that holds child constraints and is tagged "and" when serialized.
 */
package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.serializer.DelegatingPolymorphismFixingListSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each child in the list is encoded and decoded by the named custom list serializer.
 */
@Serializable
@SerialName("and")
data class And(@Serializable(with = DelegatingPolymorphismFixingListSerializer::class)
               val and: List<Constraint>) : Constraint(), GroupConstraint
