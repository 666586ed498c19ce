/*
 * Checks that JsonPathParser.getInt throws JsonSyntaxException when its path leads to an object
 * rather than a number, or past an array's end.
 */
package com.lanretro.nlt.internal

import com.google.gson.JsonSyntaxException
import org.junit.Test

class JsonPathParserTest {

    @Test(expected = JsonSyntaxException::class)
    fun intOfAnObjectThrowsJsonSyntaxException() {
        JsonPathParser("""{"data":{"count":{"n":1}}}""").getInt("$.data.count")
    }

    @Test(expected = JsonSyntaxException::class)
    fun indexPastTheArrayThrowsJsonSyntaxException() {
        // The array has one element, so index 1 is past its end.
        JsonPathParser("""{"list":[1]}""").getInt("$.list[1]")
    }
}
