package com.pritario.licensing.iap

import com.android.volley.VolleyError

/**
 * The xls (store catalogue) products of a query, or the Volley error it ended with and the
 * detailed statuses the server gave.
 */
sealed class ProductQueryResult {
    data class Success(val products: List<XlsProduct> = emptyList()) : ProductQueryResult()

    data class Error(
        val volleyError: VolleyError?,
        val detailedStatus: List<XlsDetailedStatus> = volleyError?.let { DashboardTile.parseStatuses(it) }.orEmpty(),
    ) : ProductQueryResult()
}
