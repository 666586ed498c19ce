/*
 * Serializable model whose redirect URL decodes as null when the payload omits it.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
class MoneyTreeApiModel(val redirectUrl: String? = null)
