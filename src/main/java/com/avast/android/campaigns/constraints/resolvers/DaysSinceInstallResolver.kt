/*
 * Checks a constraint on how many whole days have passed since the most recent "app_install"
 * event, read from the EventRepository on Dispatchers.IO. The gap to the current time is converted
 * to days. The operator then compares that day count with the value parsed by IntConstraintParser.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.IntConstraintParser
import com.avast.android.campaigns.internal.event.data.EventRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DaysSinceInstallResolver @Inject constructor(
    private val eventRepository: EventRepository
) : ConstraintResolver<Int> {

    override val constraintParser: ConstraintParser<Int> = IntConstraintParser

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<Int>?): Boolean {
        return withContext(Dispatchers.IO) {
            val firstLaunchTimestamp = eventRepository.getLastOccurTimeMillis("app_install")
            // Zero is treated as no recorded install event, so the constraint fails rather than
            // counting days from the epoch.
            if (firstLaunchTimestamp == 0L) {
                false
            } else {
                val currentTimestamp = System.currentTimeMillis()
                // Partial days are dropped, so 47 hours gives 1.
                val numOfDays = TimeUnit.MILLISECONDS.toDays(currentTimestamp - firstLaunchTimestamp).toInt()
                operator.evaluate(value, numOfDays)
            }
        }
    }

    companion object {
        const val RESOLVER_NAME = "daysSinceInstall"
    }
}
