/*
 * Defines seven update outcomes, each tied to a fixed wire number from 0 to 6, and the Wire proto2
 * adapter that reads and writes them as those numbers; decoding goes through fromValue, so both
 * must list the same numbers.
 */
package com.avast.analytics.proto.blob.ams

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class UpdateResultCode(
  override val `value`: Int
) : WireEnum {
  RESULT_NOT_STARTED(0),
  RESULT_UP_TO_DATE(1),
  RESULT_SUCCEEDED(2),
  RESULT_IN_PROGRESS(3),
  RESULT_ABORTED(4),
  RESULT_NEW_UPDATE_AVAILABLE(5),
  RESULT_ERROR(6),
  ;

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UpdateResultCode> = object : EnumAdapter<UpdateResultCode>(
        UpdateResultCode::class, 
        Syntax.PROTO_2, 
        RESULT_NOT_STARTED
    ) {
      override fun fromValue(`value`: Int): UpdateResultCode? = UpdateResultCode.fromValue(value)
    }

    /**
     * Returns null for any number outside 0 to 6, such as 7 or -1, instead of throwing; a new
     * constant needs its own branch here as well.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): UpdateResultCode? = when (value) {
      0 -> RESULT_NOT_STARTED
      1 -> RESULT_UP_TO_DATE
      2 -> RESULT_SUCCEEDED
      3 -> RESULT_IN_PROGRESS
      4 -> RESULT_ABORTED
      5 -> RESULT_NEW_UPDATE_AVAILABLE
      6 -> RESULT_ERROR
      else -> null
    }
  }
}
