/*
 * Decodes one institution connection, with its status and accounts, using kotlinx.serialization;
 * lastRefreshDate is read from ISO-8601 text.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * The five parameters without defaults must be present in the input, or decoding fails; absent
 * optional fields become an empty string or null.
 */
@Serializable
public data class Connection(
  public val connectionId: String,
  public val institutionId: String,
  public val institutionName: String,
  public val status: String,
  public val accounts: List<Account>,
  public val institutionUrl: String = "",
  public val logo: String? = null,
  public val lastRefreshDate: @Serializable(with = InstantIso8601Serializer::class) Instant? =
      null,
  public val institutionCtaAction: String = "",
  public val institutionStatusKey: String = "",
  public val statusDetail: String? = null,
)
