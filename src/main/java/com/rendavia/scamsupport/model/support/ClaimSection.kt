/*
 * Pairs a localized prompt with the action button that starts a claim.
 */
package com.rendavia.scamsupport.model.support

import dev.icerock.moko.resources.desc.StringDesc

data class ClaimSection(
    val promptText: StringDesc,
    val startClaimButton: ActionButton
)
