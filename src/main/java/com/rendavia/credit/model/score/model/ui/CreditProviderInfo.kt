package com.rendavia.credit.model.score.model.ui

import com.rendavia.credit.template.engine.model.Provider
import dev.icerock.moko.resources.desc.ResourceStringDesc

/**
 * Display name and identifier of a credit provider.
 *
 * @property displayName Provider name formatted for display in the UI.
 * @property id Provider identifier.
 */
data class CreditProviderInfo(
    val displayName: ResourceStringDesc,
    val id: Provider,
)
