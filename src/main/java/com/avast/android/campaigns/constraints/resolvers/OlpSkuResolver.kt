/*
 * Checks a campaign constraint against the SKU in the most recent COLP license info event. The
 * repository is read on the IO dispatcher, the stored SKU is passed to the operator as the actual
 * value, and the constraint's own value is parsed as a plain string.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.StringConstraintParser
import com.avast.android.campaigns.internal.event.data.EventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OlpSkuResolver @Inject constructor(
        private val eventRepository: EventRepository
) : ConstraintResolver<String> {

    override val constraintParser: ConstraintParser<String> = StringConstraintParser

    companion object {
        const val RESOLVER_NAME = "olpSku"
    }

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<String>?): Boolean {
        return withContext(Dispatchers.IO) {
            // If there is no such event, or it carries no SKU, the result is false and the
            // operator is never called.
            eventRepository.getLastColpLicenseInfo()?.licenseInfoEventData?.olpSku?.let { lastSku ->
                operator.evaluate(value, lastSku)
            } ?: false
        }
    }
}
