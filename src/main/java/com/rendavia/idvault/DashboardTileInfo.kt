/*
 * Bundles a count string, secondary text, an icon state and an optional last-scan date into one
 * immutable value.
 */
package com.rendavia.idvault

data class DashboardTileInfo(
    val count: String,
    val secondaryText: String,
    val iconsState: IconsState,
    val lastScanDate: String? = null,
) {
    enum class IconsState {
        FTUX,
        Default,
        Loading,
        Error,
        SignIn,
    }
}
