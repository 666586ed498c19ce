package com.avast.android.burger.internal.proto

import com.avast.analytics.sender.proto.GenLicenseV3
import com.avast.analytics.sender.proto.LicenseV3
import com.avast.android.burger.BurgerConfig

/**
 * Converts the license of [BurgerConfig] to [LicenseV3] object.
 */
internal object BurgerConfigToLicenseV3Converter {
    /**
     * Converts to [LicenseV3] object.
     * @param config a [BurgerConfig]
     * @return a [LicenseV3] object or null.
     */
    @JvmStatic
    fun licenseV3(config: BurgerConfig): LicenseV3? {
        // Without a licenseV3 in the config, no LicenseV3 is sent at all.
        val licenseV3 = config.licenseV3 ?: return null
        // Enums are mapped by ordinal, so the config enums must keep the same order as the proto
        // values (the mode values start at 1). Reordering either side changes the meaning that is sent.
        val stack = licenseV3.stack?.let { LicenseV3.PlatformStackV3.fromValue(it.ordinal) }
        val genLicenseType = licenseV3.genLicense?.licenseType?.let { GenLicenseV3.ModeTypeV3.fromValue(it.ordinal + 1) }
        val genLicense = config.licenseV3?.genLicense
        // GenLicenseV3 is always built. If genLicense is null, every field in it is null.
        val genLicenseV3 = GenLicenseV3(
            psn = genLicense?.psn,
            replaced_psn = genLicense?.replacedPsn,
            skup = genLicense?.skup,
            partner_id = genLicense?.partnerId,
            account_id = genLicense?.accountId,
            license_type = genLicenseType
        )
        return LicenseV3(
            stack = stack,
            gen_license = genLicenseV3
        )
    }
}
