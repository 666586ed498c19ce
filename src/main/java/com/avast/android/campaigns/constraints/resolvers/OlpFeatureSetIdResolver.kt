/*
 * Resolves the olpFeatureSetId constraint by comparing its string list, parsed by
 * StringListConstraintParser, with the feature set id from the last stored COLP license info
 * event.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.StringListConstraintParser
import com.avast.android.campaigns.internal.event.data.EventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class OlpFeatureSetIdResolver @Inject constructor(
    private val eventRepository: EventRepository,
) : ConstraintResolver<List<String>> {

    override val constraintParser: ConstraintParser<List<String>> = StringListConstraintParser

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<List<String>>?): Boolean = withContext(Dispatchers.IO) {
        // A missing event, missing license data or missing id makes the constraint fail with
        // false.
        val featureSetValue = eventRepository.getLastColpLicenseInfo()?.licenseInfoEventData?.olpFeatureSetId?.toString()
            ?: return@withContext false

        // The id is wrapped in a one-element list so the operator compares a list with a list.
        return@withContext operator.evaluate(value, listOf(featureSetValue))
    }

    companion object {
        const val RESOLVER_NAME = "olpFeatureSetId"
    }
}
