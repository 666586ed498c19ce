/*
 * Turns any caught exception into either a VaultSDKResponse.Error or a thrown VaultException, and
 * logs each one through a logger held in the companion object. The logger is set once through
 * setLogger; until then, every logging call does nothing. For API failures, the helpers build a
 * numeric minor code in one layout: the category times 100000, plus the API code times 1000, plus
 * a three-digit detail. Every part is clamped to a fixed range before it is combined, so the
 * result always has six digits.
 */
package com.torvovan.idvault.utils

import com.torvovan.idvault.VaultExceptionLogger
import com.torvovan.idvault.data.VaultSDKResponse
import com.torvovan.idvault.data.exceptions.MajorErrorCode
import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.NspApiNonServerErrorCodes
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.data.exceptions.VaultException

/* This class will be the central place for creating VaultException and for throwing them. It will also coinvert the VaultException into ErrorResponse
for generating the data compatible with interface APIs. */
class ExceptionHelper {

    companion object {
        /**
         * Stays null until setLogger is called, and logException skips logging while it is null.
         */
        private var vaultExceptionLogger: VaultExceptionLogger? = null

        /**
         * The first matching branch decides the code, and any other exception type gets
         * UNSPECIFIED.
         */
        fun getMinorCode(exception: Exception): MinorErrorCode {
            var minorCode = MinorErrorCode.UNSPECIFIED


            when (exception) {
                is VaultBaseException -> {
                    minorCode = exception.errorCode
                }
                is VaultException -> {
                    minorCode = exception.minorErrorCode
                }
                else -> {//do nothing as minor code is already set up
                }
            }

            return minorCode
        }

        const val ERROR = "Err-"

        fun getVaultSdkErrorResponse(
            exception: Exception,
            majorErrorCode: MajorErrorCode
        ): VaultSDKResponse.Error {

            // A VaultException keeps its own major code and ignores the majorErrorCode argument,
            // while the other two branches use the argument.
            when (exception) {
                is VaultException -> {
                    logException(
                        exception.errorMessage,
                        exception,
                        exception.majorErrorCode,
                        exception.minorErrorCode
                    )
                    return VaultSDKResponse.Error(
                        exception.majorErrorCode.code,
                        exception.minorErrorCode.code,
                        exception.errorMessage
                    )

                }

                is VaultBaseException -> {
                    logException(exception.errorMessage, exception, majorErrorCode, exception.errorCode)
                    return VaultSDKResponse.Error(
                        majorErrorCode.code,
                        exception.errorCode.code,
                        exception.toString()
                    )

                }
                else -> {
                    // The fallback text is used only for the log entry; the returned error carries
                    // exception.toString() instead.
                    val localizedMessage = exception.message ?: "Message Empty"

                    logException(localizedMessage, exception, majorErrorCode, MinorErrorCode.UNSPECIFIED)

                    return VaultSDKResponse.Error(
                        majorErrorCode.code,
                        MinorErrorCode.UNSPECIFIED.code,
                        exception.toString()
                    )

                }
            }
        }


        @Throws(VaultException::class)
        fun throwVaultException(
            exception: Exception,
            defaultMajorErrorCode: MajorErrorCode,
            defaultMinorErrorCode: MinorErrorCode,
            defaultErrorMessage: String
        ) {

            // Logging happens before the throw, and it uses the default codes even when the
            // exception carries its own codes.
            val localizedMessage = exception.message ?: "Message Empty"
            logException(localizedMessage, exception, defaultMajorErrorCode, defaultMinorErrorCode)

            when (exception) {
                is VaultException -> {
                    // An existing VaultException is rethrown unchanged, so its codes and message
                    // are kept.
                    throw exception
                }

                is VaultBaseException -> {
                    // The codes are mixed here: the caller's default major code is paired with the
                    // wrapped exception's own minor code and message.
                    throw VaultException(
                        defaultMajorErrorCode,
                        exception.errorCode,
                        exception.errorMessage
                    )
                }

                else -> {
                    throw VaultException(
                        defaultMajorErrorCode,
                        defaultMinorErrorCode,
                        defaultErrorMessage
                    )
                }
            }


        }

        fun getMinorCodeForHttpErrors(
            apiOperation: ApiOperation,
            status: Int,
            nspErrorCode: Int? = 0
        ): MinorErrorCode {
            // Worked example: operation code 12 with status 404 gives 1*100000 + 12*1000 + 404 =
            // 112404.
            val minorErrorCode = MinorErrorCode.NSP_API_FAILED
            minorErrorCode.code = getResultingCodeForHttpErrors(apiOperation, status, nspErrorCode)
            minorErrorCode.message =
                "Api operation ${apiOperation.operationCode} failed with status $status nsp errorcode $nspErrorCode"

            return minorErrorCode
        }

        fun getMinorCodeForNonHttpErrors(
            apiOperation: ApiOperation,
            nspApiNonServerErrorCodes: NspApiNonServerErrorCodes
        ): MinorErrorCode {
            // Category 2 marks failures that are not HTTP statuses. For example, operation 12 with
            // an internal code of 101 gives 212101.
            val minorErrorCode = MinorErrorCode.NSP_API_FAILED
            minorErrorCode.code =
                getResultingCodeForNonHttpErrors(apiOperation, nspApiNonServerErrorCodes)
            minorErrorCode.message =
                "Api operation ${apiOperation.operationCode} failed with internal issue ${nspApiNonServerErrorCodes.code}"

            return minorErrorCode
        }


        private fun getResultingCodeForHttpErrors(
            operation: ApiOperation,
            status: Int,
            nspErrorCode: Int?
        ): Int {
            var errorCategory = 1
            // Only statuses from 300 to 599 are kept as they are. A status of 200 or 700 becomes
            // 999, so operation 12 would give 112999.
            val correctedStatus = if (status in 300..599) {
                status
            } else {
                999
            }
            return getResultingErrorCode(errorCategory, operation, correctedStatus)

        }

        private fun getResultingCodeForNonHttpErrors(
            operation: ApiOperation,
            codes: NspApiNonServerErrorCodes
        ): Int {
            var errorCategory = 2
            return getResultingErrorCode(errorCategory, operation, codes.code)

        }

        private fun getResultingErrorCode(category: Int, operation: ApiOperation, detail: Int): Int {
            // The detail must fit in three digits so it cannot spill into the API-code digits.
            // Values below 100 or above 999 become 999.
            var correctDetail = if (detail in 100..999) {
                detail
            } else {
                999
            }


            // we will restrict max to 9 error category.
            val correctCategory = if (category in 1..9) {
                category
            } else {
                1
            }



            // The layout is one category digit, then two API-code digits, then three detail
            // digits. For example, category 2, API 45 and detail 503 give 245503.
            return correctCategory * 100000 + getApiCode(operation) * 1000 + correctDetail
        }

        private fun getApiCode(operation: ApiOperation): Int {
            val operationCode = operation.operationCode
                // Operation codes outside 10..99 become 99, which keeps the API part to exactly
                // two digits.
                return if (operationCode in 10..99) {
                    operation.operationCode
                } else {
                    99
                }
        }

        /* We will be passing the log object that will be used by the user of SDK. 
        * @param logger VaultExceptionLogger object provided by developer to use
        * **/
        fun setLogger(logger: VaultExceptionLogger){
            // A later call replaces any logger set earlier.
            vaultExceptionLogger = logger
        }
        fun logException(
            message: String,
            e: Exception? = null,
            majorErrorCode: MajorErrorCode = MajorErrorCode.UNKNOWN,
            minorErrorCode: MinorErrorCode = MinorErrorCode.UNKNOWN
        ) {
            // Each call wraps the numeric major and minor codes, the message and the optional
            // exception in one VaultExceptionTrace. The defaults are UNKNOWN for both codes and
            // null for the exception.
            vaultExceptionLogger?.logException(
                VaultExceptionTrace(
                    majorCode = majorErrorCode.code,
                    minorCode = minorErrorCode.code,
                    message = message,
                    exception = e
                )
            )
        }
    }
}
