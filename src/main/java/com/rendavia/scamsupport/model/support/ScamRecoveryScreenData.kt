/*
 * Bundles a header, a list of recovery steps and a claim section into one value.
 */
package com.rendavia.scamsupport.model.support

data class ScamRecoveryScreenData(
    val header: ScamRecoveryHeader,
    val recoverySteps: List<DetailedRecoveryStep>,
    val claimSection: ClaimSection
)
