/*
 * Holds a collection item's original amount owed as an optional amount and currency, each null
 * when absent.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.serialization.Serializable

@Serializable
public data class CollectionItemOrginalAmountOwed(
  public val amount: Double? = null,
  public val currency: Currency? = null,
) {
  @Serializable
  public enum class Currency(
    public val `value`: String,
  ) {
    USD("USD"),
    CAD("CAD"),
    GBP("GBP"),
  }
}
