/*
 * Lists the five proto2 issue sources with wire numbers 1 to 5, and turns incoming numbers back
 * into constants for the shared ADAPTER.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Defines object which was source of the issue
 */
enum class IssueSource(
  override val value: kotlin.Int
) : WireEnum {
  USER(1),
  SYSTEM(2),
  CLIENT(3),
  SERVICE(4),
  BACKEND(5);

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IssueSource> = object : EnumAdapter<IssueSource>(
      IssueSource::class,
      Syntax.PROTO_2,
      null
    ) {
      override fun fromValue(value: kotlin.Int): IssueSource? = IssueSource.fromValue(value)
    }

    /**
     * Any number outside 1 to 5, including 0 or a negative, gives null instead of throwing;
     * ADAPTER's fromValue delegates here.
     */
    @JvmStatic
    fun fromValue(value: kotlin.Int): IssueSource? = when (value) {
      1 -> USER
      2 -> SYSTEM
      3 -> CLIENT
      4 -> SERVICE
      5 -> BACKEND
      else -> null
    }
  }
}
