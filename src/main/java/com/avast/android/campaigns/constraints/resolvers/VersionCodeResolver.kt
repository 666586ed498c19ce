/*
 * Checks a constraint against the running app's integer version code. The parser turns the first
 * raw value into an Int, and meetsCriteria reads the installed package's versionCode and hands it,
 * with the parsed value, to the operator.
 */
package com.avast.android.campaigns.constraints.resolvers

import android.content.Context
import android.content.pm.PackageManager
import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.exceptions.EvaluationFailedException
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.RawConstraint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VersionCodeResolver @Inject constructor(
    private val context: Context
) : ConstraintResolver<Int> {

    override val constraintParser = object : ConstraintParser<Int> {
        override fun convert(constraint: RawConstraint): ConstraintValue<Int>? {
            // Yields null when the raw constraint has no first value or its text is not a whole
            // number, so "12a" gives null.
            return constraint.firstValueContent?.toIntOrNull()?.let { ConstraintValue(it) }
        }
    }

    /**
     * Runs on the IO dispatcher because it queries PackageManager. If the app's own package is not
     * found, it throws EvaluationFailedException rather than returning false.
     */
    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<Int>?): Boolean = withContext(Dispatchers.IO) {
        val pm = context.packageManager
        val packageName = context.packageName
        return@withContext try {
            operator.evaluate(value, pm.getPackageInfo(packageName, 0).versionCode)
        } catch (nameNotFound: PackageManager.NameNotFoundException) {
            throw EvaluationFailedException.getInstance("Package name from context not found by package manager.", nameNotFound)
        }
    }

    companion object {
        const val RESOLVER_NAME = "internalVersion"
    }
}
