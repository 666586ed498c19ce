/*
 * Resolves the "hoursAfter" constraint. It reuses the shared time-period logic and supplies only
 * its key and the conversion of elapsed milliseconds into hours.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.internal.event.data.EventRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class UniversalHoursAfterEventResolver @Inject constructor(
    eventRepository: EventRepository
) : UniversalTimePeriodAfterEventResolver(eventRepository) {

    companion object {
        const val RESOLVER_NAME = "hoursAfter"
    }

    override val resolverName: String
        get() = RESOLVER_NAME

    override fun convertDurationMsToResolverTimeUnit(duration: Long): Int {
        // Truncates toward zero, so 119 minutes of elapsed time counts as 1 hour.
        return TimeUnit.MILLISECONDS.toHours(duration).toInt()
    }
}
