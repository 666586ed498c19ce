/*
 * Sealed serializable base for constraints, with an empty companion that extensions can target.
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.Serializable

@Serializable
sealed class Constraint {
    companion object
}
