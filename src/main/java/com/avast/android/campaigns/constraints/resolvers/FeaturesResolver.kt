/*
 * Decides a features constraint by asking the repository for the latest features tied to the last
 * license info and passing them, as a list, to the operator with the configured string list. Both
 * repository calls happen on the IO dispatcher.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.StringListConstraintParser
import com.avast.android.campaigns.internal.event.data.EventRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public class FeaturesResolver @Inject internal constructor(
    private val eventRepository: EventRepository
) : ConstraintResolver<List<String>> {

    override val constraintParser: ConstraintParser<List<String>>
        get() = StringListConstraintParser

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<List<String>>?): Boolean {
        return withContext(Dispatchers.IO) {
            // The last license info is passed on even when it is null; unlike the other resolvers
            // here, no null check returns false early, so the operator is still evaluated.
            val latestFeatures = eventRepository.getLatestFeatures(eventRepository.getLastLicenseInfo())
            operator.evaluate(value, ArrayList<String>(latestFeatures))
        }
    }

    public companion object {

        /**
         * Name of this resolver that used as identification in campaigns definition.
         */
        public const val RESOLVER_NAME: String = "features"
    }
}
