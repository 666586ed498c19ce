/*
 * Defines a group constraint holding a list of nested constraints, tagged "or" in polymorphic
 * JSON.
 */
package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.serializer.DelegatingPolymorphismFixingListSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nested list goes through a custom list serializer instead of the default one.
 */
@Serializable
@SerialName("or")
internal data class Or(
    @Serializable(with = DelegatingPolymorphismFixingListSerializer::class)
    val or: List<Constraint>
) : Constraint(), GroupConstraint
