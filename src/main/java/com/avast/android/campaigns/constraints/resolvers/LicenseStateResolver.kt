/*
 * Decides whether the licenseState constraint holds by comparing the parsed LicenseState with one
 * derived from stored events. provideLicenseData takes the COLP olp license state first and the
 * license_info state second. resolveLicenseState then replaces an UNKNOWN state with ACTIVE or
 * EXPIRED according to whether the entry is current. When neither source gives data, the param of
 * the last subscription_changed event decides. Each read of licenseState queries the repository
 * again.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.events.data.LicenseState
import com.avast.android.campaigns.events.data.SubscriptionMode
import com.avast.android.campaigns.internal.event.data.EventRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseStateResolver @Inject internal constructor(private val eventRepository: EventRepository) :
    ConstraintResolver<LicenseState> {

    override val constraintParser: ConstraintParser<LicenseState> = ConstraintParser { constraint ->
        constraint.firstValueContent?.let {
            // Content is parsed with LicenseState.fromValue, and a missing first value gives a
            // null constraint value.
            ConstraintValue(LicenseState.fromValue(it))
        }
    }

    override suspend fun meetsCriteria(
        operator: ConstraintValueOperator,
        value: ConstraintValue<LicenseState>?
    ): Boolean = withContext(Dispatchers.Default) {
        // Reading licenseState here runs all the repository lookups on the Default dispatcher.
        operator.evaluate(value, licenseState)
    }

    // If the license data can't be resolved, fall back to the last subscription change event
    internal val licenseState: LicenseState
        get() = resolveLicenseState { provideLicenseData() } ?: getFallbackLicenseState()

    private fun provideLicenseData(): LicenseData? {
        // First priority is COLP olp_license_state
        val lastColpLicenseInfo = eventRepository.getLastColpLicenseInfo()
        val colpOlpLicenseState = lastColpLicenseInfo?.licenseInfoEventData?.olpLicenseState
        // The COLP entry counts as current when it is flagged current or is in auto-renewal mode,
        // so a non-current AUTO_RENEWAL entry yields true.
        val colpIsCurrent = lastColpLicenseInfo
            ?.let { it.isCurrent || it.licenseInfoEventData.subscriptionMode == SubscriptionMode.AUTO_RENEWAL }

        // Both parts are required, so a COLP entry without an olp state falls through to
        // license_info even if it is current.
        if (colpOlpLicenseState != null && colpIsCurrent != null)
            return LicenseData(colpIsCurrent, colpOlpLicenseState.toLicenseState())

        // If COLP olp_license_state was missing, fallback to the license_info license_state
        val lastLicenseInfo = eventRepository.getLastLicenseInfo()
        val licenseInfoLicenseState = lastLicenseInfo?.licenseInfoEventData?.licenseState
        val liIsCurrent = lastLicenseInfo?.isCurrent

        if (licenseInfoLicenseState != null && liIsCurrent != null)
            return LicenseData(liIsCurrent, licenseInfoLicenseState)

        // If value is still missing, it couldn't be resolved
        return null
    }

    /**
     * Any string not listed here, including a different spelling or case, becomes UNKNOWN, which
     * resolveLicenseState later replaces.
     */
    private fun String.toLicenseState(): LicenseState = when (this) {
        "active" -> LicenseState.ACTIVE
        "grace_period" -> LicenseState.GRACE_PERIOD
        "on_hold" -> LicenseState.ON_HOLD
        "expired" -> LicenseState.EXPIRED
        "paused" -> LicenseState.PAUSED
        "cancelled" -> LicenseState.CANCELLED
        else -> LicenseState.UNKNOWN
    }

    private fun resolveLicenseState(provideLicenseData: () -> LicenseData?): LicenseState? {
        return provideLicenseData()?.let { licenseData ->
            if (licenseData.licenseState == LicenseState.UNKNOWN) {
                // For example, an unrecognised olp state "foo" on a current entry resolves to
                // ACTIVE, and on a non-current entry to EXPIRED.
                if (licenseData.isCurrent) {
                    LicenseState.ACTIVE
                } else {
                    LicenseState.EXPIRED
                }
            } else {
                licenseData.licenseState
            }
        }
    }

    private fun getFallbackLicenseState(): LicenseState {
        // Used only when no license data was found, and its result is not remapped, so a missing
        // event or any other param stays UNKNOWN.
        return when (eventRepository.getLastEvent("subscription_changed")?.param) {
            "subscription_start" -> LicenseState.ACTIVE
            "subscription_end" -> LicenseState.EXPIRED
            else -> LicenseState.UNKNOWN
        }
    }

    private data class LicenseData(val isCurrent: Boolean, val licenseState: LicenseState)

    companion object {
        const val RESOLVER_NAME = "licenseState"
    }
}
