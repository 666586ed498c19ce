/*
 * Maps the two wire numbers of an access outcome, 1 and 2, to ALLOWED and BLOCKED, and ADAPTER
 * calls fromValue when it reads proto2 enum values.
 */
package com.avast.analytics.proto.blob.idp

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class AccessResultEnum(
  override val `value`: Int,
) : WireEnum {
  ALLOWED(1),
  BLOCKED(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AccessResultEnum> = object :
        EnumAdapter<AccessResultEnum>(AccessResultEnum::class,  Syntax.PROTO_2, null) {
      override fun fromValue(`value`: Int): AccessResultEnum? = AccessResultEnum.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): AccessResultEnum? = when (value) {
      1 -> ALLOWED
      2 -> BLOCKED
      else -> null
    }
  }
}
