package com.rendavia.credit.model.alerts.viewmodel

import com.rendavia.credit.model.utils.ErrorResponse
import com.rendavia.credit.template.engine.model.CreditAlertDetail
import kotlinx.serialization.Serializable

/**
 * Immutable data class that represents the state of fetching alert details.
 *
 * @property isLoading A boolean flag that indicates whether the process of fetching alert details is currently in progress.
 * @property errorResponse An optional object of type [ErrorResponse] that holds the details of any error that occured during the process.
 * @property creditAlertDetail The detailed information related to the alert, represented by the [CreditAlertDetail] data class.
 */
@Serializable
data class CreditAlertDetailState(
    val isLoading: Boolean = false,
    val errorResponse: ErrorResponse? = null,
    val creditAlertDetail: CreditAlertDetail? = null
)
