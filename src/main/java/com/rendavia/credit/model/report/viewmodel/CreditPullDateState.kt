/*
 * Snapshot of a pull-date request: a loading flag, an optional error, and the next available pull
 * dates grouped by provider.
 */
package com.rendavia.credit.model.report.viewmodel

import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.template.engine.model.Provider
import kotlinx.serialization.Serializable

/**
 * All three fields have defaults, so an empty constructor call gives an idle state with no error
 * and no dates.
 */
@Serializable
data class CreditPullDateState(
    val isLoading: Boolean = false,
    val errorResponse: ErrorResponse? = null,
    val nextAvailablePullDate: Map<Provider, List<NextAvailablePullDate>>? = null
)
