/*
 * Wraps a ParentResponse in a throwable exception whose string form is the response's own text.
 */
package com.torvovan.memxapi.shared

import com.torvovan.memxapi.shared.api.models.ParentResponse

@Suppress("unused")
class IOSResponseException(val response: ParentResponse) : Exception() {

    override fun toString(): String {
        return response.toString()
    }

}
