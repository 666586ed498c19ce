/*
 * Holds the current search text as observable state and filters lists against a query. Each item's
 * text is searched for the query with a case-sensitive Boyer-Moore-Horspool scan. Items without a
 * text hit can still match when their category starts with the query, ignoring case, once the
 * query is long enough for the default locale. Results list text hits first, then category hits,
 * each group in input order.
 */
package com.rendavia.idvault.compose.menuItem

import androidx.lifecycle.ViewModel
import com.rendavia.weldera.util.AvastLog
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.ArrayList
import java.util.Locale

class SearchViewModel : ViewModel() {
    private val _searchQuery = MutableStateFlow("")
    val searchQuery: StateFlow<String> = _searchQuery.asStateFlow()

    /**
     * Category matching needs at least this many query characters, except under Japanese or
     * Chinese default locales, where one is enough.
     */
    val MIN_CATEGORY_QUERY_LENGTH = 3

    fun updateSearchQuery(query: String = "") {
        AvastLog.app.d("SearchViewModel: query = $query")
        _searchQuery.value = query
    }

    // Bad match table for the Boyer-Moore-Horspool string search
    private fun preprocessBadMatchTable(pattern: String): MutableMap<Char, Int> {
        val badMatchTable = mutableMapOf<Char, Int>()
        val m = pattern.length
        for (i in 0 until m - 1) {
            // The last pattern character is skipped, and later positions overwrite earlier ones.
            // For "abca" this gives a→3, b→2, c→1.
            badMatchTable[pattern[i]] = m - i - 1
        }
        return badMatchTable
    }

    private fun boyerMooreHorspool(text: String, pattern: String, badMatchTable: Map<Char, Int>): Int {
        val m = pattern.length
        val n = text.length
        var i = 0

        while (i <= n - m) {
            var j = m - 1
            // Compares from the pattern's end backwards.
            while (j >= 0 && pattern[j] == text[i + j]) {
                j--
            }

            if (j < 0) {
                return i
            } else {
                // Shifts by the table entry for the text character under the pattern's last
                // position, or by the full pattern length if that character is absent.
                i += badMatchTable.getOrDefault(text[i + m - 1], m)
            }
        }
        return -1
    }

    private fun getMinCategoryQueryLength(): Int {
        val language = Locale.getDefault().language
        return if (language == Locale.JAPAN.language || language == Locale.CHINESE.language) 1 else MIN_CATEGORY_QUERY_LENGTH
    }

    fun <T> searchInList(
        list: List<T>,
        query: String,
        stringExtractor: (T) -> String,
        categoryExtractor: (T) -> String
    ): List<T> {
        val exactMatches = ArrayList<T>()
        val categoryMatches = ArrayList<T>()

        val badMatchTable = preprocessBadMatchTable(query)

        list.forEach { item ->
            AvastLog.app.d("${categoryExtractor(item).lowercase(Locale.getDefault())} startsWith ${query.lowercase(
                Locale.getDefault())} = ${categoryExtractor(item).lowercase(Locale.getDefault()).startsWith(query.lowercase(
                Locale.getDefault()))}")

            // An empty query returns 0 here, so every item counts as a text hit.
            if (boyerMooreHorspool(stringExtractor(item), query, badMatchTable) != -1) {
                exactMatches.add(item)
            } else if (query.length >= getMinCategoryQueryLength() &&
                categoryExtractor(item).lowercase(Locale.getDefault())
                    .startsWith(query.lowercase(Locale.getDefault()))) {
                categoryMatches.add(item)
            }
        }

        // Exact matches first, followed by category matches
        exactMatches.addAll(categoryMatches)
        return exactMatches
    }
}
