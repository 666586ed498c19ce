package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

/** An item in an Alert Detail. */
open class AlertItem(
    /** The title of the item. */
    @SerializedName("title") var title: String? = null,
    /** The subtitle of the item. */
    @SerializedName("subtitle") var subtitle: String? = null,
    /** The text of the item. */
    @SerializedName("text") var text: List<String>? = null,
    /** The style code for the item. */
    @SerializedName("style") val style: String? = null,
    /** The tooltip for the item. */
    @SerializedName("toolTip") val toolTip: String? = null,
    /** The data contained within this item. */
    @SerializedName("data") val data: List<DataValue>? = null,
    /** The params contained within this item. */
    @SerializedName("params") val params: List<Param>? = null
)
