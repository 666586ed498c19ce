/*
 * Decides whether the licenseDuration constraint holds by comparing its numeric value with the
 * duration of the latest stored license event. The parser turns the constraint's first value into
 * a Double. meetsCriteria reads the repository on the IO dispatcher and uses the most recent COLP
 * license info if its duration is positive, otherwise the last license info if its duration is
 * positive. If neither gives a positive duration, the constraint fails.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.exceptions.ConstraintEvaluationException
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.internal.event.data.EventRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseDurationResolver @Inject internal constructor(private val eventRepository: EventRepository) :
    ConstraintResolver<Double> {

    override val constraintParser: ConstraintParser<Double> = ConstraintParser { constraint ->
        val content = constraint.firstValueContent.takeIf { it.isNullOrEmpty() == false }

        content?.toDouble()?.let { ConstraintValue(it) }
    }

    @Throws(ConstraintEvaluationException::class)
    override suspend fun meetsCriteria(
        operator: ConstraintValueOperator,
        value: ConstraintValue<Double>?
    ): Boolean = withContext(Dispatchers.IO) {
        // A positive COLP duration takes priority over the license info duration
        val lastColpLicenseInfo = eventRepository.getLastColpLicenseInfo()

        // A COLP duration of zero or less is skipped rather than compared, so COLP 0.0 with
        // license info 30.0 compares against 30.0.
        lastColpLicenseInfo?.takeIf { it.duration > 0.0 }
            ?.let { return@withContext operator.evaluate(value, it.duration.toDouble()) }

        // Without any license info the result is false and the operator is never called.
        val lastLicenseInfo = eventRepository.getLastLicenseInfo()
            ?: return@withContext false

        lastLicenseInfo.licenseInfoEventData.duration
            .takeIf { it > 0.0 }
            ?.let { return@withContext operator.evaluate(value, it.toDouble()) }

        // Reached only when the license info duration is zero or negative.
        false
    }

    companion object {
        const val RESOLVER_NAME = "licenseDuration"
    }
}
