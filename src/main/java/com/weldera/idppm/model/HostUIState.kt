/*
 * Immutable snapshot of an optional UIState with request data, JSON body, Error and URL, all null
 * by default.
 */
package com.weldera.idppm.model

import com.weldera.idppm.enum_.UIState
import org.json.JSONObject

data class HostUIState (
    val state: UIState? = null,
    val data: IDPPMRequestData? = null,
    val apiBodyParam: JSONObject? = null,
    val error: Error? = null,
    val url: String? = null
)
