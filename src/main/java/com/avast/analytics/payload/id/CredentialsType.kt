/*
 * Maps ten credential kinds, numbered 0 to 9 without gaps, between protobuf integers and enum
 * constants for Wire. The ADAPTER and fromValue share one lookup in the when expression, so a new
 * constant needs both an enum entry and a matching when branch, or it will encode but never
 * decode.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class CredentialsType(
  override val value: Int
) : WireEnum {
  CREDENTIALS_EMAIL_PASSWORD(0),

  CREDENTIALS_USERNAME_PASSWORD(1),

  CREDENTIALS_FACEBOOK(2),

  CREDENTIALS_GOOGLE(3),

  CREDENTIALS_TICKET(4),

  CREDENTIALS_ACCOUNT(5),

  CREDENTIALS_ZEN(6),

  CREDENTIALS_AUID(7),

  CREDENTIALS_APPLE(8),

  CREDENTIALS_TOTP(9);

  companion object {
    /**
     * The identity value is CREDENTIALS_EMAIL_PASSWORD, the 0 entry.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CredentialsType> = object : EnumAdapter<CredentialsType>(
      CredentialsType::class,
      Syntax.PROTO_2,
      CREDENTIALS_EMAIL_PASSWORD
    ) {
      override fun fromValue(`value`: Int): CredentialsType? = CredentialsType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CredentialsType? = when (value) {
      0 -> CREDENTIALS_EMAIL_PASSWORD
      1 -> CREDENTIALS_USERNAME_PASSWORD
      2 -> CREDENTIALS_FACEBOOK
      3 -> CREDENTIALS_GOOGLE
      4 -> CREDENTIALS_TICKET
      5 -> CREDENTIALS_ACCOUNT
      6 -> CREDENTIALS_ZEN
      7 -> CREDENTIALS_AUID
      8 -> CREDENTIALS_APPLE
      9 -> CREDENTIALS_TOTP
      else -> null
    }
  }
}
