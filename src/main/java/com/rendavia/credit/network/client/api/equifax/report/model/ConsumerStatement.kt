/*
 * Models a consumer statement from a credit report, with reporting provider, id, reported time and
 * statement text, all optional and null by default.
 */
package com.rendavia.credit.network.client.api.equifax.report.model

import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

@Serializable
public data class ConsumerStatement(
  public val provider: Provider? = null,
  public val id: String? = null,
  public val reportedDate: Instant? = null,
  public val statement: String? = null,
) {
  @Serializable
  public enum class Provider(
    public val `value`: String,
  ) {
    EFX("EFX"),
    TU("TU"),
    EXP("EXP"),
    UNKNOWN("UNKNOWN"),
  }
}
