package com.avast.android.campaigns.internal.web.actions

import com.avast.android.campaigns.internal.web.DisplayablePurchaseItem
import kotlinx.serialization.Serializable

/**
 * Model used for handling buy actions.
 */
@Serializable
internal data class ActionPurchase(val offer: DisplayablePurchaseItem? = null,
                                   val offerSku: String? = null,
                                   val section: String? = null)
