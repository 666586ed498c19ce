package com.torvovan.memxapi.shared.api

import kotlinx.serialization.Serializable

/**
 * The empty JSON object (`{}`) sent as the body of PUT calls that carry no fields.
 */
@Serializable
class DefaultRequestBody
