/*
 * Defines the wire numbers a URLite query type can take, and the ADAPTER, which decodes by
 * delegating to fromValue.
 */
package com.avast.analytics.payload.urlite

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Type of the URLite query.
 */
enum class QueryType(
  override val value: Int
) : WireEnum {
  UNKNOWN_TYPE(0),
  URL(1),
  DOMAIN(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<QueryType> = object : EnumAdapter<QueryType>(
      QueryType::class, 
      Syntax.PROTO_2, 
      UNKNOWN_TYPE
    ) {
      override fun fromValue(`value`: Int): QueryType? = QueryType.fromValue(value)
    }

    @JvmStatic
    fun fromValue(`value`: Int): QueryType? = when (value) {
      0 -> UNKNOWN_TYPE
      1 -> URL
      2 -> DOMAIN
      else -> null
    }
  }
}
