package com.avast.android.campaigns.internal.web.actions

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Model used for handling subview actions and providing detailed data like SKUs of all offers
 * currently present in the source subview.
 */
@Serializable
data class ActionPageSubview(val section: String?,
                                      val sectionsCount: Int?,
                                      @SerialName("offers") val visibleOffersSkuList: List<String>?)
