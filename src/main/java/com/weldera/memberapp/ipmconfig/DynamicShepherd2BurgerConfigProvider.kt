/*
 * Holds license, fingerprint, endpoint id and silent-mode state in one shared instance and adds
 * them to the Shepherd2 config bundle. Either updateConfig overload overwrites this state and then
 * calls newConfig with the current Shepherd2 config. createConfigBundle starts from the base
 * bundle and writes each value that is set on top of it.
 */
package com.weldera.memberapp.ipmconfig

import android.os.Bundle
import com.avast.android.burger.model.GenLicenseV3
import com.avast.android.burger.model.LicenseV3
import com.avast.android.burger.model.ModeTypeV3
import com.avast.android.burger.model.PlatformStackV3
import com.avast.android.burger.util.toByteArray
import com.avast.android.shepherd2.Shepherd2
import com.avast.android.shepherd2.Shepherd2Config
import com.avast.android.shepherd2.configproviders.Shepherd2BurgerConfigProvider
import com.pritario.license.provider.model.License

/**
 * Shepherd 2.0 burger config provider whose LicenseV3, fingerprint, endpoint id
 * and silent mode flag can be updated at runtime.
 */
class DynamicShepherd2BurgerConfigProvider : Shepherd2BurgerConfigProvider() {
    /**
     * Main License info
     */
    private var licenseV3: LicenseV3? = null

    /**
     * Variable if SilentMode has been turned on.
     */
    private var silentMode = false

    private var fingerprint: String? = null

    private var endpointId: String? = null

    companion object {
        /**
         * Created on first access through Kotlin's synchronized lazy, so all callers share one
         * instance and one set of fields.
         */
        val instance: DynamicShepherd2BurgerConfigProvider by lazy { DynamicShepherd2BurgerConfigProvider() }
    }

    override fun createConfigBundle(config: Shepherd2Config): Bundle {
        return super.createConfigBundle(config).apply {
            // A null license is left out of the bundle instead of being written empty; fingerprint
            // and endpoint id follow the same rule.
            licenseV3?.let { licenseV3 -> putByteArray("licenseV3", licenseV3.toByteArray()) }
            fingerprint?.let { putString("fingerprint", it) }
            endpointId?.let { putString("endpointId", it) }
            // silentMode is always written, so the bundle carries false until an update sets it.
            putBoolean("silentMode", silentMode)
        }
    }

    /**
     * A null license gives NO_LICENSE with partnerId -1 and empty strings, and clears fingerprint
     * and endpoint id.
     */
    fun updateConfig(license: License?, silentMode: Boolean) {
        // A license whose subscription.trial is true maps to TRIAL, and any other non-null license
        // maps to PAID.
        val modeType = if (license == null) {
            ModeTypeV3.NO_LICENSE
        } else if (license.subscription.trial) {
            ModeTypeV3.TRIAL
        } else {
            ModeTypeV3.PAID
        }
        licenseV3 = LicenseV3(
            genLicense = GenLicenseV3(
                licenseType = modeType,
                partnerId = license?.subscription?.partnerId ?: -1,
                psn = license?.subscription?.psn ?: "",
                replacedPsn = "",
                skup = license?.subscription?.productSku ?: "",
                accountId = license?.subscription?.userAccountId
            ),
            stack = PlatformStackV3.STACK_GEN
        )
        fingerprint = license?.fingerprint
        endpointId = license?.endpointId
        this.silentMode = silentMode
        newConfig(Shepherd2.getConfig())
    }

    /**
     * Only licenseV3 and silentMode change here; fingerprint and endpoint id keep whatever the
     * other overload last set.
     */
    fun updateConfig(license: LicenseV3, silentMode: Boolean) {
        licenseV3 = license
        this.silentMode = silentMode
        newConfig(Shepherd2.getConfig())
    }
}
