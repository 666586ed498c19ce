/*
 * Defines the four outcome codes used in tag 3 of AAUploadConfig, each tied to a wire number from
 * 1 to 4, together with an adapter that maps numbers back to constants.
 */
package com.avast.analytics.proto.blob.photospace

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class AAUploadResult(
    override val `value`: Int
) : WireEnum {
    SUCCESS(1),
    ERROR_CLOUD(2),
    ERROR_NETWORK(3),
    ERROR_OTHER(4),
    ;

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AAUploadResult> = object :
                EnumAdapter<AAUploadResult>(
            AAUploadResult::class,
            Syntax.PROTO_2,
            null
        ) {
            public override fun fromValue(`value`: Int): AAUploadResult? = AAUploadResult.fromValue(value)
        }

        /**
         * Any number outside 1 to 4, including 0, returns null. The adapter then throws
         * EnumConstantNotFoundException, which AAUploadConfig's decoder catches.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): AAUploadResult? = when (value) {
            1 -> SUCCESS
            2 -> ERROR_CLOUD
            3 -> ERROR_NETWORK
            4 -> ERROR_OTHER
            else -> null
        }
    }
}
