/*
 * Lists the reasons an auto-connect setting can change, each tied to the fixed number it carries
 * on the wire, and supplies the adapter that reads and writes those numbers.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * This enum contains reasons for auto-connection enabling changing
 */
enum class AutoConnectChangeReason(
  override val value: Int
) : WireEnum {
  OtherAutoConnectChangeReason(0),
  AlwaysOn(1),
  NetworkTrustChange(2),
  GuardedProcess(3),
  SensitiveConnection(4),
  NoNetworks(5),
  CustomRule(6),
  /**
   * network has some security issue
   */
  CompromisedNetwork(7),
  UnsecureNetwork(8),
  /**
   * Auto-connect state was changed after restart action
   */
  ReconnectionAfterRestart(9),
  /**
   * when a paused user connection is resumed
   */
  ResumptionOfPausedUserConnection(10);

  companion object {
    /**
     * OtherAutoConnectChangeReason, number 0, is handed to the adapter as its identity constant.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AutoConnectChangeReason> = object : EnumAdapter<AutoConnectChangeReason>(
        AutoConnectChangeReason::class, Syntax.PROTO_2, OtherAutoConnectChangeReason
    ) {
      override fun fromValue(value: Int): AutoConnectChangeReason? = AutoConnectChangeReason.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): AutoConnectChangeReason? = when (value) {
      0 -> OtherAutoConnectChangeReason
      1 -> AlwaysOn
      2 -> NetworkTrustChange
      3 -> GuardedProcess
      4 -> SensitiveConnection
      5 -> NoNetworks
      6 -> CustomRule
      7 -> CompromisedNetwork
      8 -> UnsecureNetwork
      9 -> ReconnectionAfterRestart
      10 -> ResumptionOfPausedUserConnection
      else -> null
    }
  }
}
