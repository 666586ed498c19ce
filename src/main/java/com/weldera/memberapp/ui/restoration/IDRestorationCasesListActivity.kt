package com.weldera.memberapp.ui.restoration

import android.content.Context
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.CaseStatus

private const val SCREEN_NAME = "ID Restoration - Home"

/**
 * This `when` is an expression over the enum with no else branch, so a new CaseStatus value will
 * not compile until it is mapped here. Every CLOSED_* reason shares one label, including
 * CLOSED_PENDING_MEMBER_CONTACT, while PENDING_MEMBER_CONTACT gets the pending label.
 */
fun getCaseStatus(context: Context, caseStatus: CaseStatus): String {
    return when (caseStatus) {
        CaseStatus.NEW -> {
            context.getString(R.string.case_status_new)
        }
        CaseStatus.ACTIVE -> {
            context.getString(R.string.case_status_active)
        }
        CaseStatus.OPEN -> {
            context.getString(R.string.case_status_open)
        }
        CaseStatus.PENDING_MEMBER_CONTACT -> {
            context.getString(R.string.case_status_pending)
        }
        CaseStatus.CLOSED_COMPLETE -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_DUPLICATE -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_NO_IDENTITY_THEFT -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_NO_RESTORATION_REQUIRED -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_PENDING_MEMBER_CONTACT -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_PRIOR_ID_THEFT -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_COACHING -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED_NON_COMPLIANCE -> {
            context.getString(R.string.case_status_closed)
        }
        CaseStatus.CLOSED -> {
            context.getString(R.string.case_status_closed)
        }
    }
}
