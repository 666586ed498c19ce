/*
 * Wraps a variable name as a serializable map key whose class serial name is "variable".
 */
package com.avast.android.campaigns.data.pojo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("variable")
data class ConstraintKey(val variable: String)
