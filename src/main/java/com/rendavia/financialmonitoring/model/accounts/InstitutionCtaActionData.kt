package com.rendavia.financialmonitoring.model.accounts

import dev.icerock.moko.resources.desc.ResourceStringDesc

/**
 * A data class that represents the data for the CTA button action
 * @property action The action to be performed
 * @property displayName The display name of the action
 */
data class InstitutionCtaActionData(val action: InstitutionCTA, val displayName: ResourceStringDesc)
