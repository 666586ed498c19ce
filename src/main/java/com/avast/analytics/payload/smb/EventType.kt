/*
 * Maps each event kind to the integer carried in the protobuf field, and back again. fromValue is
 * the single reverse lookup, used both directly and by ADAPTER when decoding. A number it does not
 * know yields null, which the Wire enum adapter reports as EnumConstantNotFoundException;
 * EventStatistics catches that and keeps the number as an unknown field.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * value is the number written on the wire. A new constant also needs its own branch in fromValue,
 * otherwise decoding that number returns null.
 */
enum class EventType(override val value: Int) : WireEnum {
    UNDEFINED(0),
    SERVICE_DEVICE_INFO(1),
    PRC_COMPANY_SESSIONS(2),
    PRC_USER_SESSIONS(3),
    PAYG_DATA(4),
    MIGRATED_CC_DEVICE(5),
    MIGRATED_CC_ACCOUNT(6),
    DISCOVERY_DAILY_STATS(7),
    DISCOVERY_SCAN_STARTED(8),
    DISCOVERY_DEPLOY_FINISHED(9),
    COMPANY_LICENSE_DATA(10),
    DEVICE_CONTROL_DAILY_STATS(11),
    DEVICE_CONTROL_POLICY_SETTINGS_CHANGED(12),
    COMPANY_DEVICES_OS_DAILY_STATS(13),
    COMPANY_DEVICES_SUMMARY_DAILY_STATS(14),
    COMPANY_DEVICE_SERVICES_DAILY_STATS(15),
    DEVICE_CONTROL_PERIPHERAL_DAILY_STATS(16),
    AV_DEVICES_POLICY_STATS(17),
    EXPERIMENT_RESULT(18),
    FEEDBACK_FORM(19),
    ON_BOARDING_STEP(20),
    USER_ROLE(21),
    ALERT_ACTIVE_EVENT(22),
    ALERT_EVENT_ARCHIVE(23),
    ALERT_SETTING(24);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
            EventType::class,
            Syntax.PROTO_2,
            UNDEFINED
        ) {
            override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): EventType? = when (value) {
            0 -> UNDEFINED
            1 -> SERVICE_DEVICE_INFO
            2 -> PRC_COMPANY_SESSIONS
            3 -> PRC_USER_SESSIONS
            4 -> PAYG_DATA
            5 -> MIGRATED_CC_DEVICE
            6 -> MIGRATED_CC_ACCOUNT
            7 -> DISCOVERY_DAILY_STATS
            8 -> DISCOVERY_SCAN_STARTED
            9 -> DISCOVERY_DEPLOY_FINISHED
            10 -> COMPANY_LICENSE_DATA
            11 -> DEVICE_CONTROL_DAILY_STATS
            12 -> DEVICE_CONTROL_POLICY_SETTINGS_CHANGED
            13 -> COMPANY_DEVICES_OS_DAILY_STATS
            14 -> COMPANY_DEVICES_SUMMARY_DAILY_STATS
            15 -> COMPANY_DEVICE_SERVICES_DAILY_STATS
            16 -> DEVICE_CONTROL_PERIPHERAL_DAILY_STATS
            17 -> AV_DEVICES_POLICY_STATS
            18 -> EXPERIMENT_RESULT
            19 -> FEEDBACK_FORM
            20 -> ON_BOARDING_STEP
            21 -> USER_ROLE
            22 -> ALERT_ACTIVE_EVENT
            23 -> ALERT_EVENT_ARCHIVE
            24 -> ALERT_SETTING
            else -> null
        }
    }
}
