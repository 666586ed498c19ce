/*
 * Maps each case status to a localized label for display. New, active and open each get their own
 * string, and pending member contact uses the pending label. Every closed variant collapses to the
 * single closed label. The when is an exhaustive expression with no else branch, so adding a
 * status constant stops compilation until it is mapped here.
 */
@file:JvmName("IDRestorationCasesListFragmentKt")

package com.weldera.memberapp.ui.restoration

import android.content.Context
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.CaseStatus

fun getCaseStatus(context: Context, caseStatus: CaseStatus): String {
    return when (caseStatus) {
        CaseStatus.NEW -> context.getString(R.string.case_status_new)
        CaseStatus.ACTIVE -> context.getString(R.string.case_status_active)
        CaseStatus.OPEN -> context.getString(R.string.case_status_open)
        CaseStatus.PENDING_MEMBER_CONTACT -> context.getString(R.string.case_status_pending)
        CaseStatus.CLOSED_PRIOR_ID_THEFT,
        CaseStatus.CLOSED_PENDING_MEMBER_CONTACT,
        CaseStatus.CLOSED_COMPLETE,
        CaseStatus.CLOSED_COACHING,
        CaseStatus.CLOSED_NON_COMPLIANCE,
        CaseStatus.CLOSED,
        CaseStatus.CLOSED_DUPLICATE,
        CaseStatus.CLOSED_NO_IDENTITY_THEFT,
        CaseStatus.CLOSED_NO_RESTORATION_REQUIRED -> context.getString(R.string.case_status_closed)
    }
}
