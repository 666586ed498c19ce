/*
 * Pairs a category name with an integer order.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No defaults, so both keys must be present.
 */
@Serializable
data class CategoryOrder(

  @SerialName("order")
  val order: Int,

  @SerialName("category")
  val category: String
)
