/*
 * Turns a CreditResult.Error into the ErrorData shown to the user. A server error code with a
 * localized message takes priority. Otherwise the error's type picks a network or timeout message,
 * or a default ErrorData.
 */
package com.rendavia.credit.model.utils

import com.rendavia.credit.model.resources.MR
import com.rendavia.credit.model.score.model.ui.ErrorData
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.ResourceStringDesc
import dev.icerock.moko.resources.desc.StringDesc

internal object ErrorDataFactory {
    fun createErrorData(error: CreditResult.Error): ErrorData {
        val errorResponse = CreditExceptionHandler.getErrorResponse(error)
        val serverErrorCode = errorResponse.serverErrorCode
        val localizedError = ServerErrorCodeMapper.getLocalizedMessage(serverErrorCode)

        return when {
            // Only this path sets serverErrorCode, and the type-based fallbacks leave it at its
            // default.
            localizedError != null -> {
                ErrorData(
                    subTitle = localizedError as ResourceStringDesc,
                    serverErrorCode = serverErrorCode
                )
            }
            else -> {
                createNativeErrorData(error)
            }
        }
    }

    private fun createNativeErrorData(error: CreditResult.Error): ErrorData {
        return when (error) {
            is CreditResult.Error.NetworkError -> {
                ErrorData(
                    subTitle = StringDesc.Resource(MR.strings.credit_no_network)
                )
            }
            is CreditResult.Error.TimeOutError -> {
                // Only timeouts set isCodTimeout, which separates them from other failures in the
                // returned data.
                ErrorData(
                    isCodTimeout = true,
                    subTitle = StringDesc.Resource(MR.strings.cod_timeout_message)
                )
            }
            else -> {
                ErrorData()
            }
        }
    }
}
