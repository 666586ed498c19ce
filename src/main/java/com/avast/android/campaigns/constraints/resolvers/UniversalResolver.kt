/*
 * Turns a raw constraint's first value, a comma-separated "key: value" string, into an event
 * constraint value and later evaluates it against stored events. parseInput, reached through
 * constraintParser, extracts the event, the optional category and parameter, and a value parsed by
 * the subclass. meetsCriteria then runs the subclass's queryDatabase on the IO dispatcher and
 * passes the stored result and the parsed value to the operator. Subclasses supply parseValue and
 * queryDatabase, and they may extend compileIfNeeded to cover their own patterns.
 */
package com.avast.android.campaigns.constraints.resolvers

import androidx.annotation.VisibleForTesting
import com.avast.android.campaigns.constraints.ConstraintValue
import com.avast.android.campaigns.constraints.ConstraintValueOperator
import com.avast.android.campaigns.constraints.exceptions.ConstraintEvaluationException
import com.avast.android.campaigns.constraints.exceptions.ParseFailedException
import com.avast.android.campaigns.constraints.parsers.ConstraintParser
import com.avast.android.campaigns.constraints.parsers.RawConstraint
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UniversalResolver<V : Any> : ConstraintResolver<V> {

    /**
     * Delegates parsing to parseInput, so each resolver parses with its own parseValue.
     */
    override val constraintParser: ConstraintParser<V> = object : ConstraintParser<V> {
        override fun convert(constraint: RawConstraint): ConstraintValue<V>? = parseInput(constraint)
    }

    /**
     * Reads each lazy pattern so the regexes compile here and not on first match. Overrides add
     * their own patterns and must call super.
     */
    protected open fun compileIfNeeded() {
        // Make sure patterns are already compiled!
        eventPattern
        categoryPattern
        paramPattern
    }

    @VisibleForTesting
    internal fun parseInput(constraint: RawConstraint): ConstraintValue<V>? {
        val input = constraint.firstValueContent
        compileIfNeeded()
        // Compilation runs even for empty input. Null or empty input yields no constraint value.
        if (input.isNullOrEmpty()) return null

        // Get event, category and param from the first condition input value string
        val event = parseEvent(input)
        val category = parseCategory(input)
        val param = parseParam(input)
        // Gets value that will then be compared with the result from DB query
        val value = parseValue(input)

        // The event and the value are required. The category and parameter stay null when absent,
        // so "event: open, count: 2" gives event "open", value 2, and no category or parameter.
        return if (value != null && event != null) {
            UniversalEventConstraintValue(value, event, category, param)
        } else {
            null
        }
    }

    @Throws(ConstraintEvaluationException::class)
    override suspend fun meetsCriteria(operator: ConstraintValueOperator, value: ConstraintValue<V>?): Boolean =
        withContext(Dispatchers.IO) {
            // A null value, or a value of any other type, is reported as a parse failure and is
            // not evaluated.
            val universalEventConstraintValue =
                value as? UniversalEventConstraintValue<V> ?: throw ParseFailedException.getInstance()

            val resultFromDbQuery = queryDatabase(
                eventName = universalEventConstraintValue.event,
                category = universalEventConstraintValue.category,
                param = universalEventConstraintValue.param
            )

            // A null query result, such as a time resolver's event that never occurred, makes the
            // constraint fail without throwing.
            resultFromDbQuery?.let { operator.evaluate(universalEventConstraintValue, it) } ?: false
        }

    /**
     * Extracts value from user input and parses it into some suitable object
     */
    protected abstract fun parseValue(input: String): V?

    /**
     * Queries event storage and returns value for parameter [V]
     */
    @Throws(ConstraintEvaluationException::class)
    protected abstract fun queryDatabase(eventName: String, category: String?, param: String?): V?

    class UniversalEventConstraintValue<V : Any>(
        value: V,
        val event: String,
        val category: String?,
        val param: String?
    ) : ConstraintValue<V>(value)

    private companion object {
        private val eventPattern by lazy {
            // Group 2 captures text up to the next whitespace or comma. The key must start the
            // string or follow a comma, so a longer key such as "subevent" does not match.
            Pattern.compile("(^|,)\\s*event\\s*:\\s*([^\\s,]+)")
        }

        private val categoryPattern by lazy {
            Pattern.compile("(^|,)\\s*category\\s*:\\s*([^\\s,]+)")
        }

        private val paramPattern by lazy {
            Pattern.compile("(^|,)\\s*parameter\\s*:\\s*([^\\s,]+)")
        }

        private fun parseEvent(input: String): String? {
            val matcher = eventPattern.matcher(input)
            // When a key appears twice, only its first match counts.
            return if (matcher.find()) matcher.group(2) else null
        }

        private fun parseCategory(input: String): String? {
            val matcher = categoryPattern.matcher(input)
            return if (matcher.find()) matcher.group(2) else null
        }

        private fun parseParam(input: String): String? {
            val matcher = paramPattern.matcher(input)
            return if (matcher.find()) matcher.group(2) else null
        }
    }
}
