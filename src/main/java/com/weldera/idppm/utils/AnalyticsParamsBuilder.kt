/*
 * Gathers optional analytics parameters through a chained builder. Each setter writes its fixed
 * idppm_ key only when its input is present or non-empty. build returns a copy of what was
 * collected, or null when nothing was.
 */
package com.weldera.idppm.utils

import com.weldera.idppm.model.IDPPMRequestData
import org.json.JSONArray

class AnalyticsParamsBuilder private constructor() {

    class Builder(private val data: IDPPMRequestData?) {
        private val params = mutableMapOf<String, String>()

        fun setFlowType(): Builder {
            data?.flowType?.let {
                params["idppm_flowType"] = it
            }
            return this
        }

        /**
         * Only the first array entry is used. Both overloads write the same key, so the last
         * setErrorCode call wins.
         */
        fun setErrorCode(error: JSONArray): Builder {
            if (error.length() > 0) {
                val errorCode: String = error.getString(0)
                params["idppm_errorCode"] = errorCode
            }
            return this
        }

        fun setErrorCode(error: String): Builder {
            if (error.isNotEmpty()) {
                params["idppm_errorCode"] = error
            }
            return this
        }

        fun setErrorMessage(message: String): Builder {
            if (message.isNotEmpty()) {
                params["idppm_errorMessage"] = message
            }
            return this
        }

        fun build(): Map<String, String>? {
            return params.takeIf { it.isNotEmpty() }?.toMap()
        }
    }
}
