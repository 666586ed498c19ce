/*
 * Lists four thumbnail resolutions, which kotlinx.serialization writes by their constant names.
 */
package com.torvovan.idvault.data

import kotlinx.serialization.Serializable

@Serializable
enum class VaultThumbnailResolution {
    RES48,
    RES100,
    RES200,
    RES300,
}
