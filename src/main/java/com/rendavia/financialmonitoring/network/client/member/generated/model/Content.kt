/*
 * Carries four optional text fields, each defaulting to null, so an input missing any key still
 * decodes.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class Content(
    val title: String? = null,
    val message: String? = null,
    val buttonTitle: String? = null,
    val buttonAction: String? = null,
)
