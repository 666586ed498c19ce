package com.rendavia.idvault

import com.rendavia.weldera.util.AvastLog
import com.rendavia.weldera.util.DateUtil
import com.torvovan.idvault.data.VaultListResponse
import com.torvovan.idvault.data.VaultSDKResponse
import java.util.Date
import kotlinx.coroutines.flow.first

/** Handles default response data. */
internal suspend fun IdVaultFeature.handleDefaultResponse(response: VaultSDKResponse<VaultListResponse>) {
  // Any response that is not Success shows the error tile.
  if (response is VaultSDKResponse.Success<VaultListResponse>) {
    // Get the last scan timestamp from DataStore
    val lastScanTimestamp = dataStoreRepository.lastScanTimeStampFlow.first()

    // Format the date for display on the tile
    val lastScanDate = if (lastScanTimestamp > 0) {
      // A formatting failure is logged and leaves lastScanDate null, so the tile is still emitted.
      try {
        // The stored timestamp is in seconds
        val timestampInMillis =  lastScanTimestamp * 1000

        // Seconds become millis: 1700000000 becomes 1700000000000.
        DateUtil.createDateStrFromRFC3339(Date(timestampInMillis), context)
      } catch (e: Throwable) {
        AvastLog.app.e("Failed to format last scan date: $e", e)
        null
      }
    } else {
      // A timestamp of zero or less means no recorded scan, so no date is shown.
      null
    }

    // Log the last scan date
    AvastLog.app.d("ID Vault last scan date: $lastScanDate (timestamp: $lastScanTimestamp)")

    // Emit the dashboard tile info
    _dashboardTileInfo.tryEmit(
      DashboardTileInfo(
        title = (uploadedCount.value.toInt() +
          (response.data?.fileMetadataList?.size ?: 0)).toString(),
        text = context.resources.getString(R.string.id_vault_secured_files),
        iconsState = DashboardTileInfo.IconsState.Default,
        lastScanDate = lastScanDate
      )
    )
    // The title already added uploadedCount to the listed files (2 + 5 gives "7"), so the count is
    // reset.
    _uploadedCount.value = 0
  } else {
    _dashboardTileInfo.tryEmit(
      DashboardTileInfo(
        title = context.resources.getString(R.string.id_vault_unavailable),
        text = context.resources.getString(R.string.id_vault_generic_error),
        iconsState = DashboardTileInfo.IconsState.Error
      )
    )
    // Also reset on failure, discarding the pending upload count.
    _uploadedCount.value = 0
  }
}
