/*
 * A scam case counts as closed only when its status equals "Closed" exactly.
 */
package com.weldera.memberapp.ui.extension

import com.rendavia.itps.networking.api.models.ScamCaseDetails

fun ScamCaseDetails.isClosed(): Boolean = scamCaseStatus == "Closed"
