package com.weldera.memberapp.ui.homepage

import com.rendavia.idvault.extensions.isServiceRunning
import com.rendavia.idvault.service.scanning.IDVaultScanningService
import com.rendavia.idvault.service.upload.IDVaultFileUploadService
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics

/** Inspects the IDVault WorkManager tasks and logs whether the IDVault
 * background services are running. Skipped when IDVault is unavailable. */
internal suspend fun HomePageFragment.logIdVaultServiceStatus() {
    if (!productFeatureStatusProvider.isIdVaultAvailable) return
    // Both WorkManager tags are inspected before the service checks, so their output precedes the
    // two status lines.
    sharedDashboardViewModel.inspectWorkManagerTasks("IdVaultUploadWorkerRequest")
    sharedDashboardViewModel.inspectWorkManagerTasks("IdVaultScanningWorkRequest")

    // requireContext() throws when the fragment is detached, so this must run while attached.
    WeldeRaAnalytics.log("IDVaultScanningService status: ${requireContext().isServiceRunning(IDVaultScanningService::class.java)}")
    WeldeRaAnalytics.log("IDVaultFileUploadService status: ${requireContext().isServiceRunning(IDVaultFileUploadService::class.java)}")
}
