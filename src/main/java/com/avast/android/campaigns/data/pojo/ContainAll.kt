package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.serializer.InConstraintTransformingSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Terminal constraint serialized under the "containAll" key.
 */
@Serializable
@SerialName("containAll")
data class ContainAll(
    @Serializable(with = InConstraintTransformingSerializer::class)
    val containAll: InConstraintValue
) : Constraint(),
    TerminalConstraint
