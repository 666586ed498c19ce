/*
 * Decides whether the licenseType constraint holds by parsing an Int with IntConstraintParser. It
 * compares that number with the last license type event read on the IO dispatcher. If there is no
 * such event, the constraint fails.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.exceptions.ConstraintEvaluationException
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.IntConstraintParser
import com.avast.android.campaigns.internal.event.data.EventRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseTypeResolver @Inject internal constructor(private val eventRepository: EventRepository) :
    ConstraintResolver<Int> {

    override val constraintParser: ConstraintParser<Int> = IntConstraintParser

    @Throws(ConstraintEvaluationException::class)
    override suspend fun meetsCriteria(
        operator: ConstraintValueOperator,
        value: ConstraintValue<Int>?
    ): Boolean = withContext(Dispatchers.IO) {
        // The event result itself is the actual value. A null result returns false without calling
        // evaluate, so the operator never sees a missing type.
        eventRepository.getLastLicenseTypeEvent()
            ?.let { operator.evaluate(value, it) } ?: false
    }

    companion object {
        const val RESOLVER_NAME = "licenseType"
    }
}
