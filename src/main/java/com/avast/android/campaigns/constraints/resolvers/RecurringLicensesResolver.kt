/*
 * Counts distinct licenses from stored license events and checks that count against an integer
 * constraint. COLP license info events are used when any exist; only when there are none does it
 * fall back to the older license info events. Licenses are told apart by their end timestamp, so
 * events that share one count once.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.IntConstraintParser
import com.avast.android.campaigns.internal.event.data.EventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class RecurringLicensesResolver @Inject constructor(
        private val eventRepository: EventRepository
) : ConstraintResolver<Int> {

    override val constraintParser: ConstraintParser<Int> = IntConstraintParser

    companion object {
        const val RESOLVER_NAME = "recurringLicenses"
    }

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<Int>?): Boolean =
            withContext(Dispatchers.IO) {
                //check whether there is any filed OLP colp data, if no fallback to old method
                val set = HashSet<Long>()
                // The COLP events are fetched twice, once for the emptiness check and again for
                // counting. Example: older events with expirations 100, 100 and 200 give a count
                // of 2. With no events at all the count is 0, which is still evaluated.
                val licensesCount = if(eventRepository.getAllColpLicenseInfoEvents().isEmpty()) {
                    eventRepository.getAllLicenseInfoEvents().forEach {
                        set.add(it.licenseInfoEventData.expiration)
                    }
                    set.size
                } else {
                    eventRepository.getAllColpLicenseInfoEvents().forEach {
                        set.add(it.licenseInfoEventData.olpLicenseEndTimestamp)
                    }
                    set.size
                }
                return@withContext operator.evaluate(value, licensesCount)
            }
}
