/*
 * Groups a list of filters so they travel as one Filter value.
 */
package com.rendavia.financialmonitoring.model.transactions.repository.datasource

data class CompositeFilter(val filters: List<Filter>) : Filter
