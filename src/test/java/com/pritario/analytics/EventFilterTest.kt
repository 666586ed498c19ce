/*
 * Checks CompiledFilterPatterns built from EventFilter.FilterPatterns. An event name passes only
 * if an allowed regex matches it and no blocked regex does. A regex that fails to compile makes
 * every name fail. Replacement patterns rebuild an event's name and parameters from named groups.
 */
package com.pritario.analytics

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules of the analytics event filter that the collectors apply. */
class EventFilterTest {

    @Test
    fun anEventPassesOnlyWhenAllowedAndNotBlocked() {
        val filter = CompiledFilterPatterns(
            EventFilter.FilterPatterns(allowedPatterns = listOf("screen_.*"), blockedPatterns = listOf("screen_secret"))
        )
        // The upper-case name passes screen_.*, so allowed patterns match without regard to case.
        assertTrue(filter.matches("SCREEN_home"))
        assertFalse(filter.matches("screen_secret"))
        assertFalse(filter.matches("purchase"))
    }

    @Test
    fun oneBadPatternBlocksEverything() {
        // "(" does not compile, and even with ".*" beside it no name passes.
        val filter = CompiledFilterPatterns(EventFilter.FilterPatterns(allowedPatterns = listOf(".*", "(")))
        assertFalse(filter.matches("screen_home"))
    }

    @Test
    fun aReplacementBuildsTheNameAndParametersFromNamedGroups() {
        val filter = CompiledFilterPatterns(
            EventFilter.FilterPatterns(
                replacementPatterns = listOf(
                    EventFilter.ReplacementPattern("view_(?<screen>[a-z]+)_(?<id>\\d+)", namePattern = "open_<screen>", groupToKeyMap = mapOf("id" to "item_id"))
                )
            )
        )
        // "view_offer_42" gives group screen = offer, which fills <screen> in the name pattern,
        // and group id = 42, stored under the key item_id.
        val result = filter.replace("view_offer_42")!!
        assertEquals("open_offer", result.eventName)
        assertEquals(mapOf("item_id" to "42"), result.eventParameters)
        // A name that no replacement pattern matches gives null.
        assertNull(filter.replace("purchase"))
    }
}
