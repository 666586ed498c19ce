/*
 * Pairs a count with a total, and either one may be null.
 */
package com.pritario.feature.identity.viewmodel

data class DashboardCountPair(
    val count: Int? = null,
    val total: Int? = null,
)
