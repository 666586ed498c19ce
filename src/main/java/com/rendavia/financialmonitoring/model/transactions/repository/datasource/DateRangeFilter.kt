/*
 * Pairs a start date and an end date as one Filter value.
 */
package com.rendavia.financialmonitoring.model.transactions.repository.datasource

import kotlinx.datetime.LocalDate

data class DateRangeFilter(val startDate: LocalDate, val endDate: LocalDate) : Filter
