/*
 * One account group's type, currency and total balance; an absent connections field deserializes
 * as null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsOverview (

  val type : String,
  val currency : String,
  val totalBalance : Double,
  val connections : List<Connection>? = null

)
