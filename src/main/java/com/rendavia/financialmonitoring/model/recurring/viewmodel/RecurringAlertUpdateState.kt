/*
 * Immutable state for a recurring-alert update. By default the alert is unchecked, the strings are
 * empty, the response is built from false and errorData is null.
 */
package com.rendavia.financialmonitoring.model.recurring.viewmodel

import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.network.client.member.model.RecurringResponse

data class RecurringAlertUpdateState(
    val alertUpdateResponse: RecurringResponse = RecurringResponse(false),
    val isAlertChecked: Boolean = false,
    val merchantName: String = "",
    val message: String = "",
    val errorData: ErrorData? = null
)
