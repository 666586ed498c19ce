package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

/**
 * An upsell or activation message of the app config; absent keys stay null. buttonAction may
 * hold %DEFAULT_TFN%, which getButtonAction fills in.
 */
@Serializable
class ActivateUpsellContent {
    var title: String? = null
    var message: String? = null
    var buttonTitle: String? = null
    var buttonAction: String? = null
}
