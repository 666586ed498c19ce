/*
 * Enumerates four feature states, each with a matching string value.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
public enum class FeatureStatus(public val `value`: kotlin.String) {
    AVAILABLE("AVAILABLE"),
    UPGRADE("UPGRADE"),
    NOT_AVAILABLE("NOT_AVAILABLE"),
    ACTIVATE("ACTIVATE");

    /**
     * Printing returns the carried value string.
     */
    override fun toString(): kotlin.String = value
}
