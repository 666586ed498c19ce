package com.pritario.license.genrepo.data

import com.pritario.license.genclient.model.LicenseInfo
import com.pritario.license.genrepo.StaticProperties

/**
 * Whether the signed-in account may stay with the licence: an auth-only client keeps any account,
 * a licence bound to no account keeps it, otherwise the account guid must be the licence's.
 */
internal fun isAccountMatch(
    staticProperties: StaticProperties,
    licenseInfo: LicenseInfo?,
    accountGuid: String,
): Boolean {
    val licenseAccount = licenseInfo?.userAccountId
    return staticProperties.authOnlyClient || licenseAccount.isNullOrEmpty() ||
        licenseAccount.equals(accountGuid, ignoreCase = true)
}
