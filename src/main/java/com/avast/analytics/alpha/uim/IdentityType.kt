/*
 * Lists the identity kinds, each bound to a fixed proto2 wire number from 0 to 25, and serves as
 * the type field of Identity. ADAPTER maps wire numbers to constants through fromValue. A number
 * with no constant gives null, which the enum adapter reports as EnumConstantNotFoundException;
 * Identity's decoder catches that and keeps the number as an unknown field.
 */
package com.avast.analytics.alpha.uim

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class IdentityType(
  override val value: Int,
) : WireEnum {
  Email(0),
  WalletKey(1),
  LicenseSubscriptionId(2),
  ContainerId(3),
  CorrelationId(4),
  LegacyLicenseId(5),
  Midex(6),
  WalletKeyWithContainerId(7),
  BusinessConsoleAccount(8),
  ActivationCode(9),
  ProviderOrderId(10),
  AppleHwId(11),
  AvastAccountId(12),
  AvgAccountId(13),
  AvgLicenseNumber(14),
  AvastOrderId(15),
  AvastOrderLineId(16),
  AvastBillingSubscriptionId(17),
  AndroidHwId(18),
  EmsEntitlementId(19),
  ExternalCustomerIdHash(20),
  MsisdnHash(21),
  FixedLineIdHash(22),
  RelatedOrderLineId(23),
  ManagedServiceProviderId(24),
  ConnectToken(25),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdentityType> = object : EnumAdapter<IdentityType>(
      IdentityType::class, 
      Syntax.PROTO_2, 
      Email
    ) {
      // Delegating here keeps the adapter and the static lookup in agreement.
      override fun fromValue(`value`: Int): IdentityType? = IdentityType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): IdentityType? = when (value) {
      0 -> Email
      1 -> WalletKey
      2 -> LicenseSubscriptionId
      3 -> ContainerId
      4 -> CorrelationId
      5 -> LegacyLicenseId
      6 -> Midex
      7 -> WalletKeyWithContainerId
      8 -> BusinessConsoleAccount
      9 -> ActivationCode
      10 -> ProviderOrderId
      11 -> AppleHwId
      12 -> AvastAccountId
      13 -> AvgAccountId
      14 -> AvgLicenseNumber
      15 -> AvastOrderId
      16 -> AvastOrderLineId
      17 -> AvastBillingSubscriptionId
      18 -> AndroidHwId
      19 -> EmsEntitlementId
      20 -> ExternalCustomerIdHash
      21 -> MsisdnHash
      22 -> FixedLineIdHash
      23 -> RelatedOrderLineId
      24 -> ManagedServiceProviderId
      25 -> ConnectToken
      else -> null
    }
  }
}
