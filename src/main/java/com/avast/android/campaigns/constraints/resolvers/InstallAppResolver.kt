/*
 * Checks whether the app whose package name is the constraint's required value is installed on the
 * device, doing the package lookup on the IO dispatcher and returning that result as the
 * constraint outcome.
 */
package com.avast.android.campaigns.constraints.resolvers

import android.content.Context
import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.StringConstraintParser
import com.avast.android.utils.android.PackageUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InstallAppResolver @Inject constructor(
    private val context: Context
) : ConstraintResolver<String> {

    override val constraintParser: ConstraintParser<String> = StringConstraintParser

    override suspend fun meetsCriteria(
        operator: ConstraintValueOperator,
        requiredValue: ConstraintValue<String>?
    ): Boolean {
        return withContext(Dispatchers.IO) {
            // A missing required value throws instead of returning false, so the constraint must
            // carry a parsed package name.
            val packageName =
                requiredValue?.value ?: throw IllegalArgumentException("Required value was null.")
            // The installed check is returned as the result for whatever operator was passed in.
            PackageUtils.isAppInstalled(context, packageName)
        }
    }

    companion object {
        const val RESOLVER_NAME = "installedApp"
    }
}
