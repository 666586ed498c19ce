package com.avast.analytics.proto.blob.custody

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * These numbers are what travels on the wire. Renumbering a constant changes how already-encoded
 * messages decode.
 */
public enum class FileSubmitResult(
  override val `value`: Int,
) : WireEnum {
  /**
   * the file has been send successfuly
   */
  Success(0),
  /**
   * the file has not been send
   */
  NotSend(1),
  /**
   * there has been other type of error
   */
  Error(2),
  /**
   * the code throwed an exception
   */
  Exception(3),
  /**
   * the file has not been found to be submitted
   */
  FileNotFound(4),
  /**
   * it was not specified which file should be submitted
   */
  FileNotSpecified(5);

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FileSubmitResult> = object : EnumAdapter<FileSubmitResult>(
      FileSubmitResult::class, 
      Syntax.PROTO_2, 
      Success
    ) {
      public override fun fromValue(`value`: Int): FileSubmitResult? = FileSubmitResult.fromValue(value)
    }

    @JvmStatic
    public fun fromValue(`value`: Int): FileSubmitResult? = when (value) {
      0 -> Success
      1 -> NotSend
      2 -> Error
      3 -> Exception
      4 -> FileNotFound
      5 -> FileNotSpecified
      else -> null
    }
  }
}
