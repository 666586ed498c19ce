/*
 * ObjectType is the proto2 enum for ObjectCounter's object_type field. It maps nine constants to
 * wire numbers 0 through 8 and maps those numbers back to the constants.
 */
package com.avast.analytics.proto.blob.tuneup

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmStatic
import kotlin.jvm.JvmField

enum class ObjectType(
  override val value: Int
) : WireEnum {
  FILE(0),

  SHORTCUT(1),

  RESCUE_CENTER_BACKUP(2),

  FIX_PROBLEMS_ISSUE(3),

  REG_KEY(4),

  REG_VALUE(5),

  PROGRAM(6),

  COOKIES(7),

  DISK(8);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ObjectType> = object : EnumAdapter<ObjectType>(
      ObjectType::class,
      Syntax.PROTO_2,
      FILE
    ) {
      // A number with no matching constant returns null here. The adapter's decode then turns that
      // null into the EnumConstantNotFoundException that ObjectCounter catches.
      override fun fromValue(`value`: Int): ObjectType? = ObjectType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): ObjectType? = when (value) {
      0 -> FILE
      1 -> SHORTCUT
      2 -> RESCUE_CENTER_BACKUP
      3 -> FIX_PROBLEMS_ISSUE
      4 -> REG_KEY
      5 -> REG_VALUE
      6 -> PROGRAM
      7 -> COOKIES
      8 -> DISK
      else -> null
    }
  }
}
