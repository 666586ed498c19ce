/*
 * Maps the four cloud verdicts to their proto2 integer codes and back. ADAPTER writes the code of
 * a constant as a varint and reads codes through fromValue.
 */
package com.avast.apkscanner.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public enum class CloudClassification(
    public override val `value`: Int
) : WireEnum {
    CLOUD_CLEAN(0),
    CLOUD_MALWARE(1),
    CLOUD_PUP(2),
    CLOUD_UNKNOWN(3),
    ;

    public companion object {
        /**
         * CLOUD_CLEAN, with code 0, is passed to EnumAdapter as the identity constant.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<CloudClassification> = object :
                EnumAdapter<CloudClassification>(
            CloudClassification::class, 
            Syntax.PROTO_2, 
            CLOUD_CLEAN
        ) {
            public override fun fromValue(`value`: Int): CloudClassification? =
                    CloudClassification.fromValue(value)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): CloudClassification? = when (value) {
            0 -> CLOUD_CLEAN
            1 -> CLOUD_MALWARE
            2 -> CLOUD_PUP
            3 -> CLOUD_UNKNOWN
            else -> null
        }
    }
}
