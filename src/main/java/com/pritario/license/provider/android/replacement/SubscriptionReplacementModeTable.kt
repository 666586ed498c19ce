package com.pritario.license.provider.android.replacement

import android.content.Context
import com.pritario.license.logger.LH
import com.pritario.license.provider.android.getRawResByName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * A helper class that returns the denoted Google Play subscription replacement mode.
 *
 * Implementation details:
 * 1. The replacement rules are encoded in the raw resource "license_iap_replacement_modes".
 * 2. The information about user subscription state is represented as
 *    values of "price change", "billing period  change", and "(free) trial" parameters. The
 *    supported values of every parameter are defined by:
 *    - [DailyPriceChange];
 *    - [BillingPeriodChange];
 *    - `Boolean` value representing if the user is in free (trial) time period.
 * 3. How a denoted subscription replacement is encoded in JSON is defined by
 *    [SubscriptionReplacementModeRule] class.
 * 4. Enum values are matched against the JSON strings case-insensitively.
 */
class SubscriptionReplacementModeTable {

    companion object {
        internal val jsonDecoder = @OptIn(ExperimentalSerializationApi::class) Json {
            // An unknown enum string still fails the whole decode, so every lookup then returns
            // FALLBACK_MODE.
            decodeEnumsCaseInsensitive = true
        }

        private const val COLUMN_NAME_PRICE_CHANGE = "price_change"
        private const val COLUMN_NAME_BILLING_PERIOD_CHANGE = "billing_period_change"
        private const val COLUMN_NAME_IS_IN_TRIAL = "trial"
        private const val COLUMN_NAME_REPLACEMENT_MODE = "mode"

        // charge prorated price
        private const val FALLBACK_MODE = 2
    }

    /**
     * Returns the mode of the first rule matching all three arguments, or FALLBACK_MODE when none
     * matches or reading fails; the resource is read and parsed again on every call.
     */
    suspend fun getReplacementModeFor(
        context: Context,
        dailyPriceChange: DailyPriceChange?,
        billingPeriodChange: BillingPeriodChange?,
        // consider user to be in free time trial?
        considerInFreeTrial: Boolean?
    ): Int {
        return withContext(Dispatchers.IO) {
            try {
                // If the resource is not returned as a String, the cast throws and the catch below
                // returns FALLBACK_MODE.
                val json = context.getRawResByName("license_iap_replacement_modes") as String
                val replacementModesList =
                    jsonDecoder.decodeFromString<Array<SubscriptionReplacementModeRule>>(
                        json
                    )
                // A matching rule whose mode string is unrecognised gives 0 here, not
                // FALLBACK_MODE.
                return@withContext replacementModesList
                    .firstOrNull {
                        // Rule fields are non-null, so a null argument never matches and yields
                        // FALLBACK_MODE; with duplicate rules only the first counts.
                        it.dailyPriceChange == dailyPriceChange &&
                                it.billingPeriodChange == billingPeriodChange &&
                                it.isInTrial == considerInFreeTrial
                    }
                    ?.replacementMode
                    ?: FALLBACK_MODE
            } catch (exc: Throwable) {
                // Any failure, such as a missing resource, malformed JSON or a missing field, is
                // logged and mapped to FALLBACK_MODE instead of reaching the caller.
                LH.storeClient.e("getReplacementModeFor: failed $exc")
                FALLBACK_MODE
            }
        }
    }

    enum class DailyPriceChange {
        LOWER,
        SAME,
        HIGHER
    }

    enum class BillingPeriodChange {
        SHORTER,
        SAME,
        LONGER
    }


    /**
     * A data class that encapsulates a Google Play subscription replacement rule as defined in
     * the "license_iap_replacement_modes" resource.
     */
    @Serializable
    private data class SubscriptionReplacementModeRule(

        /** Daily price change between a new and old subscription */
        @SerialName(COLUMN_NAME_PRICE_CHANGE)
        val dailyPriceChange: DailyPriceChange,

        /** Relative to old subscription a new one's billing period */
        @SerialName(COLUMN_NAME_BILLING_PERIOD_CHANGE)
        val billingPeriodChange: BillingPeriodChange,

        /** User in free(trial) time period? */
        @SerialName(COLUMN_NAME_IS_IN_TRIAL)
        val isInTrial: Boolean,

        /** The subscription replacement mode to use as it is defined in the "license_iap_replacement_modes" resource */
        @SerialName(COLUMN_NAME_REPLACEMENT_MODE)
        val mode: String
    ) {

        /**
         * The value of subscription replacement [mode] expressed as a
         * Google Play Billing replacement mode constant.
         */
        val replacementMode: Int
            get() =
                when (mode) {
                    "with_time_proration" -> 1
                    "without_proration" -> 3
                    "charge_prorated_price" -> 2
                    "charge_full_price" -> 5
                    "deferred" -> 6
                    // in case JSON is bad
                    else -> 0
                }
    }
}
