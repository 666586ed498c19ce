/*
 * Serializable model where every property defaults to null, so JSON missing any of these keys
 * still decodes and leaves that feature unset.
 */
package com.rendavia.weldera.core.api.models

import kotlinx.serialization.Serializable

@Serializable
data class BureauFeature(
    val bureauMode: BureauMode? = null,
    val alerts: FeatureInfo? = null,
    val scores: FeatureInfo? = null,
    val reports: FeatureInfo? = null,
    val scoreHistory: FeatureInfo? = null
)
