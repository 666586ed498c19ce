/*
 * Immutable state for a download: a loading flag plus an optional error and an optional result.
 */
package com.rendavia.credit.model.report.viewmodel

import com.rendavia.credit.model.report.model.DownloadResponse
import com.rendavia.credit.model.utils.ErrorResponse
import kotlinx.serialization.Serializable

/**
 * Serializable, so both nested types must be serializable too; the defaults describe an idle state
 * with nothing loaded.
 */
@Serializable
data class DownloadResponseState(
    val isLoading : Boolean = false,
    val errorResponse: ErrorResponse? = null,
    val downloadResponse: DownloadResponse? = null,

    )
