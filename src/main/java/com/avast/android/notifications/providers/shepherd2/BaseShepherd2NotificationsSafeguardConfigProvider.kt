/*
 * Reads the safeguard period and limit from the "safeguard" section of a new Shepherd2
 * configuration and packs them into a Bundle. The Bundle keys are the same ones
 * Safeguard.onConfigChanged reads. If a field is absent, the defaults are one day and a limit of
 * 1.
 */
package com.avast.android.notifications.providers.shepherd2

import android.os.Bundle
import com.avast.android.notifications.safeguard.DEFAULT_SAFEGUARD_PERIOD
import com.avast.android.shepherd2.LH
import com.avast.android.shepherd2.Shepherd2Config
import com.avast.android.shepherd2.configproviders.BaseShepherd2ConfigProvider

abstract class BaseShepherd2NotificationsSafeguardConfigProvider : BaseShepherd2ConfigProvider() {

    override fun createConfigBundle(newConfig: Shepherd2Config): Bundle {
        return Bundle().apply {
            // An absent period falls back to DEFAULT_SAFEGUARD_PERIOD, which is 86,400,000 ms.
            putLong("notifications_safeguard_period", newConfig.getLong(SECTION_NAME_SAFEGUARD, FIELD_KEY_SAFEGUARD_PERIOD, DEFAULT_SAFEGUARD_PERIOD))
            putInt("notification_safeguard_limit", newConfig.getInt(SECTION_NAME_SAFEGUARD, FIELD_KEY_SAFEGUARD_LIMIT, 1))
        }.also {
            // This logs the finished Bundle before returning it.
            LH.shepherd2.d("New configuration received: %s", it)
        }
    }

    companion object {
        const val SECTION_NAME_SAFEGUARD = "safeguard"
        const val FIELD_KEY_SAFEGUARD_PERIOD = "notification_safeguard_period"
        const val FIELD_KEY_SAFEGUARD_LIMIT = "notification_safeguard_limit"
    }

}
