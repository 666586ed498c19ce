/*
 * Decides a daysToLicenseExpire constraint by counting whole days from now until a license end
 * time and passing that count, with the configured value, to the operator. meetsCriteria runs on
 * the IO dispatcher. It reads the last COLP license info first and falls back to the last plain
 * license info only when none exists. The two helpers differ only in time unit: the COLP end
 * timestamp is read as seconds and the plain one as milliseconds.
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

/**
 * Resolver resolve values for [RESOLVER_NAME] constraints.
 */
public class DaysToLicenseExpireResolver @Inject internal constructor(
    private val eventRepository: EventRepository
) : ConstraintResolver<Int> {

    override val constraintParser: ConstraintParser<Int>
        get() = IntConstraintParser

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<Int>?): Boolean {
        return withContext(Dispatchers.IO) {
            val latestColpLicenseInfo = eventRepository.getLastColpLicenseInfo()
            // A COLP record wins even when its end timestamp is not positive; the plain license
            // info is then never read and the result is false.
            if (latestColpLicenseInfo != null) {
                latestColpLicenseInfo.licenseInfoEventData.olpLicenseEndTimestamp.let { expiration ->
                    evaluateColpExpirationDays(expiration, operator, value)
                }
            } else {
                val latestLicenseInfo = eventRepository.getLastLicenseInfo()
                if (latestLicenseInfo != null) {
                    latestLicenseInfo.licenseInfoEventData.expiration.let { expiration ->
                        evaluateExpirationDays(expiration, operator, value)
                    }
                } else {
                    // With no license info of either kind the constraint fails, whatever the
                    // operator or value.
                    false
                }
            }
        }
    }

    private fun evaluateExpirationDays(expiration: Long, operator: ConstraintValueOperator, value: ConstraintValue<Int>?): Boolean {
        // Division truncates toward zero: an expiration 36 hours ahead gives 1, and one 12 hours
        // past gives 0, the same as a license ending later today.
        return TimeUnit.MILLISECONDS.toDays(expiration - System.currentTimeMillis()).toInt().let { daysToExpire ->
            // licenses without a positive expiration never match this constraint
            (expiration > 0L && operator.evaluate(value, daysToExpire))
        }
    }

    private fun evaluateColpExpirationDays(expiration: Long, operator: ConstraintValueOperator, value: ConstraintValue<Int>?): Boolean {
        // Now is converted to seconds before subtracting, so a timestamp 172800 seconds ahead
        // yields 2 days.
        return TimeUnit.SECONDS.toDays(expiration - TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())).toInt().let { daysToExpire ->
            // licenses without a positive expiration never match this constraint
            (expiration > 0L && operator.evaluate(value, daysToExpire))
        }
    }

    public companion object {

        /**
         * Name of this resolver that used as identification in campaigns definition.
         */
        public const val RESOLVER_NAME: String = "daysToLicenseExpire"
    }
}
