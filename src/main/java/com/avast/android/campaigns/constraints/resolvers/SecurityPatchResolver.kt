/*
 * Compares a date constraint with the device's security patch timestamp from
 * SecurityPatchProvider, evaluated on the Default dispatcher. The constraint parser comes from
 * DateResolver, since this class does not override it.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.internal.security.SecurityPatchProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SecurityPatchResolver @Inject constructor(
        private val securityPatchProvider: SecurityPatchProvider
) : DateResolver() {

    companion object {
        const val RESOLVER_NAME = "androidSecurityPatch"
    }

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<Long>?): Boolean {
        return withContext(Dispatchers.Default) {
            operator.evaluate(value, securityPatchProvider.provideSecurityPatchTimestamp())
        }
    }
}
