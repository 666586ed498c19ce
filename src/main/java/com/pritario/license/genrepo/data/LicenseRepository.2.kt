package com.pritario.license.genrepo.data

import com.pritario.license.genclient.model.LicenseInfo
import com.pritario.license.genrepo.StaticProperties
import com.pritario.license.logger.LH
import com.pritario.license.provider.model.Subscription

/**
 * Only these five fields count as changed. A difference in any other Subscription field leaves
 * this false.
 */
internal fun Subscription.isCacheRelevantFieldsChanged(old: Subscription): Boolean =
    this.productSku != old.productSku || this.autoRenew != old.autoRenew ||
        this.lifecycle.endTime != old.lifecycle.endTime ||
        this.lifecycle.state != old.lifecycle.state || this.trial != old.trial

internal fun StaticProperties.isAccountMatch(
    info: LicenseInfo? = null,
    accountId: String,
): Boolean {
    // Without a known user account id the account is treated as matching.
    val accountMatch = if (!authOnlyClient && info?.userAccountId != null) info.userAccountId == accountId else true
    LH.genRepo.d(
        "isAccountMatch: accountMatch=$accountMatch " +
            "authOnlyClient=$authOnlyClient accountId=$accountId userAccountId=${info?.userAccountId})",
    )
    return accountMatch
}
