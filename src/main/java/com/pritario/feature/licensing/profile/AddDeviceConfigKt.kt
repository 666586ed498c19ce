@file:JvmName("AddDeviceConfigKt")

package com.pritario.feature.licensing.profile

import android.os.Bundle

/**
 * Extract configuration overrides from the given settings and merge with default configuration.
 * @param settings Bundle with optional resource id overrides
 * @return AddDeviceConfig with default values and any overrides from [settings]
 */
fun AddDeviceSpec.buildAddDeviceConfig(
    settings: Bundle?
): AddDeviceConfig {
    val default = defaultConfig
    if (settings == null) return default

    // Title, subtitle, icon and action icon fall back to defaults when absent from settings.
    // A missing key keeps Spec1's default add icon.
    return default.copy(
        titleResId = settings.getResourceId("add_device_title_res_id") ?: default.titleResId,
        subtitleResId = settings.getResourceId("add_device_subtitle_res_id") ?: default.subtitleResId,
        iconResId = settings.getResourceId("add_device_icon_res_id") ?: default.iconResId,
        actionIconResId = settings.getResourceId("add_device_action_icon_res_id") ?: default.actionIconResId
    )
}

private fun Bundle.getResourceId(key: String): Int? {
    // 0 is never a valid resource id, so it marks an absent key.
    return getInt(key, 0).takeIf { it != 0 }
}
