/*
 * Checks a constraint against the running app's versionName. VersionNameConstraintParser supplies
 * the expected VersionName, and meetsCriteria wraps the installed package's version name in a
 * VersionName and passes both to the operator.
 */
package com.avast.android.campaigns.constraints.resolvers

import android.content.Context
import android.content.pm.PackageManager
import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.exceptions.EvaluationFailedException
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.VersionNameConstraintParser
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersionNameResolver @Inject constructor(
    private val context: Context
) : ConstraintResolver<VersionName> {

    override val constraintParser: ConstraintParser<VersionName> = VersionNameConstraintParser

    /**
     * Runs on the IO dispatcher for the PackageManager query. If the app's own package is not
     * found, it throws EvaluationFailedException instead of returning false.
     */
    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<VersionName>?): Boolean = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        val packageName = context.packageName
        return@withContext try {
            // A null versionName becomes an empty string, which VersionName decodes to [0].
            operator.evaluate(value, VersionName(pm.getPackageInfo(packageName, 0).versionName ?: ""))
        } catch (nameNotFound: PackageManager.NameNotFoundException) {
            throw EvaluationFailedException.getInstance("Package name from context not found by package manager.", nameNotFound)
        }

    }

    companion object {
        const val RESOLVER_NAME = "marketingVersion"
    }
}
