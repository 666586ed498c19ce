/*
 * Keeps the last known license, purchase, trial and login details in a private SharedPreferences
 * file so analytics code can read them later. Purchase details are written together by
 * putPurchasedProduct and read back through getters that return "" when nothing is stored. The
 * trial start date has its own writer. The product state read prefers the newer string key and
 * falls back to the name mapped from the ordinal key.
 */
package com.pritario.licensing.analytics

import android.content.Context
import androidx.core.content.edit

internal class AnalyticsPreferences(private val context: Context) {

    /**
     * The file is opened on first access rather than at construction, so creating the object does
     * no preference I/O until a property is used.
     */
    private val sp by lazy {
        context.getSharedPreferences(
            PREFERENCE_NAME,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Legacy product state stored as an ordinal, mapped to its name.
     * Used as the fallback for [lastLegacyProductState].
     */
    private val lastProductStateOrdinal: String
        get() = sp.getInt(LAST_PRODUCT_STATE_ORDINAL_KEY, -1).let {
            // Example: a stored 3 yields "Freemium"; the default -1 (key absent) or any value
            // outside 0..5 yields "".
            when (it) {
                0 -> "FreshInstalled"
                1 -> "Canceled"
                2 -> "Expired"
                3 -> "Freemium"
                4 -> "Trial"
                5 -> "Premium"
                else -> ""
            }
        }

    /**
     * Only when the string key is absent does the read fall back to the mapped ordinal, so after
     * the first write the ordinal is no longer consulted, though the setter never removes it.
     */
    var lastLegacyProductState: String
        get() = sp.getString(LAST_PRODUCT_STATE_KEY, lastProductStateOrdinal) ?: ""
        set(value) {
            // The KTX edit block applies asynchronously by default, so a read right after a write
            // in this process still sees the new value while the disk write may lag.
            sp.edit { putString(LAST_PRODUCT_STATE_KEY, value) }
        }

    var lastPsn: String
        get() = sp.getString(LAST_LICENSE_PSN_KEY, "") ?: ""
        set(value) {
            sp.edit { putString(LAST_LICENSE_PSN_KEY, value) }
        }

    var lastSku: String
        get() = sp.getString(LAST_LICENSE_SKU_KEY, "") ?: ""
        set(value) {
            sp.edit { putString(LAST_LICENSE_SKU_KEY, value) }
        }


    /**
     * These stay "" until putPurchasedProduct runs, and return to "" after clear.
     */
    val lastProductName get() = sp.getString(LAST_PRODUCT_NAME_KEY, "") ?: ""
    val lastProductId get() = sp.getString(LAST_PRODUCT_ID_KEY, "") ?: ""
    val lastProductPrice get() = sp.getString(LAST_PRODUCT_PRICE_KEY, "") ?: ""
    val lastProductCurrency get() = sp.getString(LAST_PRODUCT_CURRENCY_KEY, "") ?: ""

    val trialStartDate get() = sp.getString(TRIAL_START_DATE_KEY, "") ?: ""
    val subscriptionStartDate get() = sp.getString(SUBSCRIPTION_START_DATE_KEY, "") ?: ""

    val orderId get() = sp.getString(ORDER_ID_KEY, "") ?: ""

    /**
     * 0 means no login time has been stored since install or the last clear.
     */
    var lastLoginTime: Long
        get() = sp.getLong(LAST_LOGIN_TIME_KEY, 0)
        set(value) {
            sp.edit { putLong(LAST_LOGIN_TIME_KEY, value) }
        }

    fun putTrialProduct(
        startDate: String,
    ) {
        sp.edit {
            putString(TRIAL_START_DATE_KEY, startDate)
        }
    }

    fun putPurchasedProduct(
        id: String,
        name: String,
        price: String,
        currencyCode: String,
        orderId: String,
        startDate: String,
    ) {
        // All six values share one edit block, so they are applied as a single batch and never
        // appear half written.
        sp.edit {
            putString(LAST_PRODUCT_ID_KEY, id)
            putString(LAST_PRODUCT_NAME_KEY, name)
            putString(LAST_PRODUCT_PRICE_KEY, price)
            putString(LAST_PRODUCT_CURRENCY_KEY, currencyCode)
            putString(ORDER_ID_KEY, orderId)
            putString(SUBSCRIPTION_START_DATE_KEY, startDate)
        }
    }

    fun clear() {
        // Removes every key in this file, including the login time and both product state keys.
        sp.edit {
            clear()
        }
    }

    companion object {
        /**
         * Renaming any of these keys orphans values already stored under the old name, which then
         * read as defaults.
         */
        private const val PREFERENCE_NAME = "license_fb_event_preference_name"

        private const val ORDER_ID_KEY = "license_p55_order_id_key"

        private const val LAST_PRODUCT_STATE_ORDINAL_KEY = "license_last_product_state_key"
        private const val LAST_PRODUCT_STATE_KEY = "license_last_product_state_v2_key"
        private const val LAST_LICENSE_PSN_KEY = "license_last_psn_key"
        private const val LAST_LICENSE_SKU_KEY = "license_last_sku_key"
        private const val LAST_PRODUCT_NAME_KEY = "license_product_name_key"
        private const val LAST_PRODUCT_ID_KEY = "license_product_id_key"
        private const val LAST_PRODUCT_PRICE_KEY = "license_product_price_key"
        private const val LAST_PRODUCT_CURRENCY_KEY = "license_product_currency_key"

        private const val TRIAL_START_DATE_KEY = "license_p55_trial_start_date_key"
        private const val SUBSCRIPTION_START_DATE_KEY = "license_p55_subscription_start_date_key"

        private const val LAST_LOGIN_TIME_KEY = "last_login_time_key"
    }
}
