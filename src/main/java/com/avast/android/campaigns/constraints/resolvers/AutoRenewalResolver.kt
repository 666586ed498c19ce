/*
 * Decides whether an automatic-renewal constraint holds by reading the latest license event from
 * the EventRepository. Its parser turns the first raw value into a Boolean. meetsCriteria compares
 * that Boolean with the current renewal state, preferring a COLP license record and falling back
 * to the plain license record. With neither record, the constraint fails.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.RawConstraint
import com.avast.android.campaigns.events.data.SubscriptionMode
import com.avast.android.campaigns.internal.event.data.EventRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoRenewalResolver @Inject constructor(
    private val eventRepository: EventRepository
) : ConstraintResolver<Boolean> {

    override val constraintParser: ConstraintParser<Boolean> = object : ConstraintParser<Boolean> {
        override fun convert(constraint: RawConstraint): ConstraintValue<Boolean>? {
            // Only one value is supported here - "true" / "false"
            val value = constraint.firstValueContent
            // Anything other than true or false, in any letter case, yields null: "TRUE" becomes
            // true, but "yes" is rejected.
            return if (value.isNullOrEmpty() || !isEncodedBoolean(value)) {
                null
            } else {
                ConstraintValue(value.toBoolean())
            }
        }
    }

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<Boolean>?): Boolean {
        return withContext(Dispatchers.IO) {
            // Because evaluate returns a non-null Boolean, the plain license record is read only
            // when no COLP record exists.
            eventRepository.getLastColpLicenseInfo()?.let { colpInfo ->
                val currentValue = colpInfo.licenseInfoEventData.subscriptionMode ==
                        SubscriptionMode.AUTO_RENEWAL
                operator.evaluate(value, currentValue)
            } ?: eventRepository.getLastLicenseInfo()?.let { defaultInfo ->
                operator.evaluate(value, defaultInfo.licenseInfoEventData.autoRenewal)
            } ?: false
        }
    }

    private fun isEncodedBoolean(value: String) = "true".equals(value, true) ||
        "false".equals(value, true)

    companion object {
        const val RESOLVER_NAME = "autoRenewal"
    }
}
