/*
 * Carries one total alert count, which defaults to zero.
 */
package com.pritario.feature.identity.viewmodel

data class AlertsCount(
    val totalCount: Int = 0,
)
