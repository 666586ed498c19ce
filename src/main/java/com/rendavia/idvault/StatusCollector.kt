/*
 * Maps each status from setStatus to a tile update.
 */
package com.rendavia.idvault

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/** Handles collection of status changes. */
internal suspend fun IdVaultFeature.collectStatus(scope: CoroutineScope) {
  // A newer state cancels any unfinished update for the previous one.
  setStatus().collectLatest { state ->
    collectTileState(state, scope)
  }
}
