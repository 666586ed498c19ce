/*
 * Lists error outcomes as a proto2 enum whose constants carry fixed wire numbers from 0 to 16.
 * Numbers map back to constants through fromValue, and the adapter delegates to it.
 */
package com.avast.analytics.proto.blob.ams

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class ErrorCode(
  override val `value`: Int
) : WireEnum {
  ERROR_INCOMPATIBLE(0),

  ERROR_CONNECTION_PROBLEMS(1),

  ERROR_INVALID_DOWNLOADS(2),

  ERROR_UNKNOWN_ERROR(3),

  ERROR_VERIFICATION_ERROR(4),

  ERROR_XML_FAIL(5),

  ERROR_DATA_DECOMPRESSION_FAIL(6),

  ERROR_PATCH_APPLY_FAIL(7),

  ERROR_STORE_DATA_FAIL(8),

  ERROR_HTTP_NOT_MODIFIED(9),

  ERROR_ABORTED(10),

  ERROR_INITIALIZATION_FAILED(11),

  ERROR_UNEXPECTED_WORK_STATUS(12),

  ERROR_INVALID_DEFINITION(13),

  ERROR_USER_VALIDATION_FAILED(14),

  ERROR_MAX_ATTEMPTS(15),

  ERROR_NOT_INITIALIZED(16),
  ;

  public companion object {
    /**
     * ERROR_INCOMPATIBLE, the constant numbered 0, is passed to the adapter as the identity value
     * for this proto2 enum.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ErrorCode> = object : EnumAdapter<ErrorCode>(
      ErrorCode::class, 
      Syntax.PROTO_2, 
      ERROR_INCOMPATIBLE
    ) {
      public override fun fromValue(`value`: Int): ErrorCode? = ErrorCode.fromValue(value)
    }

    /**
     * Maps each number to the constant that declares it, and any number outside 0 to 16, such as
     * 17 or -1, yields null. A new constant therefore needs both its own value and an entry here.
     */
    @JvmStatic
    public fun fromValue(`value`: Int): ErrorCode? = when (value) {
      0 -> ERROR_INCOMPATIBLE
      1 -> ERROR_CONNECTION_PROBLEMS
      2 -> ERROR_INVALID_DOWNLOADS
      3 -> ERROR_UNKNOWN_ERROR
      4 -> ERROR_VERIFICATION_ERROR
      5 -> ERROR_XML_FAIL
      6 -> ERROR_DATA_DECOMPRESSION_FAIL
      7 -> ERROR_PATCH_APPLY_FAIL
      8 -> ERROR_STORE_DATA_FAIL
      9 -> ERROR_HTTP_NOT_MODIFIED
      10 -> ERROR_ABORTED
      11 -> ERROR_INITIALIZATION_FAILED
      12 -> ERROR_UNEXPECTED_WORK_STATUS
      13 -> ERROR_INVALID_DEFINITION
      14 -> ERROR_USER_VALIDATION_FAILED
      15 -> ERROR_MAX_ATTEMPTS
      16 -> ERROR_NOT_INITIALIZED
      else -> null
    }
  }
}
