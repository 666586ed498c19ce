/*
 * Shared base for resolvers that measure the time since an event's last occurrence, in a unit
 * chosen by the subclass. queryDatabase subtracts the stored last-occurrence time from the current
 * clock and lets the subclass convert the milliseconds. parseValue reads the target number after
 * the subclass's key, using a pattern compiled once per key and kept in a shared map.
 */
package com.avast.android.campaigns.constraints.resolvers

import androidx.annotation.CallSuper
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.event.data.EventRepository
import java.util.TreeMap
import java.util.regex.Pattern

abstract class UniversalTimePeriodAfterEventResolver(
    private val eventRepository: EventRepository
) : UniversalResolver<Int>() {

    override fun queryDatabase(eventName: String, category: String?, param: String?): Int? {
        val timeOfTheLastOccurrence = eventRepository.getLastOccurTimeMillis(eventName, category, param)
        // 0 means the event never occurred
        if (timeOfTheLastOccurrence == 0L) return null
        // For an event 90 minutes ago, this gives 5,400,000 ms, which the hours resolver turns
        // into 1.
        val duration = System.currentTimeMillis() - timeOfTheLastOccurrence
        return convertDurationMsToResolverTimeUnit(duration)
    }

    @CallSuper
    override fun compileIfNeeded() {
        super.compileIfNeeded()
        // Reading compiledPattern for the log message also builds and caches the pattern for this
        // resolver's key.
        LH.campaigns.d("$resolverName resolver regex is compiled: $compiledPattern")
    }

    override fun parseValue(input: String): Int? {
        val matcher = compiledPattern.matcher(input)
        return if (matcher.find()) matcher.group(2)?.toInt() else null
    }

    private val compiledPattern: Pattern
        get() = compiledPatterns.getOrPut(resolverName) {
            Pattern.compile("(^|,)\\s*$resolverName\\s*:\\s*(\\d+)")
        }

    abstract val resolverName: String

    abstract fun convertDurationMsToResolverTimeUnit(duration: Long): Int

    companion object {
        private val compiledPatterns: MutableMap<String, Pattern> = TreeMap()
    }
}
