/*
 * Resolves the "count" constraint. It parses a target number from the constraint text, and the
 * base class's evaluation compares that number with the count of matching events the repository
 * reports.
 */
package com.avast.android.campaigns.constraints.resolvers

import androidx.annotation.CallSuper
import com.avast.android.campaigns.constraints.exceptions.ConstraintEvaluationException
import com.avast.android.campaigns.constraints.exceptions.SqlQueryFailedException
import com.avast.android.campaigns.internal.event.data.EventRepository
import java.util.regex.Pattern
import javax.inject.Inject

class UniversalEventCountResolver @Inject constructor(
    private val eventRepository: EventRepository
) : UniversalResolver<Long>() {

    companion object {
        const val RESOLVER_NAME = "count"

        private val countPattern by lazy {
            // Group 2 holds the digits after the "count" key when the key starts the text or
            // follows a comma, so "event: open, count: 3" yields 3.
            Pattern.compile("(^|,)\\s*" + RESOLVER_NAME + "\\s*:\\s*(\\d+)")
        }
    }

    @Throws(ConstraintEvaluationException::class)
    override fun queryDatabase(eventName: String, category: String?, param: String?): Long {
        val count = eventRepository.getEventCount(eventName, category, param)
        // -1 signals a failed query
        if (count == -1L) {
            throw SqlQueryFailedException.getInstance()
        }
        return count
    }

    @CallSuper
    override fun compileIfNeeded() {
        super.compileIfNeeded()
        // Reading the lazy property forces this pattern to compile along with the base class
        // patterns, before any parsing.
        countPattern
    }

    override fun parseValue(input: String): Long? {
        val matcher = countPattern.matcher(input)
        // toLong throws NumberFormatException when the digits exceed the Long range.
        return if (matcher.find()) matcher.group(2)?.toLong() else null
    }
}
