/*
 * Defines a document kind by weighted keywords, a category and a country, and scores recognised
 * text lines against it.
 */
package com.rendavia.idvault.scanning

import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.AvastLog

import kotlin.text.Regex
import kotlin.text.RegexOption

interface Document {
    val keywords: List<KeyWords>
    val category: IDCategories
    val country: Country

    /**
     * Finds and returns the score of this document's category on the basis of matched keywords
     **/
    fun getScore(list: List<String>): Int {
        // Each keyword adds its value once for every line it matches, so a keyword worth 5 found
        // on three lines adds 15. Plain keywords match as case-insensitive substrings, and regex
        // ones match anywhere in the line, ignoring case.
        var score = 0
        for (words in keywords) {
            val pattern = words.keyword
            val givenPoint = words.value
            for (line in list) {
                if (words.isRegex) {
                    if (Regex(pattern, RegexOption.IGNORE_CASE).containsMatchIn(line)) {
                        score += givenPoint
                        AvastLog.app.d("pattern Found: $pattern updated score for category $category: = $score")
                    }
                } else {
                    if (line.contains(pattern) || line.contains(pattern, ignoreCase = true)) {
                        score += givenPoint
                        AvastLog.app.d("pattern Found: $pattern updated score for category $category: = $score")
                    }
                }
            }
        }
        return score
    }
}
