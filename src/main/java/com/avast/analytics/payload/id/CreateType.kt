/*
 * Maps account creation kinds, numbered 0 to 5, between protobuf integers and enum constants so
 * Wire can read and write them.
 */
package com.avast.analytics.payload.id

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class CreateType(
  override val value: Int
) : WireEnum {
  CREATE_PASSWORD(0),

  CREATE_NO_PASSWORD(1),

  CREATE_FACEBOOK(2),

  CREATE_GOOGLE(3),

  CREATE_SHADOW(4),

  CREATE_APPLE(5);

  companion object {
    /**
     * The adapter's lookup calls the companion fromValue, so both resolve numbers the same way,
     * and CREATE_PASSWORD serves as its identity value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CreateType> = object : EnumAdapter<CreateType>(
      CreateType::class,
      Syntax.PROTO_2,
      CREATE_PASSWORD
    ) {
      override fun fromValue(`value`: Int): CreateType? = CreateType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): CreateType? = when (value) {
      0 -> CREATE_PASSWORD
      1 -> CREATE_NO_PASSWORD
      2 -> CREATE_FACEBOOK
      3 -> CREATE_GOOGLE
      4 -> CREATE_SHADOW
      5 -> CREATE_APPLE
      else -> null
    }
  }
}
