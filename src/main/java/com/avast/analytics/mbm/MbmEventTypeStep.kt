/*
 * Maps the wire numbers 0 to 4 onto enum constants for proto2 messages, and ADAPTER hands each
 * lookup to fromValue.
 */
package com.avast.analytics.mbm

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class MbmEventTypeStep(
  override val `value`: Int,
) : WireEnum {
  MBM_INVALID_TYPE(0),
  MBM_SUB_TO_LIC_EXPECTING(1),
  MBM_SUB_TO_LIC_PENDING(2),
  MBM_SUB_TO_LIC_ACTIVE(3),
  MBM_SUB_TO_LIC_DELETED(4),
  ;

  public companion object {
    /**
     * MBM_INVALID_TYPE is the adapter's identity value; when fromValue returns null for a number
     * read from the wire, the adapter throws EnumConstantNotFoundException for the caller to
     * handle.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<MbmEventTypeStep> = object :
        EnumAdapter<MbmEventTypeStep>(MbmEventTypeStep::class, Syntax.PROTO_2, MBM_INVALID_TYPE)
        {
      public override fun fromValue(`value`: Int): MbmEventTypeStep? = MbmEventTypeStep.fromValue(value)
    }

    /**
     * Any number outside 0 to 4, such as 5 or -1, gives null rather than an exception.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): MbmEventTypeStep? = when (value) {
      0 -> MBM_INVALID_TYPE
      1 -> MBM_SUB_TO_LIC_EXPECTING
      2 -> MBM_SUB_TO_LIC_PENDING
      3 -> MBM_SUB_TO_LIC_ACTIVE
      4 -> MBM_SUB_TO_LIC_DELETED
      else -> null
    }
  }
}
