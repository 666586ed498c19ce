package com.rendavia.idvault.viewmodel

import com.rendavia.weldera.util.ImageLoadState
import com.torvovan.idvault.data.VaultFileInfo

/**
 * A vault file in a category grid and the state of its thumbnail's download.
 */
data class VaultGridItem(
    val vaultFileInfo: VaultFileInfo,
    val imageLoadState: ImageLoadState<String> = ImageLoadState.Initial,
)
