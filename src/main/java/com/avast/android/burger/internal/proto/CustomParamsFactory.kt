package com.avast.android.burger.internal.proto

import com.avast.analytics.sender.proto.CustomParam
import com.avast.android.burger.BurgerConfig
import javax.inject.Named

/**
 * Creates [CustomParam] list object.
 */
internal object CustomParamsFactory {
    private const val AB_TEST_PARAM_PREFIX: String = "AB_"
    private const val CUSTOM_PARAM_PARTNER_ID: String = "partner_id"
    private const val CUSTOM_PARAM_INSTALL_TIME: String = "first_install_time"
    private const val CUSTOM_PARAM_CONFIG_VERSION: String = "configVersion"

    /**
     * Getting custom params list.
     * @param firstInstallTime the time when the app was first installed on device.
     * @param burgerConfig a [BurgerConfig]
     * @return a [CustomParam] list.
     */
    @JvmStatic
    fun create(@Named(CUSTOM_PARAM_INSTALL_TIME) firstInstallTime: Long, burgerConfig: BurgerConfig): List<CustomParam> {
        // Parameters are added in a fixed order: config version, partner id, AB tests, then
        // install time.
        val result = mutableListOf<CustomParam>()

        // Add config version param
        result.add(CustomParam(key = CUSTOM_PARAM_CONFIG_VERSION, num_value = burgerConfig.configVersion))

        // Add partner id at custom param if it's present
        if (burgerConfig.partnerId.orEmpty().isNotEmpty()) {
            result.add(CustomParam(key = CUSTOM_PARAM_PARTNER_ID, value = burgerConfig.partnerId))
        }

        // Creates and add abn params to customParams if they are present
        burgerConfig.abnTests
            .asSequence()
            .filterNotNull()
            .mapTo(result) {
                // Null entries were dropped above. A test named "color" is sent with the key
                // "AB_color".
                CustomParam(key = "$AB_TEST_PARAM_PREFIX${it.name}", value = it.value)
            }

        // Add first install param time
        if (firstInstallTime != 0L) {
            // A zero install time is treated as unknown and omitted.
            result.add(CustomParam(key = CUSTOM_PARAM_INSTALL_TIME, num_value = firstInstallTime))
        }

        return result
    }
}
