package com.avast.android.burger.model

/**
 * The platform stack of a [LicenseV3]; sent by ordinal, so the order is that of the proto values.
 */
enum class PlatformStackV3 {
    STACK_AVAST,
    STACK_GEN,
}
