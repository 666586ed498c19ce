package com.pritario.analytics

import androidx.annotation.VisibleForTesting
import com.lanretro.symlog.SymLog
import java.util.regex.Pattern
import org.apache.commons.text.StringSubstitutor
import org.apache.commons.text.lookup.StringLookup
import kotlin.text.MatchGroup
import kotlin.text.MatchNamedGroupCollection

/**
 * Holds one filter's compiled patterns. If any allowed, blocked or replacement pattern fails to
 * compile, all three lists stay empty. matches() then rejects every event, and replace() returns
 * null.
 */
@VisibleForTesting
internal class CompiledFilterPatterns(filterPatterns: EventFilter.FilterPatterns) {

    data class ReplaceResult(val eventName: String, val eventParameters: Map<String, String>)

    private var allowedPatterns: List<Pattern> = emptyList()
    private var blockedPatterns: List<Pattern> = emptyList()
    private var replacementPatterns: List<CompiledReplacementPattern> = emptyList()

    init {
        val allowedPatternsList = compilePatterns(filterPatterns.allowedPatterns)
        val blockedPatternsList = compilePatterns(filterPatterns.blockedPatterns)
        val replacementPatternList = compileReplacementPatterns(filterPatterns.replacementPatterns)

        // Only update our lists if *all* patterns compiled. This prevents inadvertently
        // allowing events that otherwise should be filtered.
        if (allowedPatternsList != null && blockedPatternsList != null && replacementPatternList != null) {
            allowedPatterns = allowedPatternsList
            blockedPatterns = blockedPatternsList
            replacementPatterns = replacementPatternList
        }
    }

    /**
     * Compiles case-insensitively and returns null at the first failure. An empty input yields an
     * empty list, not null.
     */
    private fun compilePatterns(patterns: List<String>): List<Pattern>? {
        var compiledPatterns: MutableList<Pattern>? = ArrayList()
        for (pattern in patterns) {
            try {
                compiledPatterns?.add(Pattern.compile(pattern, Pattern.CASE_INSENSITIVE))
            } catch (exception: Exception) {
                SymLog.e(TAG, "compilePatterns: failed to compile pattern [$pattern]", exception)
                // Clear this to indicate the compile failed
                compiledPatterns = null
            }

            if (compiledPatterns == null) {
                // A pattern failed to compile, there's no point in compiling the rest of the
                // patterns.
                break
            }
        }

        return compiledPatterns
    }

    /**
     * Returns null if any entry names neither a group nor a name pattern, or fails to compile, so
     * one bad entry discards the whole list.
     */
    private fun compileReplacementPatterns(
        replacementPatterns: List<EventFilter.ReplacementPattern>
    ): List<CompiledReplacementPattern>? {
        val compiledReplacementPatterns: MutableList<CompiledReplacementPattern> = ArrayList()
        replacementPatterns.forEach {
            // One of nameGroup and namePattern should be specified so that we know what to
            // export as the event name.
            if (it.nameGroup.isEmpty() && it.namePattern.isEmpty()) {
                SymLog.d(TAG, "compileReplacementPatterns: name group or name pattern must be specified")
                return null
            }

            val pattern = try {
                Pattern.compile(it.pattern, Pattern.CASE_INSENSITIVE)
            } catch (exception: Exception) {
                SymLog.d(TAG, "compileReplacementPatterns: failed to compile pattern [${it.pattern}]", exception)
                // The pattern failed to compile, return null to notify the caller of the failure
                // and to prevent partial compilation results from getting stored.
                return null
            }

            compiledReplacementPatterns.add(
                CompiledReplacementPattern(
                    pattern,
                    it.nameGroup,
                    it.namePattern,
                    it.groupToKeyMap
                )
            )
        }

        return compiledReplacementPatterns
    }

    /**
     * An event passes only when some allowed pattern matches the whole name and no blocked pattern
     * does. Blocked patterns are checked only after an allowed match, and with no allowed patterns
     * nothing passes.
     */
    fun matches(eventName: String): Boolean {
        allowedPatterns.forEach {
            // First check the allowed patterns for a match.
            // "matches" means that the entire input is consumed, this allows for more precise
            // patterns.
            if (it.matcher(eventName).matches()) {
                // Found it on the allowed list, now check the blocked list.

                blockedPatterns.forEach { blockedPattern ->
                    if (blockedPattern.matcher(eventName).matches()) {
                        return false
                    }
                }

                return true
            }
        }

        // No pattern explicitly allows the event to be received, so don't allow it.
        return false
    }

    /**
     * The first replacement pattern that matches wins, so list order decides the result.
     */
    fun replace(searchEventName: String): ReplaceResult? {
        replacementPatterns.forEach {
            // Unlike matches(), find() accepts a match anywhere in the name.
            val patternMatchResult = it.pattern.toRegex().find(searchEventName) ?: return@forEach
            val groups = patternMatchResult.groups as? MatchNamedGroupCollection
            if (groups == null) {
                SymLog.v(TAG, "replace: failed to match pattern [${patternMatchResult.value}]")
                return@forEach
            }

            val newEventName: String
            // A name pattern takes precedence over a name group when both are set.
            if (it.namePattern.isNotEmpty()) {
                // Use string substitutor so we can easily get named capture group values.
                val substitutor = StringSubstitutor(StringLookup lookup@ { key ->
                    return@lookup groups.getOrNull(key)?.value
                }, "<", ">", '\\')
                // Placeholders are written as <group>, and a backslash escapes one. An unknown
                // group resolves to null, which leaves that placeholder unchanged. For example,
                // "open_<screen>" with screen = "home" gives "open_home".
                newEventName = substitutor.replace(it.namePattern)
            } else if (it.nameGroup.isNotEmpty()) {
                val eventNameValue = groups.getOrNull(it.nameGroup)?.value
                if (eventNameValue == null) {
                    SymLog.v(TAG, "replace: failed to find event name in pattern [${patternMatchResult.value}]")
                    return@forEach
                }
                newEventName = eventNameValue
            } else {
                SymLog.v(TAG, "replace: both name group and name pattern are empty")
                return@forEach
            }

            // Keys of groupToKeyMap are group names and its values are output keys. Groups that
            // are undefined or unmatched are dropped. For example, {"id" to "item_id"} with id =
            // "42" gives {"item_id": "42"}.
            val eventParameters = it.groupToKeyMap.mapNotNull { entry ->
                val groupValue = groups.getOrNull(entry.key)?.value
                if (groupValue != null) {
                    return@mapNotNull Pair(entry.value, groupValue)
                } else {
                    return@mapNotNull null
                }
            }.toMap()
            return ReplaceResult(newEventName, eventParameters)
        }

        return null
    }

    /**
     * Named lookup throws for a name the pattern doesn't define. This turns that into null, the
     * same as a group that took no part in the match.
     */
    private fun MatchNamedGroupCollection.getOrNull(name: String): MatchGroup? {
        return try {
            this[name]
        } catch (e: UnsupportedOperationException) {
            SymLog.v(TAG, "unable to find named capture group", e)
            null
        } catch (e: IllegalArgumentException) {
            SymLog.v(TAG, "unable to find named capture group", e)
            null
        }
    }

    companion object {
        private const val TAG = "CompiledFilterPatterns"
    }

    private data class CompiledReplacementPattern(
        val pattern: Pattern,
        val nameGroup: String,
        val namePattern: String,
        val groupToKeyMap: Map<String, String>
    )
}
