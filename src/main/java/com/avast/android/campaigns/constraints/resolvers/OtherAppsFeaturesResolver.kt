/*
 * Checks a string-list constraint against the feature list carried by the latest
 * "other_apps_features_changed" event. On the IO dispatcher, the event's parameter is split on
 * semicolons and passed to the operator as the actual value.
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

class OtherAppsFeaturesResolver @Inject constructor(
        private val eventRepository: EventRepository
) : ConstraintResolver<List<String>> {

    override val constraintParser: ConstraintParser<List<String>> = StringListConstraintParser

    companion object {
        const val RESOLVER_NAME = "otherAppsFeatures"
    }

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<List<String>>?): Boolean =
            withContext(Dispatchers.IO) {
                // No event means false. A null or empty parameter is evaluated as an empty list,
                // because splitting "" would give [""]. For example, "a;b" gives ["a", "b"].
                eventRepository.getLastEvent("other_apps_features_changed")?.let { event ->
                    return@let operator.evaluate(value, event.param?.takeIf { it.isNotEmpty() }?.split(";")
                            ?: emptyList())
                } ?: false
            }
}
