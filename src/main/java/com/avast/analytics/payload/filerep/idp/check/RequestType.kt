/*
 * Says whether a request is a first check or a repeat one, using proto2 numbers 0 and 1. ADAPTER
 * reads and writes it as a varint with REQUEST_TYPE_CHECK as its identity value. fromValue maps
 * only those two numbers and returns null for anything else.
 */
package com.avast.analytics.payload.filerep.idp.check

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * What kind of request do we have here
 */
enum class RequestType(override val value: Int) : WireEnum {
    /**
     * Initial check request
     */
    REQUEST_TYPE_CHECK(0),
    /**
     * Repeated check request
     */
    REQUEST_TYPE_RECHECK(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RequestType> = object : EnumAdapter<RequestType>(
            RequestType::class,
            Syntax.PROTO_2,
            REQUEST_TYPE_CHECK
        ) {
            override fun fromValue(value: Int): RequestType? = RequestType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): RequestType? = when (value) {
            // 0 is also the identity value given to the adapter above.
            0 -> REQUEST_TYPE_CHECK
            1 -> REQUEST_TYPE_RECHECK
            else -> null
        }
    }
}
