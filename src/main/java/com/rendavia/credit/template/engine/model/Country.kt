/*
 * Serializable country record pairing a code with a name, both non-null.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class Country(val code: String, val name: String)
