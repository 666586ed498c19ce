/*
 * Checks whether the device's current license mode satisfies a campaign constraint. It takes the
 * mode from the last COLP license info when that gives one. Otherwise it uses the last license
 * info event, or failing that the last subscription_changed event. It then hands that mode and the
 * parsed constraint value to the operator.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.events.data.LicenseMode
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.campaigns.internal.event.util.EventUtility
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MobileLicenseTypeResolver @Inject constructor(
    private val eventRepository: EventRepository
) : ConstraintResolver<LicenseMode> {

    override val constraintParser: ConstraintParser<LicenseMode> = MobileLicenseTypeConstraintParser

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<LicenseMode>?): Boolean {
        // Repository reads run on the IO dispatcher, so a caller on the main thread is not
        // blocked.
        return withContext(Dispatchers.IO) {
            val colpLicenseInfo = eventRepository.getLastColpLicenseInfo()
            // prefer the mode from the COLP license info, otherwise use LicenseInfoEvent or the subscription changed event
            val colpLicenseMode = colpLicenseInfo?.let { EventUtility.colpLicenseMode(it) }
            val licenseMode = if (colpLicenseMode != null) {
                colpLicenseMode
            } else {
                val lastLicenseInfo = eventRepository.getLastLicenseInfo()
                // The subscription_changed event is fetched only when no license info event
                // exists. Otherwise null is passed, so EventUtility.licenseMode receives the
                // license info alone.
                val lastEvent = if (lastLicenseInfo == null) {
                    // no LicenseInfoEvent, try to get the license type from the subscription changed event
                    eventRepository.getLastEvent("subscription_changed")
                } else {
                    null
                }
                EventUtility.licenseMode(lastLicenseInfo, lastEvent)
            }
            // The operator does the comparison, including when the constraint value is null.
            operator.evaluate(value, licenseMode)
        }
    }

    companion object {
        const val RESOLVER_NAME = "mobileLicenseType"
    }
}
