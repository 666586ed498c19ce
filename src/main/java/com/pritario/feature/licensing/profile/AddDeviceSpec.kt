package com.pritario.feature.licensing.profile

import androidx.compose.runtime.internal.StabilityInferred
import com.pritario.feature.licensing.R
import com.avast.android.ui.R as AvastUiR

/**
 * AddDeviceSpec is a sealed class that represents the specifications for the Add Device UI.
 */
@StabilityInferred(parameters = 1)
sealed class AddDeviceSpec {
    /**
     * Default configuration for this spec, containing all resource IDs and defaults
     */
    abstract val defaultConfig: AddDeviceConfig

    /**
     * Spec1 shows a titled row with a device icon, a row background and an add action icon.
     */
    data object Spec1 : AddDeviceSpec() {
        /**
         * Settings can never override backgroundResId or titleTextAppearanceResId.
         */
        override val defaultConfig = AddDeviceConfig(
            titleResId = R.string.license_add_device_title,
            iconResId = AvastUiR.drawable.ui_ic_device_system_device,
            backgroundResId = R.drawable.license_ic_row_icon_bg_48,
            actionIconResId = AvastUiR.drawable.ui_ic_action_add
        )
    }

    /**
     * Spec2 shows a device icon without a default title and uses the body text appearance for the title.
     */
    data object Spec2 : AddDeviceSpec() {
        /**
         * 0 is not a valid resource id. Unless settings supply add_device_title_res_id, the title
         * id stays 0.
         */
        override val defaultConfig =  AddDeviceConfig(
            titleResId = 0,
            iconResId = R.drawable.license_ic_device,
            titleTextAppearanceResId = AvastUiR.attr.textAppearanceBody2
        )
    }
    companion object {
        fun fromString(
            specString: String,
        ): AddDeviceSpec {
            // Matching is exact and case-sensitive. Any other string, including an empty one,
            // falls back to Spec1.
            return when (specString) {
                "AddDeviceType1" -> Spec1
                "AddDeviceType2" -> Spec2
                else -> Spec1
            }
        }
    }
}
