/*
 * This is the intermediate result of mapping credit scores, where score -1 with a null range marks
 * the fallback.
 */
package com.weldera.memberapp.ui.intro.onboarding

import com.weldera.memberapp.businesslogic.domain.creditscores.Range

data class ScoreForOnboarding(
    val shouldShowDwmScan: Boolean,
    val score: Int,
    val range: Range?
)
