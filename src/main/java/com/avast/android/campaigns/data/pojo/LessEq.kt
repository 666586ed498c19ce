/*
 * Terminal constraint that maps each constraint key to a JSON primitive value, shaped like Less.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonPrimitive

@Serializable
@SerialName("lesseq")
internal data class LessEq(
    val lesseq: Map<ConstraintKey, JsonPrimitive>,
) : Constraint(), TerminalConstraint
