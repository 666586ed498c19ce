/*
 * Holds body text, a documents title, and string pairs that each go with a ScamCaseDocument.
 */
package com.rendavia.scamprotect.compose.components.casedetails

import com.rendavia.itps.networking.api.models.ScamCaseDocument

data class CaseDetailsBodyData(
    val bodyText: String,
    val documentsTitle: String,
    val documentsNeededList: List<Triple<String, String, ScamCaseDocument>>,
)
