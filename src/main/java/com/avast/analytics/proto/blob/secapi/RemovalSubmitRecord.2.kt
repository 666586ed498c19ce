package com.avast.analytics.proto.blob.secapi

import com.squareup.wire.EnumAdapter
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * This declares no fields of its own; whatever it is built with is held only in unknownFields.
 */
class RemovalSubmitRecord(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder>(ADAPTER, unknownFields) {

    /**
     * Tags 1 to 8 are what identify each field on the wire. Renaming a property keeps the
     * encoding, but changing a tag or an adapter type breaks records that are already encoded.
     */
    class DetectionRecord(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val detection_id: String? = null,
        @field:WireField(tag = 2,
                adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord#ADAPTER",
                label = WireField.Label.REPEATED)
        @JvmField
        val objects: List<ObjectRecord> = emptyList(),
        @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
        @JvmField
        val last_change_time: Long? = null,
        @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val state: Int? = null,
        @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val flags: Int? = null,
        @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
        @JvmField
        val actions: Int? = null,
        @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
        @JvmField
        val user_identifier: String? = null,
        @field:WireField(tag = 8,
                adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}DetectionReason#ADAPTER")
        @JvmField
        val reason: DetectionReason? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DetectionRecord, DetectionRecord.Builder>(ADAPTER, unknownFields) {
        override fun hashCode(): Int {
            // Cached in Message.hashCode; 0 means not computed yet.
            var result = super.hashCode
            // A hash that really computes to 0 is never cached and is worked out again on every
            // call; the result is still correct.
            if (result == 0) {
                result = unknownFields.hashCode()
                // Each field is folded in as result * 37 plus its hash. A null field adds Kotlin's
                // null hash of 0, so a null field and a field whose own hash is 0 contribute the
                // same.
                result = result * 37 + detection_id.hashCode()
                result = result * 37 + objects.hashCode()
                result = result * 37 + last_change_time.hashCode()
                result = result * 37 + state.hashCode()
                result = result * 37 + flags.hashCode()
                result = result * 37 + actions.hashCode()
                result = result * 37 + user_identifier.hashCode()
                result = result * 37 + reason.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Strings pass through sanitize before they are printed. Null fields and an empty
            // objects list are left out, so a record with all defaults prints "DetectionRecord{}".
            if (detection_id != null) result += """detection_id=${sanitize(detection_id)}"""
            if (objects.isNotEmpty()) result += """objects=$objects"""
            if (last_change_time != null) result += """last_change_time=$last_change_time"""
            if (state != null) result += """state=$state"""
            if (flags != null) result += """flags=$flags"""
            if (actions != null) result += """actions=$actions"""
            if (user_identifier != null) result += """user_identifier=${sanitize(user_identifier)}"""
            if (reason != null) result += """reason=$reason"""
            return result.joinToString(prefix = "DetectionRecord{", separator = ", ", postfix = "}")
        }

        // Every argument defaults to the current value, and unknownFields is copied along too, so
        // fields not known by this class survive a copy.
        fun copy(
            detection_id: String? = this.detection_id,
            objects: List<ObjectRecord> = this.objects,
            last_change_time: Long? = this.last_change_time,
            state: Int? = this.state,
            flags: Int? = this.flags,
            actions: Int? = this.actions,
            user_identifier: String? = this.user_identifier,
            reason: DetectionReason? = this.reason,
            unknownFields: ByteString = this.unknownFields
        ): DetectionRecord = DetectionRecord(detection_id, objects, last_change_time, state, flags,
                actions, user_identifier, reason, unknownFields)

        // All fields start null or empty, so build() always succeeds; nothing here is required.
        class Builder : Message.Builder<DetectionRecord, Builder>() {
            @JvmField
            var detection_id: String? = null

            @JvmField
            var objects: List<ObjectRecord> = emptyList()

            @JvmField
            var last_change_time: Long? = null

            @JvmField
            var state: Int? = null

            @JvmField
            var flags: Int? = null

            @JvmField
            var actions: Int? = null

            @JvmField
            var user_identifier: String? = null

            @JvmField
            var reason: DetectionReason? = null

            fun detection_id(detection_id: String?): Builder {
                this.detection_id = detection_id
                return this
            }

            fun objects(objects: List<ObjectRecord>): Builder {
                // This rejects a list with a null element, which Java callers can pass despite the
                // non-null type; it throws here rather than later during encoding.
                checkElementsNotNull(objects)
                this.objects = objects
                return this
            }

            fun last_change_time(last_change_time: Long?): Builder {
                this.last_change_time = last_change_time
                return this
            }

            fun state(state: Int?): Builder {
                this.state = state
                return this
            }

            fun flags(flags: Int?): Builder {
                this.flags = flags
                return this
            }

            fun actions(actions: Int?): Builder {
                this.actions = actions
                return this
            }

            fun user_identifier(user_identifier: String?): Builder {
                this.user_identifier = user_identifier
                return this
            }

            fun reason(reason: DetectionReason?): Builder {
                this.reason = reason
                return this
            }

            // buildUnknownFields keeps any fields collected on the builder that match none of tags
            // 1 to 8, so encoding the built record again still writes them.
            override fun build(): DetectionRecord {
                return DetectionRecord(detection_id = detection_id, objects = objects,
                        last_change_time = last_change_time, state = state, flags = flags,
                        actions = actions, user_identifier = user_identifier, reason = reason,
                        unknownFields = buildUnknownFields())
            }
        }

        // The values are distinct powers of two, but fromValue matches exact numbers only: 1 gives
        // D_STATE_INFECTED, while 3 (1 plus 2) gives null. The state field is a plain Int, not
        // this enum, so such a value is stored unchanged and never passes through this mapping.
        enum class DetectionState(override val value: Int) : WireEnum {
            D_STATE_INVALID(0),

            D_STATE_INFECTED(1),

            D_STATE_CLEAN(2),

            D_STATE_HEALED(4),

            D_STATE_DELETED(8),

            D_STATE_BLOCKED(16),

            D_STATE_FALSE_POSITIVE(32),

            D_STATE_IN_EXCEPTIONS(64),

            D_STATE_STRIPPED(128),

            D_STATE_PENDING_REBOOT(256),

            D_STATE_RESTORED(512),

            D_STATE_NOT_FOR_UI(1024),

            D_STATE_TERMINATED(2048),

            D_STATE_REPORTED(4096),

            D_STATE_PENDING_ASYNC(8192);

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<DetectionState> = object : EnumAdapter<DetectionState>(
                    DetectionState::class, Syntax.PROTO_2, D_STATE_INVALID) {
                    override fun fromValue(value: Int): DetectionState? = DetectionState.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): DetectionState? = when(value) {
                    0 -> D_STATE_INVALID
                    1 -> D_STATE_INFECTED
                    2 -> D_STATE_CLEAN
                    4 -> D_STATE_HEALED
                    8 -> D_STATE_DELETED
                    16 -> D_STATE_BLOCKED
                    32 -> D_STATE_FALSE_POSITIVE
                    64 -> D_STATE_IN_EXCEPTIONS
                    128 -> D_STATE_STRIPPED
                    256 -> D_STATE_PENDING_REBOOT
                    512 -> D_STATE_RESTORED
                    1024 -> D_STATE_NOT_FOR_UI
                    2048 -> D_STATE_TERMINATED
                    4096 -> D_STATE_REPORTED
                    8192 -> D_STATE_PENDING_ASYNC
                    else -> null
                }
            }
        }

        // The numbering skips 19, so fromValue(19) returns null; a new constant with that number
        // needs both an entry and a when branch.
        enum class DetectionSource(override val value: Int) : WireEnum {
            D_SOURCE_INVALID(0),

            D_SOURCE_ONDEMAND_SCANNER(1),

            D_SOURCE_RS(2),

            D_SOURCE_IDP(3),

            D_SOURCE_FW(4),

            D_SOURCE_NS(5),

            D_SOURCE_LS(6),

            D_SOURCE_EMS(7),

            D_SOURCE_ROOTKIT(8),

            D_SOURCE_SHAREPOINT(9),

            D_SOURCE_EXCH_ASPAM(10),

            D_SOURCE_EXCH_SMTP_TA(11),

            D_SOURCE_EXCH_ROUTING_TA(12),

            D_SOURCE_EXCH_VSAPI(13),

            D_SOURCE_OUTLOOK(14),

            D_SOURCE_API(15),

            D_SOURCE_AMSI(16),

            D_SOURCE_FILE_PROTECTION(17),

            D_SOURCE_PASSWORD_PROTECTION(18),

            D_SOURCE_UI_CHEST(20),

            D_SOURCE_RS_CUSTODY(21);

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<DetectionSource> = object : EnumAdapter<DetectionSource>(
                    DetectionSource::class, Syntax.PROTO_2, D_SOURCE_INVALID) {
                    override fun fromValue(value: Int): DetectionSource? = DetectionSource.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): DetectionSource? = when(value) {
                    0 -> D_SOURCE_INVALID
                    1 -> D_SOURCE_ONDEMAND_SCANNER
                    2 -> D_SOURCE_RS
                    3 -> D_SOURCE_IDP
                    4 -> D_SOURCE_FW
                    5 -> D_SOURCE_NS
                    6 -> D_SOURCE_LS
                    7 -> D_SOURCE_EMS
                    8 -> D_SOURCE_ROOTKIT
                    9 -> D_SOURCE_SHAREPOINT
                    10 -> D_SOURCE_EXCH_ASPAM
                    11 -> D_SOURCE_EXCH_SMTP_TA
                    12 -> D_SOURCE_EXCH_ROUTING_TA
                    13 -> D_SOURCE_EXCH_VSAPI
                    14 -> D_SOURCE_OUTLOOK
                    15 -> D_SOURCE_API
                    16 -> D_SOURCE_AMSI
                    17 -> D_SOURCE_FILE_PROTECTION
                    18 -> D_SOURCE_PASSWORD_PROTECTION
                    20 -> D_SOURCE_UI_CHEST
                    21 -> D_SOURCE_RS_CUSTODY
                    else -> null
                }
            }
        }

        // D_ACTION_NONE (0) and D_ACTION_NOTHING (32768) are separate constants with different
        // wire numbers.
        enum class DetectionAction(override val value: Int) : WireEnum {
            D_ACTION_NONE(0),

            D_ACTION_IGNORE(1),

            D_ACTION_TRUST(2),

            D_ACTION_PROTECT_US(4),

            D_ACTION_RESTORE(8),

            D_ACTION_DELETE_FROM_VAULT(16),

            D_ACTION_RESCAN(32),

            D_ACTION_RESTORE_AS(64),

            D_ACTION_UPDATE(128),

            D_ACTION_SEND_FOR_ANALYSIS(256),

            D_ACTION_PROTECT_US_DELETE(512),

            D_ACTION_PROTECT_US_REPAIR(1024),

            D_ACTION_PROTECT_US_STOP(2048),

            D_ACTION_PROTECT_US_MOVE(4096),

            D_ACTION_PROTECT_US_MOVE_TO_VAULT(8192),

            D_ACTION_PREPARE(16384),

            D_ACTION_NOTHING(32768),

            D_ACTION_POSTPONED_PREPARE(65536);

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<DetectionAction> = object : EnumAdapter<DetectionAction>(
                    DetectionAction::class, Syntax.PROTO_2, D_ACTION_NONE) {
                    override fun fromValue(value: Int): DetectionAction? = DetectionAction.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): DetectionAction? = when(value) {
                    0 -> D_ACTION_NONE
                    1 -> D_ACTION_IGNORE
                    2 -> D_ACTION_TRUST
                    4 -> D_ACTION_PROTECT_US
                    8 -> D_ACTION_RESTORE
                    16 -> D_ACTION_DELETE_FROM_VAULT
                    32 -> D_ACTION_RESCAN
                    64 -> D_ACTION_RESTORE_AS
                    128 -> D_ACTION_UPDATE
                    256 -> D_ACTION_SEND_FOR_ANALYSIS
                    512 -> D_ACTION_PROTECT_US_DELETE
                    1024 -> D_ACTION_PROTECT_US_REPAIR
                    2048 -> D_ACTION_PROTECT_US_STOP
                    4096 -> D_ACTION_PROTECT_US_MOVE
                    8192 -> D_ACTION_PROTECT_US_MOVE_TO_VAULT
                    16384 -> D_ACTION_PREPARE
                    32768 -> D_ACTION_NOTHING
                    65536 -> D_ACTION_POSTPONED_PREPARE
                    else -> null
                }
            }
        }

        // Like the other enums, this covers only single numbers; the flags field is an Int, so a
        // value such as 5 is kept there but fromValue(5) is null.
        enum class DetectionFlag(override val value: Int) : WireEnum {
            D_FLAG_NONE(0),

            D_FLAG_IS_KNOWN_THREAT(1),

            D_FLAG_IS_IN_VAULT(2),

            D_FLAG_ALLOW_BY_ANY_USER(4),

            D_FLAG_CREATE_DESKTOP(8),

            D_FLAG_SEND_FOR_FP_RECHECK(16),

            D_FLAG_FORCE_INTERACTIVE(32),

            D_FLAG_FORCE_NONINTERACTIVE(64),

            D_FLAG_FORCE_PREPARE_FIRST(128),

            D_FLAG_FORCE_ENGINE_TOKEN(256),

            D_FLAG_FORCE_INTERACTIVE_ON_FINISH(512),

            D_FLAG_POSTPONED(1024);

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<DetectionFlag> = object : EnumAdapter<DetectionFlag>(
                    DetectionFlag::class, Syntax.PROTO_2, D_FLAG_NONE) {
                    override fun fromValue(value: Int): DetectionFlag? = DetectionFlag.fromValue(value)
                }

                @JvmStatic
                fun fromValue(value: Int): DetectionFlag? = when(value) {
                    0 -> D_FLAG_NONE
                    1 -> D_FLAG_IS_KNOWN_THREAT
                    2 -> D_FLAG_IS_IN_VAULT
                    4 -> D_FLAG_ALLOW_BY_ANY_USER
                    8 -> D_FLAG_CREATE_DESKTOP
                    16 -> D_FLAG_SEND_FOR_FP_RECHECK
                    32 -> D_FLAG_FORCE_INTERACTIVE
                    64 -> D_FLAG_FORCE_NONINTERACTIVE
                    128 -> D_FLAG_FORCE_PREPARE_FIRST
                    256 -> D_FLAG_FORCE_ENGINE_TOKEN
                    512 -> D_FLAG_FORCE_INTERACTIVE_ON_FINISH
                    1024 -> D_FLAG_POSTPONED
                    else -> null
                }
            }
        }

        companion object
    }

    companion object
}
