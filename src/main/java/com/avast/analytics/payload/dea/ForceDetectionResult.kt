/*
 * Lists the codes carried in tag 4 of ForceDetectionFallback, numbered without gaps from 0 to 12.
 * ADAPTER turns wire numbers into constants through fromValue, and the message decoder keeps any
 * number without a constant as an unknown field.
 */
package com.avast.analytics.payload.dea

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ForceDetectionResult(
    override val value: Int,
) : WireEnum {
    DETECTED(0),
    MISSING_GEN_INFO(1),
    DETECTION_ALREADY_ENABLED(2),
    DETECTION_ALREADY_DISABLED(3),
    FAILED_TO_PUBLISH(4),
    FALLBACK_CREATED(5),
    INVALID_PE3_METADATA(6),
    POSTPONE(7),
    APPSERVER_ERROR(8),
    OUTDATED_GEN_INFO(9),
    DETECTION_ALREADY_ENABLED_WITH_LOWER_SEVERITY(10),
    CANCEL_DUE_TO_FLAGS_CHANGE(11),
    FALLBACK_UPDATE(12),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ForceDetectionResult> = object :
                EnumAdapter<ForceDetectionResult>(
            ForceDetectionResult::class, 
            Syntax.PROTO_2,
            DETECTED
        ) {
            override fun fromValue(value: Int): ForceDetectionResult? =
                    ForceDetectionResult.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ForceDetectionResult? = when (value) {
            0 -> DETECTED
            1 -> MISSING_GEN_INFO
            2 -> DETECTION_ALREADY_ENABLED
            3 -> DETECTION_ALREADY_DISABLED
            4 -> FAILED_TO_PUBLISH
            5 -> FALLBACK_CREATED
            6 -> INVALID_PE3_METADATA
            7 -> POSTPONE
            8 -> APPSERVER_ERROR
            9 -> OUTDATED_GEN_INFO
            10 -> DETECTION_ALREADY_ENABLED_WITH_LOWER_SEVERITY
            11 -> CANCEL_DUE_TO_FLAGS_CHANGE
            12 -> FALLBACK_UPDATE
            else -> null
        }
    }
}
