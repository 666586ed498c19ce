/*
 * Copies the start and end dates of a DateRangeFilter into the shared FilterContext, overwriting
 * any dates already there; any other Filter type leaves the context untouched.
 */
package com.rendavia.financialmonitoring.model.transactions.repository.datasource

class DateRangeFilterStrategy : FilterStrategy {
    override fun apply(filter: Filter, context: FilterContext) {
        if (filter is DateRangeFilter) {
            context.startDate = filter.startDate
            context.endDate = filter.endDate
        }
    }
}
