package com.rendavia.itps.networking.api.models.marketplace

/**
* A page of offers.
*/
@kotlinx.serialization.Serializable

data class PageResourceOfferResource (

    val totalElements: kotlin.Long,

    val totalPages: kotlin.Int,

    val number: kotlin.Int,

    @kotlinx.serialization.SerialName(value = "size")
    val propertySize: kotlin.Int,

    @kotlinx.serialization.Contextual
    val content: kotlin.collections.List<OfferResource>,

    val first: kotlin.Boolean,

    val last: kotlin.Boolean

)
