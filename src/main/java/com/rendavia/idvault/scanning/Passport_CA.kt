/*
 * Scores text lines as a passport by keeping the base score from Document_CA and, only when that
 * score is above zero, adding points for birth and issue date labels.
 */
package com.rendavia.idvault.scanning

import com.rendavia.weldera.util.AvastLog

class Passport_CA : Document_CA() {
    override val category: IDCategories = IDCategories.Passport

    override val keywords: List<KeyWords> =
        listOf(PASSPORT, PASSPORT_NUMBER)
    val keywordsExtended: List<KeyWords> = listOf(DATE_OF_BIRTH, DATE_OF_ISSUE)

    override fun getScore(list: List<String>): Int {
        var total = super.getScore(list)

        // Example: a base of 35 plus one line containing "Date of birth" gives 50, while a base of
        // 0 stays 0 whatever dates appear.
        if (total > 0) {
            for (pair in keywordsExtended) {
                list.forEach {
                    if (it.contains(pair.keyword, ignoreCase = false) ||
                        it.contains(pair.keyword, ignoreCase = true)
                    ) {
                        // Added once per matching line, so a label repeated on several lines
                        // raises the score each time.
                        total += pair.value
                        AvastLog.app.d("Extended pattern Found: ${pair.keyword} updated score for category $category: = $total")
                    }
                }
            }
        }
        return total
    }

    data object PASSPORT : KeyWords(
        value = 35,
        keyword = "PASSPORT"
    )

    data object PASSPORT_NUMBER :
        KeyWords(value = 35, keyword = "Passport No./N° de passeport")

    data object DATE_OF_BIRTH : KeyWords(
        value = 15,
        keyword = "Date of birth"
    )

    data object DATE_OF_ISSUE :
        KeyWords(value = 15, keyword = "Date of issue")
}
