/*
 * Writes one debug log line saying the quota update flow started.
 */
package com.torvovan.idvault.service.backupService

import io.github.aakira.napier.Napier

internal class QuotaUpdateStartedLogger {
    fun log() = Napier.d("Quota update flow started..", tag = "ITPS-KMP ID VAULT SDK")
}
