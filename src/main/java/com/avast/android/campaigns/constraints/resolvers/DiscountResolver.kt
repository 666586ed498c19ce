/*
 * Decides a discount constraint by passing the discount field of the last stored license info,
 * with the configured value, to the operator; the repository read runs on the IO dispatcher.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.IntConstraintParser
import com.avast.android.campaigns.internal.event.data.EventRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class DiscountResolver @Inject internal constructor(
    private val eventRepository: EventRepository
) : ConstraintResolver<Int> {

    override val constraintParser: ConstraintParser<Int>
        get() = IntConstraintParser

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<Int>?): Boolean {
        return withContext(Dispatchers.IO) {
            // Without any license info the constraint fails at once instead of evaluating the
            // operator, so no operator can match a missing discount.
            val latestLicenseInfo = eventRepository.getLastLicenseInfo() ?: return@withContext false
            operator.evaluate(value, latestLicenseInfo.licenseInfoEventData.discount)
        }
    }

    public companion object {

        /**
         * Name of this resolver that used as identification in campaigns definition.
         */
        public const val RESOLVER_NAME: String = "discount"
    }
}
