package com.avast.android.notifications.safeguard

import android.content.Context
import android.os.Bundle
import com.avast.android.notifications.safeguard.api.Priority
import com.avast.android.notifications.safeguard.api.SafeguardFilter
import com.avast.android.notifications.safeguard.api.SafeguardResponse
import com.avast.android.notifications.safeguard.api.SafeguardUpdater
import com.avast.android.notifications.safeguard.internal.TimestampStorage
import com.avast.android.utils.config.ConfigProvider
import java.util.concurrent.TimeUnit

/**
 * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
 */
val DEFAULT_SAFEGUARD_PERIOD: Long = TimeUnit.DAYS.toMillis(1L)

/**
 * A safeguard period key used in parameters provider.
 */
const val KEY_SAFEGUARD_PERIOD: String = "notifications_safeguard_period"

/**
 * A safeguard limit key used in parameters provider.
 */
const val KEY_SAFEGUARD_LIMIT: String = "notification_safeguard_limit"

/**
 * Default maximum value for safeguard limit.
 */
const val DEFAULT_SAFEGUARD_LIMIT: Int = 1

/**
 * This class takes care of the safeguard algorithm and in general is the way to create [SafeguardFilter]
 * and [SafeguardUpdater].
 *
 * @see [SafeguardFilter]
 * @see [SafeguardUpdater]
 */
class Safeguard(
    safeguardConfig: SafeguardConfig,
    private val configProvider: ConfigProvider<*>
) : SafeguardFilter, SafeguardUpdater {

    private val context = safeguardConfig.context

    private val timestampStorage = TimestampStorage(safeguardConfig.storageDirectory)

    private var optOutInternal = safeguardConfig.userOptOut

    override var userOptOut
        get() = optOutInternal
        set(value) {
            optOutInternal = value
        }

    /**
     * Period of safeguard, updated from the config provider
     */
    var period: Long = DEFAULT_SAFEGUARD_PERIOD
        private set

    /**
     * Limit of notifications that can be shown in defined period (see [period])
     */
    var limit = 1
        private set

    init {
        // Until the provider delivers a bundle, period and limit keep their defaults.
        configProvider.setConfigChangeListener {
            onConfigChanged(it)
        }
    }

    override suspend fun checkSafeGuard(priority: Priority): SafeguardResponse {
        return when (priority) {
            Priority.SAFE_GUARD -> {
                return getResponseForSafeguardPriority()
            }
            Priority.OPT_OUT -> {
                getResponseForOptOutPriority()
            }
            // Ignores both opt-out and the limit.
            Priority.MUST_BE_DELIVERED -> {
                SafeguardResponse.CAN_SHOW
            }
        }
    }

    /**
     * Checking never records anything; only timestamps added here count toward the limit.
     */
    override suspend fun addNotification(timestamp: Long) {
        timestampStorage.addTimestamp(timestamp)
    }

    private suspend fun getResponseForSafeguardPriority() = when {
        // Opt-out is checked first, so storage is not read for opted-out users and the opt-out
        // reason wins over the limit.
        optOutInternal -> SafeguardResponse.CANNOT_SHOW_OPT_OUT
        safeguardLimitReached() -> SafeguardResponse.CANNOT_SHOW_SAFE_GUARD
        else -> SafeguardResponse.CAN_SHOW
    }

    private fun getResponseForOptOutPriority() = when {
        optOutInternal -> SafeguardResponse.CANNOT_SHOW_OPT_OUT
        else -> SafeguardResponse.CAN_SHOW
    }

    private fun onConfigChanged(config: Bundle) {
        // Keys must match the bundle built by the Shepherd2 config provider.
        period = config.getLong("notifications_safeguard_period", DEFAULT_SAFEGUARD_PERIOD)
        limit = config.getInt("notification_safeguard_limit", 1)
    }

    private suspend fun safeguardLimitReached() : Boolean {
        val showedInPeriod = timestampStorage.getTimestampsInPeriod(period)
        // Blocks once the count reaches the limit. With limit 1, one notification within the
        // period blocks the next; a limit of 0 blocks every one.
        return showedInPeriod.size >= limit
    }

    suspend fun getSafeGuardCount() : Int {
        val showedInPeriod = timestampStorage.getTimestampsInPeriod(period)
        return showedInPeriod.size
    }

}
