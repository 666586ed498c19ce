package com.rendavia.weldera.core.api.models

/** A product feature's status in the member's plan. */
enum class FeatureStatus {
    AVAILABLE, UPGRADE, NOT_AVAILABLE, ACTIVATE;

    /** Only AVAILABLE counts. */
    fun isAvailable(): Boolean = AVAILABLE == this
}
