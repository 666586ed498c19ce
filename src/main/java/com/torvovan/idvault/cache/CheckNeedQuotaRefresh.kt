/*
 * Result row of checkNeedQuotaRefresh; BackupSetDetailCache treats only 1 as true.
 */
package com.torvovan.idvault.cache

data class CheckNeedQuotaRefresh(
    val needQuotaRefresh: Long?
)
