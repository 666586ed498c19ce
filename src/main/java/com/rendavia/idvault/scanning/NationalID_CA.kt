/*
 * Scores text lines as the front of a national ID by adding keyword-group points to the base score
 * from Document_CA. Each group splits one English or French phrase into words, and its points
 * count only once every word appears in the lines.
 */
package com.rendavia.idvault.scanning

import java.util.BitSet

class NationalID_CA : Document_CA() {
    override val category: IDCategories = IDCategories.NationalID_Front
    override val keywords: List<KeyWords> = emptyList()
    /**
     * Keys must match those in foundEssentialKeywords in getScore, because a group with no BitSet
     * there has a null cardinality and never counts.
     */
    val keywordGroups: Map<String, List<KeyWords>> = mapOf(
        SOCIAL_INSURANCE_NUMBER_EN to listOf(SOCIAL_EN, INSURANCE_EN, NUMBER_EN),
        SOCIAL_INSURANCE_NUMBER_FR to listOf(
            NUMBER_FR,
            INSURANCE_FR,
            SOCIAL_FR
        )
    )

    override fun getScore(list: List<String>): Int {
        var total = super.getScore(list)

        // A group only adds to the score once every keyword in it has been found
        val foundEssentialKeywords = mutableMapOf(
            SOCIAL_INSURANCE_NUMBER_EN to BitSet(),
            SOCIAL_INSURANCE_NUMBER_FR to BitSet()
        )
        for (entry in keywordGroups.entries) {
            var sum = 0
            for ((index, pair) in entry.value.withIndex()) {

                list.forEach {
                    if (it.contains(pair.keyword, ignoreCase = false) ||
                        it.contains(pair.keyword, ignoreCase = true)
                    ) {
                        // Points accrue per matching line, so a word found on two lines adds its
                        // value twice, while its bit is set once.
                        sum += pair.value
                        foundEssentialKeywords[entry.key]?.set(index, true)
                    }
                }
            }
            // Example: lines holding Social and Insurance but not Number give cardinality 2
            // against size 3, so 30 points are dropped, and all three together add 40.
            if (foundEssentialKeywords[entry.key]?.cardinality() == entry.value.size)
                total += sum
        }
        return total
    }

    data object SOCIAL_EN : KeyWords(value = 15, keyword = "Social")
    data object INSURANCE_EN : KeyWords(value = 15, keyword = "Insurance")
    data object NUMBER_EN : KeyWords(value = 10, keyword = "Number")
    data object SOCIAL_FR : KeyWords(value = 10, keyword = "sociale")
    data object INSURANCE_FR : KeyWords(value = 15, keyword = "d'assurance")
    data object NUMBER_FR : KeyWords(value = 15, keyword = "Numéro")

    companion object {
        const val SOCIAL_INSURANCE_NUMBER_EN = "Social Insurance Number"
        const val SOCIAL_INSURANCE_NUMBER_FR = "Numéro d'assurance sociale"
    }
}
