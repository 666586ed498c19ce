/*
 * Lists issue categories as proto2 enum constants bound to wire numbers 1 to 5; the adapter maps
 * incoming numbers back through fromValue.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Issue category
 */
enum class IssueCategory(
  override val `value`: Int
) : WireEnum {
  DEBUG(1),

  CRASH(2),

  ERROR_FAULT(3),

  FAILURE(4),

  WARNING(5),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IssueCategory> = object : EnumAdapter<IssueCategory>(
      IssueCategory::class, 
      Syntax.PROTO_2, 
      null
    ) {
      override fun fromValue(`value`: Int): IssueCategory? = IssueCategory.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): IssueCategory? = when (value) {
      1 -> DEBUG
      2 -> CRASH
      3 -> ERROR_FAULT
      4 -> FAILURE
      5 -> WARNING
      else -> null
    }
  }
}
