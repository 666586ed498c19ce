/*
 * Holds serializable upsell text whose button action may contain a %DEFAULT_TFN% placeholder,
 * which is filled in with a country's default toll-free number.
 */
package com.torvovan.memxapi.shared.api.models

import kotlinx.serialization.Serializable

@Serializable
class ActivateUpsellContent {
    var title: String? = null
    var message: String? = null
    var buttonTitle: String? = null
    /**
     * Returns the raw action with any placeholder left in.
     */
    val buttonUrl: String?
        get() = buttonAction

    private var buttonAction: String? = null

    // Helpers
    fun getButtonAction(subscriptionCounty: Country, tollFreeNumbers: TollFreeNumbers?): String? =
        buttonAction?.let { action ->
            val number = tollFreeNumbers?.getDefaultNum(subscriptionCounty)
            // With no number, the action comes back unchanged; "tel:%DEFAULT_TFN%" with "800"
            // gives "tel:800".
            if (number != null) action.replace("%DEFAULT_TFN%", number) else action
        }
}
