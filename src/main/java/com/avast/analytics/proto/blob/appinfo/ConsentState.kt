/*
 * Maps consent states to the wire numbers 0 to 2, with STATE_UNKNOWN as 0, which is also the
 * identity constant handed to the adapter. ADAPTER turns numbers into constants through fromValue.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ConsentState(
  override val `value`: Int,
) : WireEnum {
  STATE_UNKNOWN(0),
  STATE_GRANTED(1),
  STATE_DECLINED(2),
  ;

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ConsentState> = object :
        EnumAdapter<ConsentState>(
      ConsentState::class,
      Syntax.PROTO_2,
      STATE_UNKNOWN
    ) {
      public override fun fromValue(`value`: Int): ConsentState? = ConsentState.fromValue(value)
    }

    /**
     * Any number other than 0, 1 or 2, such as 3, yields null.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ConsentState? = when (value) {
      0 -> STATE_UNKNOWN
      1 -> STATE_GRANTED
      2 -> STATE_DECLINED
      else -> null
    }
  }
}
