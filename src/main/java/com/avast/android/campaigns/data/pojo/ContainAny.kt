package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.serializer.InConstraintTransformingSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Terminal constraint serialized under the "containAny" key.
 */
@Serializable
@SerialName("containAny")
data class ContainAny(
    @Serializable(with = InConstraintTransformingSerializer::class)
    val containAny: InConstraintValue
) : Constraint(),
    TerminalConstraint
