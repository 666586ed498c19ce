/*
 * Compares this library's own fixed version against a campaign's required version through the
 * operator, letting campaigns target particular library versions.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.VersionNameConstraintParser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LibraryVersionResolver @Inject constructor() : ConstraintResolver<VersionName> {
    /**
     * Hard-coded here, so this string must change whenever the library version changes.
     */
    private val versionName = VersionName("28.2.0-alpha1")

    /**
     * Required values are parsed into VersionName, the same type compared against.
     */
    override val constraintParser: ConstraintParser<VersionName> = VersionNameConstraintParser

    override suspend fun meetsCriteria(
        operator: ConstraintValueOperator,
        requiredValue: ConstraintValue<VersionName>?
    ): Boolean {
        return withContext(Dispatchers.Default) {
            operator.evaluate(requiredValue, versionName)
        }
    }

    companion object {
        const val RESOLVER_NAME = "campaignLibraryVersion"
    }
}
