/*
 * Decides a hasExpiredLicense constraint by working out one Boolean for whether the license counts
 * as expired and evaluating the operator with it against the configured Boolean. The last COLP
 * license info takes precedence. Without it the last plain license info is used, and without
 * either the last subscription_changed event decides. All repository reads run on the IO
 * dispatcher.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.BooleanConstraintParser
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.events.data.SubscriptionMode
import com.avast.android.campaigns.internal.event.data.EventRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolver resolve values for [RESOLVER_NAME] constraints.
 */
public class HasExpiredLicenseResolver @Inject internal constructor(
    private val eventRepository: EventRepository
) : ConstraintResolver<Boolean> {

    override val constraintParser: ConstraintParser<Boolean>
        get() = BooleanConstraintParser

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<Boolean>?): Boolean {
            return withContext(Dispatchers.IO) {
                val latestColpLicenseInfo = eventRepository.getLastColpLicenseInfo()

                val hasExpiredLicense: Boolean = if (latestColpLicenseInfo != null) {
                    // A COLP record counts as not expired only while it is current and not in
                    // AUTO_RENEWAL mode, so a current auto-renewing COLP license is reported as
                    // expired.
                    if (latestColpLicenseInfo.isCurrent && latestColpLicenseInfo.licenseInfoEventData.subscriptionMode != SubscriptionMode.AUTO_RENEWAL) {
                        false
                    } else {
                        true
                    }
                } else {
                    val latestLicenseInfo = eventRepository.getLastLicenseInfo()
                    if (latestLicenseInfo == null) {
                        // True only when a last subscription_changed event exists and its param is
                        // subscription_end; a missing event gives false.
                        eventRepository.getLastEvent("subscription_changed")?.param == "subscription_end"
                    } else {
                        // A plain license counts as expired exactly when it is not current.
                        if (latestLicenseInfo.isCurrent) {
                            false
                        } else {
                            true
                        }
                    }
                }

                return@withContext operator.evaluate(value, hasExpiredLicense)
            }
        }

    public companion object {

        /**
         * Name of this resolver that used as identification in campaigns definition.
         */
        public const val RESOLVER_NAME: String = "hasExpiredLicense"
    }
}
