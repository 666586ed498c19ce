/*
 * Four feature states, with helpers that test for exactly AVAILABLE or NOT_AVAILABLE.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

enum class FeatureStatus {
    AVAILABLE,

    UPGRADE,

    NOT_AVAILABLE,

    ACTIVATE;

    val isAvailable: Boolean
        get() = AVAILABLE == this

    val isNotAvailable: Boolean
        get() = NOT_AVAILABLE == this
}
