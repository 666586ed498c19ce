/*
 * Holds the display data for one template 3 slide, with the same fields as the story-based state
 * except that it adds underCtaText and has no illustration size.
 */
package com.avast.android.campaigns.fragment.valueproposition.data

data class ValuePropositionTemplate3PageState(
    val slideId: String,
    val title: String? = null,
    val body: String? = null,
    val underCtaText: String? = null,
    val illustrationUrl: String,
    val buttonStartText: String? = null,
    val buttonEndText: String? = null,
    val buttonTextStyle: Boolean = false
)
