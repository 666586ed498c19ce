/*
 * Turns a tile state into dashboard tile content: sign-in and set-up states emit fixed tiles
 * directly, while scanning, uploading and all other states go to their own handlers.
 */
package com.rendavia.idvault

import com.rendavia.idvault.IdVaultFeature.TileState
import kotlinx.coroutines.CoroutineScope

/** Collects and processes different tile states. */
internal suspend fun IdVaultFeature.collectTileState(state: TileState, scope: CoroutineScope) {
  // Any state not matched below falls through to handleDefaultState, the only branch given the
  // scope.
  when (state) {
    TileState.SignIn -> _dashboardTileInfo.tryEmit(
      DashboardTileInfo(
        title = context.resources.getString(R.string.id_vault_sign_in),
        text = "",
        iconsState = DashboardTileInfo.IconsState.SignIn
      )
    )
    TileState.Ftux -> _dashboardTileInfo.tryEmit(
      DashboardTileInfo(
        title = context.resources.getString(R.string.id_vault_set_up),
        text = context.resources.getString(R.string.id_vault_set_up_text),
        iconsState = DashboardTileInfo.IconsState.FTUX
      )
    )
    TileState.Scanning -> handleScanningState()
    TileState.Uploading -> handleUploadState()
    else -> handleDefaultState(scope)
  }
}
