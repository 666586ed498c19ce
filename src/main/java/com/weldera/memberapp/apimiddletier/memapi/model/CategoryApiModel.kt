/*
 * Gson-mapped model carrying one optional category name from the key categoryName.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

class CategoryApiModel(
    @SerializedName("categoryName")
    val categoryName: String? = null,
)
