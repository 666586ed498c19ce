/*
 * Supplies korlibs.template filters that test, convert, compare and serialize template values.
 * Each public Filter property reads the piped subject and its args. deepEquals backs the isSame,
 * isNotSame and nullifySame filters. toEscapedString and serializeToJson build quoted, JSON-style
 * text. Several filters return the text "null" or already-quoted strings instead of plain values,
 * so their output can be written directly as JSON text.
 */
package com.rendavia.credit.template.engine.filters

import korlibs.template.Filter

class ObjectFilter {

    /**
     * Recurses only into Map, List and Array pairs. Maps need equal key sets, and lists and arrays
     * need equal sizes. Any other pair, including a List against an Array, falls back to ==.
     */
    private fun deepEquals(a: Any?, b: Any?): Boolean {
        if (a === b) return true
        if (a == null || b == null) return false
        if (a is Map<*, *> && b is Map<*, *>) {
            return a.keys == b.keys && a.keys.all { deepEquals(a[it], b[it]) }
        }
        if (a is List<*> && b is List<*>) {
            return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
        }
        if (a is Array<*> && b is Array<*>) {
            return a.size == b.size && a.indices.all { deepEquals(a[it], b[it]) }
        }
        return a == b
    }


    private fun serializeToJson(data: Any?): String {
        return when (data) {
            is Map<*, *> -> {
                // Keys are quoted and escaped here, while String values go through
                // toEscapedString, so a value already wrapped in quotes is not escaped again.
                // Arrays and other objects are written with toString and no quotes.
                val inner = data.entries.joinToString(",") { (key, value) ->
                    val keyStr = "\"" + key.toString().replace("\\", "\\\\").replace("\"", "\\\"")
                        .replace("\n", "\\n").replace("\r", "\\r").replace("\t", "\\t") + "\""
                    val valStr = when (value) {
                        null -> "null"
                        is String -> toEscapedString(value)
                        is Number, is Boolean -> value.toString()
                        is Map<*, *> -> serializeToJson(value)
                        is List<*> -> serializeToJson(value)
                        else -> value.toString()
                    }
                    "$keyStr: $valStr"
                }
                "{ $inner }"
            }

            is List<*> -> {
                // Elements follow the same rules as map values; for example, listOf("a", 1, null)
                // becomes [ "a",1,null ].
                val inner = data.joinToString(",") { item ->
                    when (item) {
                        null -> "null"
                        is String -> toEscapedString(item)
                        is Number, is Boolean -> item.toString()
                        is Map<*, *> -> serializeToJson(item)
                        is List<*> -> serializeToJson(item)
                        else -> item.toString()
                    }
                }
                "[ $inner ]"
            }

            else -> data?.toString() ?: "null"
        }
    }

    // Strings that are already wrapped in quotes are passed through unchanged
    private fun toEscapedString(str: String?): String {
        // The string "null" is treated like a real null and is written without quotes.
        if (str == null || str == "null") return "null"
        if (str.startsWith("\"") && str.endsWith("\"")) return str
        return "\"${
            str.replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r")
                .replace("\t", "\\t")
        }\""
    }

    val stringFilter = Filter("isString") {
        if (subject == null) return@Filter false
        subject is String
    }
    /**
     * Numbers are truncated by toInt. A string that does not parse as an Int, such as "1.5", gives
     * null.
     */
    val toIntFilter = Filter("toInt") {
        when (val subject = subject) {
            null -> null
            is Number -> subject.toInt()

            is String -> subject.toIntOrNull()
            else -> null
        }
    }
    val toStringFilter = Filter("toString") {
        // Numbers come back wrapped in quotes, so 42 becomes "42" with the quote marks included;
        // types other than numbers and strings give null.
        when (val subject = subject) {
            null -> null
            is Number -> "\"" + subject + "\""
            is String -> toEscapedString(subject)
            else -> null
        }
    }
    val defaultFilter = Filter("default") {
        // Unlike orElse, this indexes args directly, so an argument must be passed.
        subject ?: args[0]
    }
    val getFilter = Filter("get") {
        val map = subject as? Map<Any?, Any?> ?: return@Filter null
        // The key is always turned into a String, so entries whose keys are numbers cannot be
        // found by this lookup.
        val key = args.getOrNull(0)?.toString() ?: return@Filter null
        map[key]
    }
    // Returns the first map in the subject list whose [startKey, endKey] range contains the point
    val rangeMapFilter = Filter("filterMapRange") {
        val point = args.getOrNull(0)?.toDynamicInt() ?: return@Filter null
        val list = subject.toDynamicList()
        val startKey = args.getOrNull(1)?.toString() ?: return@Filter null
        val endKey = args.getOrNull(2)?.toString() ?: return@Filter null

        list.firstOrNull { item ->
            val map = item as? Map<*, *> ?: return@firstOrNull false
            // Keys are stringified so that maps with non-string keys can still be matched against
            // the key names passed as arguments.
            val normalizedMap = map.mapKeys { (k, _) -> k.toString() }

            val startVal = normalizedMap[startKey].toDynamicInt()
            val endVal = normalizedMap[endKey].toDynamicInt()


            // Both bounds are inclusive, so point 5 matches start 1 and end 5 but not start 6 and
            // end 10. If start is greater than end, the range is empty and that map never matches.
            point in startVal..endVal
        }
    }

    val isSameFilter = Filter("isSame") {
        val subject = subject
        val other = args.getOrNull(0)

        deepEquals(subject, other)
    }

    val isNotSameFilter = Filter("isNotSame") {
        !deepEquals(subject, args.getOrNull(0))
    }
    val nullifySameFilter = Filter("nullifySame") {
        val subject = subject
        val other = args.getOrNull(0)

        val isSame = if (subject == null || subject is String || subject is Number || subject is Boolean) {
            subject == other
        } else {
            deepEquals(subject, other)
        }

        when {
            // A match, a null subject or a blank string all yield the text "null". Other strings
            // are quoted and escaped, and remaining values pass through unchanged.
            isSame -> "null"
            subject == null || (subject is String && subject.isBlank()) -> "null"
            subject is String -> toEscapedString(subject)
            else -> subject
        }
    }
    val nullifyEmptyFilter = Filter("nullifyEmpty") {
        when (val subject = subject) {
            // Only an empty string counts as empty, so "  " is quoted and kept. Booleans, maps and
            // lists give a real null, not the text "null".
            null -> "null"
            is String -> if (subject.isEmpty()) "null" else toEscapedString(subject)
            is Number -> subject
            else -> null
        }
    }

    /**
     * Top-level values follow the same rules as nested map values, so a String subject is quoted
     * unless it is already wrapped in quotes.
     */
    val jsonFilter = Filter("json") {
        val data = subject

        when (data) {
            null -> "null"
            is String -> toEscapedString(data)
            is Number, is Boolean -> data.toString()
            is Map<*, *> -> serializeToJson(data)
            is List<*> -> serializeToJson(data)
            else -> data.toString()
        }
    }

    val orElseFilter = Filter("orElse") {
        // Unlike default, a missing argument yields null instead of failing.
        subject ?: args.getOrNull(0)
    }


}
