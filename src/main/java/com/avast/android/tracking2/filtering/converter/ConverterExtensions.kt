/*
 * Gathers the domain ids of every rule that matches this converter into one set of banned ids.
 */
package com.avast.android.tracking2.filtering.converter

import com.avast.android.tracking2.api.Converter
import com.avast.android.tracking2.filtering.rule.Rule

fun Converter<*>.getBannedDomainEventIds(rules: Iterable<Rule>): Set<String> {
    val matchingRules = mutableListOf<Rule>()

    for (rule in rules) {
        if (rule.match(this)) {
            matchingRules += rule
        }
    }

    val bannedDomainEventIds: MutableSet<String> = mutableSetOf()
    matchingRules.forEach { bannedDomainEventIds += it.domainId }

    // A "*" from any matching rule collapses the whole set to {"*"}; for example, ids "a" and "*"
    // give {"*"}, and no matching rules give an empty set.
    return if ("*" in bannedDomainEventIds) setOf("*") else bannedDomainEventIds
}
