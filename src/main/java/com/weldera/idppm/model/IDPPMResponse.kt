/*
 * Holds a request's result as a Parcelable: a required status, plus optional FCRA acknowledgement,
 * error code and message, and launch URL.
 */
package com.weldera.idppm.model

import android.os.Parcelable
import com.weldera.idppm.enum_.IDPPMError
import com.weldera.idppm.enum_.IDPPMStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class IDPPMResponse(
    val status: IDPPMStatus,
    var fcraStatus: Boolean? = null,
    var fcraAckTime: String? = null,
    var errorCode: IDPPMError? = null,
    var errorMessage: String? = null,
    var launchURL: String? = null
):Parcelable
