/*
 * Works out a license age in whole days from stored events and checks it against a required number
 * through the operator. Sources are tried in a fixed order: the last Colp license info event, then
 * the last license info event, then the last subscription_start and subscription_end events, with
 * the first non-null age winning. A license still in force is measured from its start up to now;
 * an ended one from its start to its end. When no source gives an age, the constraint is not met.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.RawConstraint
import com.avast.android.campaigns.events.ColpLicenseInfoEvent
import com.avast.android.campaigns.events.LicenseInfoEvent
import com.avast.android.campaigns.events.data.LicenseInfoEventData
import com.avast.android.campaigns.events.data.SubscriptionMode
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.campaigns.util.TimeUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseAgeResolver @Inject constructor(
    private val eventRepository: EventRepository
) : ConstraintResolver<Long> {

    override val constraintParser: ConstraintParser<Long> = object : ConstraintParser<Long> {
        override fun convert(constraint: RawConstraint): ConstraintValue<Long>? {
            // Only the first value's content is read; text that is not a whole number, such as
            // "30d", yields null instead of an error.
            return constraint.firstValueContent?.toLongOrNull()?.let { ConstraintValue(it) }
        }
    }

    override suspend fun meetsCriteria(param: ConstraintValueOperator, required: ConstraintValue<Long>?): Boolean {
        return withContext(Dispatchers.IO) {
            // Once a Colp event gives an age, the plain license info event is never read.
            val licenseAge = eventRepository.getLastColpLicenseInfo()?.let {
                getColpLicenseAge(it)
            } ?: eventRepository.getLastLicenseInfo()?.let {
                getLicenseAge(it)
            } ?: getFallbackLicenseAge() ?: return@withContext false

            param.evaluate(required, licenseAge)
        }
    }

    private fun getLicenseAge(licenseInfoEvent: LicenseInfoEvent): Long? {
        val licenseInfoEventData = licenseInfoEvent.licenseInfoEventData
        // A null start makes the whole age null, so meetsCriteria moves on to the fallback.
        val licenseStart = getLicenseStart(licenseInfoEventData)?.let {
            if (licenseInfoEvent.isCurrent) {
                // License might be still active
                diffInDaysFromNow(it)
            } else {
                // License has already expired
                TimeUtils.calcDiffInDays(licenseInfoEventData.expiration, it)
            }
        }

        return licenseStart
    }

    private fun getColpLicenseAge(colpLicenseInfoEvent: ColpLicenseInfoEvent): Long {
        val licenseInfoEventData = colpLicenseInfoEvent.licenseInfoEventData
        // Colp timestamps are in seconds while the other timestamps here are in milliseconds, so
        // 1_700_000_000 becomes 1_700_000_000_000 before any difference is taken.
        val licenseStart = TimeUnit.SECONDS.toMillis(licenseInfoEventData.olpLicenseStartTimestamp)
        // Auto-renewal counts as still running even when isCurrent is false, so the age keeps
        // growing up to now.
        return if (colpLicenseInfoEvent.isCurrent || licenseInfoEventData.subscriptionMode == SubscriptionMode.AUTO_RENEWAL) {
            // License might be still active if it is current or auto-renewing
            diffInDaysFromNow(licenseStart)
        } else {
            // License has already expired
            TimeUtils.calcDiffInDays(
                TimeUnit.SECONDS.toMillis(licenseInfoEventData.olpLicenseEndTimestamp),
                licenseStart
            )
        }
    }

    private fun getLicenseStart(licenseInfoEventData: LicenseInfoEventData): Long? {
        // A zero createdTimestamp is treated as absent, and the start comes from the last
        // subscription_start event instead.
        return if (licenseInfoEventData.createdTimestamp != 0L) {
            licenseInfoEventData.createdTimestamp
        } else {
            getLastSubscriptionEventTime("subscription_start")
        }
    }

    /**
     * Returns the timestamp of the last subscription_changed event of the given type, or null when
     * there is no such event.
     */
    private fun getLastSubscriptionEventTime(type: String) =
        eventRepository.getLastEvent(
            "subscription_changed",
            null,
            type
        )?.timestamp

    private fun getFallbackLicenseAge(): Long? {
        // Both events are required; with a start but no end this returns null, and meetsCriteria
        // then returns false.
        return getLastSubscriptionEventTime("subscription_start")?.let { subscriptionStart ->
            getLastSubscriptionEventTime("subscription_end")?.let { subscriptionEnd ->
                // Using subscription_start and subscription_end information
                TimeUtils.calcDiffInDays(subscriptionEnd, subscriptionStart)
            }
        }
    }

    companion object {
        const val RESOLVER_NAME = "licenseAge"

        /**
         * Reads the device clock, so the same stored events give a larger age on later calls.
         */
        private fun diffInDaysFromNow(startInMillis: Long) =
            TimeUtils.calcDiffInDays(System.currentTimeMillis(), startInMillis)
    }
}
