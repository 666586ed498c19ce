/*
 * Writes one debug log line saying the quota update flow completed.
 */
package com.torvovan.idvault.service.backupService

import io.github.aakira.napier.Napier

internal class QuotaUpdateCompletedLogger {
    fun log() = Napier.d("Quota update flow completed..", tag = "ITPS-KMP ID VAULT SDK")
}
