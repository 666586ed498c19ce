/*
 * Only AVAILABLE counts as available; UPGRADE and ACTIVATE return false.
 */
package com.pritario.weldera.api.models

enum class FeatureStatus {
    AVAILABLE, UPGRADE, NOT_AVAILABLE, ACTIVATE;

    fun isAvailable(): Boolean = AVAILABLE == this
}
