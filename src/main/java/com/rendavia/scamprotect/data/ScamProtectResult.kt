/*
 * Wraps the outcome of a cases request: Success holds the response, while Error carries no detail.
 */
package com.rendavia.scamprotect.data

import com.rendavia.itps.networking.api.models.ScamProtectCasesResponse

sealed class ScamProtectResult {

        data class Success(val scamProtectSuccessResponse: ScamProtectCasesResponse) : ScamProtectResult()
        object Error : ScamProtectResult()

}
