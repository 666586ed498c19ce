/*
 * Wraps the list of account groups; deserialization fails if the required accounts field is
 * missing.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class AccountsOverviewResponse (

  val accounts : List<AccountsOverview>

)
