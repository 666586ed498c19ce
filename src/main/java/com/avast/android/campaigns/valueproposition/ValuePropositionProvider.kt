/*
 * Lets callers ask whether a category has a value proposition and get its fragment; the category
 * defaults to "value-proposition".
 */
package com.avast.android.campaigns.valueproposition

import androidx.fragment.app.Fragment

interface ValuePropositionProvider {

    fun hasValueProposition(
        campaignCategory: String = "value-proposition"
    ): Boolean

    fun provideValuePropositionFragment(
        campaignCategory: String = "value-proposition",
        analyticsSource: String? = null
    ): Fragment?

}
