/*
 * Logs a failure and turns it into localized error-screen content. Both branches use the same
 * title and image, and only an API response error that carries an error code gets a subtitle
 * naming that code. Every other case falls back to the generic message.
 */
package com.rendavia.financialmonitoring

import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.resources.MR
import com.rendavia.itps.networking.api.infrastructure.ApiResponseException
import com.rendavia.itps.networking.logger.LH

import dev.icerock.moko.resources.desc.ResourceFormatted
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

object ExceptionUtil {
    fun createErrorData(exception: Throwable, logMessage: String): ErrorData {
        // Logging runs before the branch, so every exception is recorded with the caller's prefix.
        LH.financialMonitoring.e("$logMessage: ${exception.message}")
        return if (exception is ApiResponseException) {
            ErrorData(
                title = StringDesc.Resource(MR.strings.fm_sorry),
                subTitle = if (exception.error.errorCode != null) {
                    // For example, an error code of 503 becomes the string "503" and is inserted
                    // into the formatted resource.
                    StringDesc.ResourceFormatted(MR.strings.fm_error_message_with_error_code, exception.error.errorCode.toString())
                } else  {
                    StringDesc.Resource(MR.strings.fm_error_message_generic)
                },
                logo = MR.images.fm_error_state
            )
        } else {
            ErrorData(
                title = StringDesc.Resource(MR.strings.fm_sorry),
                subTitle = StringDesc.Resource(MR.strings.fm_error_message_generic),
                logo = MR.images.fm_error_state
            )
        }
    }
}
