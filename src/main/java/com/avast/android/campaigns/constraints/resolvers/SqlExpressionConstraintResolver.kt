/*
 * Evaluates a constraint by handing its string value to the event repository as raw SQL on the IO
 * dispatcher. The operator is never consulted. The repository's result is returned directly as the
 * answer.
 */
package com.avast.android.campaigns.constraints.resolvers

import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.StringConstraintParser
import com.avast.android.campaigns.internal.event.data.EventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class SqlExpressionConstraintResolver @Inject constructor(
    val eventRepository: EventRepository
) : ConstraintResolver<String> {

    override val constraintParser: ConstraintParser<String> = StringConstraintParser

    companion object {
        const val RESOLVER_NAME = "RAW_SQL"
    }

    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<String>?) =
            withContext(Dispatchers.IO) {
                // A null constraint value throws IllegalArgumentException instead of returning
                // false, so the error propagates to the caller.
                return@withContext eventRepository.evaluateRawSql(value?.value ?: throw IllegalArgumentException("Required value was null."))
            }
}
