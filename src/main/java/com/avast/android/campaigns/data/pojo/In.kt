/*
 * Serializable Constraint with serial name "in", wrapping one InConstraintValue.
 */
package com.avast.android.campaigns.data.pojo

import com.avast.android.campaigns.data.serializer.InConstraintTransformingSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Backticks let the keyword in name the property and JSON key, and a custom serializer handles its
 * value.
 */
@Serializable
@SerialName("in")
data class In(@Serializable(with = InConstraintTransformingSerializer::class) val `in`: InConstraintValue) : Constraint(), TerminalConstraint
