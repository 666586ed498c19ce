package com.avast.android.burger.model

/**
 * The license mode of a [GenLicenseV3]; sent by ordinal, in the order of the proto values (which
 * start at 1).
 */
enum class ModeTypeV3 {
    NO_LICENSE,
    FREE,
    TRIAL,
    PAID,
    OEM,
    PRE_AUTH_TRIAL,
    BETA,
    FREEMIUM,
    TRIAL_HARDCODED,
}
