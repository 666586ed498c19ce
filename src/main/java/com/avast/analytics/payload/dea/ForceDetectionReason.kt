/*
 * Lists the codes carried in tag 3 of ForceDetectionFallback and maps wire numbers back to
 * constants. ADAPTER decodes through fromValue, so a number that maps to null there cannot be
 * decoded as a constant.
 */
package com.avast.analytics.payload.dea

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

enum class ForceDetectionReason(
    override val value: Int,
) : WireEnum {
    DETECTION_FOUND(0),
    DETECTION_CREATED(1),
    DETECTION_NOT_CREATED(2),
    BEATER_REFUSED_UNWANTED(3),
    BEATER_REFUSED_FORMAT(4),
    TIMEOUT(5),
    MANDATORY(6),
    SKIP_SCAN(7),
    SKIP_HEUR_SUBMIT(8),
    ERROR(10),
    ;

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ForceDetectionReason> = object :
                EnumAdapter<ForceDetectionReason>(
            ForceDetectionReason::class, 
            Syntax.PROTO_2,
            DETECTION_FOUND
        ) {
            override fun fromValue(value: Int): ForceDetectionReason? = ForceDetectionReason.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ForceDetectionReason? = when (value) {
            0 -> DETECTION_FOUND
            1 -> DETECTION_CREATED
            2 -> DETECTION_NOT_CREATED
            3 -> BEATER_REFUSED_UNWANTED
            4 -> BEATER_REFUSED_FORMAT
            5 -> TIMEOUT
            6 -> MANDATORY
            7 -> SKIP_SCAN
            8 -> SKIP_HEUR_SUBMIT
            10 -> ERROR
            else -> null
        }
    }
}
