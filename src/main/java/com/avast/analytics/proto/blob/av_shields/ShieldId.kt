/*
 * Lists the shield kinds as protobuf enum constants, each with a fixed wire number. It also
 * supplies an adapter and a lookup that turn a wire number back into a constant. The numbers are
 * sparse, so any number not listed, such as 11 or 13, maps to null.
 */
package com.avast.analytics.proto.blob.av_shields

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

enum class ShieldId(
  override val value: Int
) : WireEnum {
  FileSystemShield(1),
  BehaviorShield(2),
  AntiRansomwareShield(3),
  EmailShield(4),
  WebShield(5),
  AntiSpamShield(6),
  ExchangeShield(7),
  SharepointShield(8),
  BrowserProtection(9),
  SecureDNS(10),
  Firewall(12),
  WebCamProtection(28),
  RemoteAccessShield(34),
  CryptoProtection(49),
  TinyFwShield(50),
  FamilyShield(51),
  MediaShield(52);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ShieldId> = object : EnumAdapter<ShieldId>(
      ShieldId::class,
      Syntax.PROTO_2,
      null
    ) {
      // Delegates to the companion lookup. When the lookup returns null, the adapter's decode
      // throws EnumConstantNotFoundException, which ShieldState's decode catches.
      override fun fromValue(value: Int): ShieldId? = ShieldId.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): ShieldId? = when (value) {
      1 -> FileSystemShield
      2 -> BehaviorShield
      3 -> AntiRansomwareShield
      4 -> EmailShield
      5 -> WebShield
      6 -> AntiSpamShield
      7 -> ExchangeShield
      8 -> SharepointShield
      9 -> BrowserProtection
      10 -> SecureDNS
      12 -> Firewall
      28 -> WebCamProtection
      34 -> RemoteAccessShield
      49 -> CryptoProtection
      50 -> TinyFwShield
      51 -> FamilyShield
      52 -> MediaShield
      else -> null
    }
  }
}
