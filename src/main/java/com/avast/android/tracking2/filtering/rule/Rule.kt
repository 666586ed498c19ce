package com.avast.android.tracking2.filtering.rule

import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.logging.LH

import java.util.regex.PatternSyntaxException

/**
 * Rules define which domain ids and consumer ids combinations shouldn't be evaluated.
 *
 * match(converter) to check whether this rule fits given converter
 */
sealed class Rule(
    val domainId: String,
    val trackerId: String
) {
    abstract fun match(converter: Converter<*>): Boolean

    /**
     * Matches the [Rule] using strings.
     *
     * A converter matches when it supports [domainId] and its consumer tracker id equals [trackerId].
     * If the [domainId] is "*" all the domain events do match.
     * If the [trackerId] is "*" all the event consumers do match.
     */
    class SimpleRule(
        domainId: String,
        trackerId: String
    ) : Rule(domainId, trackerId) {

        /**
         * Only an exact "*" is a wildcard; "a*" is compared literally.
         */
        private val isDomainIdWildcard = "*" == domainId
        private val isTrackerIdWildcard = "*" == trackerId

        override fun match(converter: Converter<*>): Boolean {
            return (isDomainIdWildcard || converter.domainEventIds.contains(domainId)) &&
                    (isTrackerIdWildcard || converter.consumerTrackerId == trackerId)
        }
    }

    /**
     * Matches the [Rule] using regular expressions.
     *
     * A converter matches when any of its domain event ids matches [domainId] and its consumer
     * tracker id matches [trackerId]. ".*" matches all ids.
     */
    class RegexpRule(
        domainId: String,
        trackerId: String
    ) : Rule(domainId, trackerId) {

        /**
         * toRegex compiles here, so a bad pattern throws PatternSyntaxException from the
         * constructor, and create catches it.
         */
        private val domainIdPattern = domainId.toRegex()
        private val trackerIdPattern = trackerId.toRegex()

        override fun match(converter: Converter<*>): Boolean {
            // matches requires the whole id to match, not just a substring.
            val matchesDomainId = converter.domainEventIds.any { domainIdPattern.matches(it) }

            return matchesDomainId
                    && trackerIdPattern.matches(converter.consumerTrackerId)
        }
    }

    companion object {

        /**
         * Create instance of this class using a string.
         * @param str value with format "domainId/trackerId/rule" (the supported rules are simple and regexp)
         */
        fun create(str: String): Rule? {
            // limit = 3 leaves any further '/' inside the third part. For example, "a/b/regexp/x"
            // gives type "regexp/x", which still becomes a RegexpRule.
            val splits = str.split('/', limit = 3)
            try {
                when (splits.size) {
                    2 -> {
                        val eventLibId = splits[0].trim()
                        val consumerId = splits[1].trim()
                        return SimpleRule(eventLibId, consumerId)
                    }
                    3 -> {
                        val eventLibId = splits[0].trim()
                        val consumerId = splits[1].trim()
                        val type = splits[2].trim()
                        when {
                            // Uses contains, not equality, so any type text holding "simple" makes
                            // a SimpleRule, and "simple" is tested before "regexp".
                            type.isEmpty() || type.contains("simple") -> return SimpleRule(eventLibId, consumerId)
                            type.contains("regexp") -> return RegexpRule(eventLibId, consumerId)
                        }
                    }
                }
            } catch (e: PatternSyntaxException) {
                LH.tracking2.e(e, "Rule $str not created. Incorrect regular expression.")
                return null
            }

            // Reached when the string has no '/' or the type names neither rule.
            LH.tracking2.e("Rule $str not created. Incorrect format.")
            return null
        }
    }
}
