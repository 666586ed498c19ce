package com.avast.analytics.proto.blob.secapi

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

public class RemovalSubmitRecord : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder> {
    public class DetectionRecord : Message<DetectionRecord, DetectionRecord.Builder> {
        public class ObjectRecord : Message<ObjectRecord, ObjectRecord.Builder> {
            public class RemovalRecord : Message<RemovalRecord, RemovalRecord.Builder> {
                /**
                 * Both fields are unsigned 64-bit on the wire but held in a signed Long, so values
                 * of 2^63 and above read as negative; a wire value of 2^64 - 1 decodes to -1 and
                 * is encoded back to the same bytes.
                 */
                public class ProcessId(
                    @field:WireField(
                        tag = 1,
                        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
                    )
                    @JvmField
                    public val pid: Long? = null,
                    @field:WireField(
                        tag = 2,
                        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
                    )
                    @JvmField
                    public val creation_time: Long? = null,
                    unknownFields: ByteString = ByteString.EMPTY
                ) : Message<ProcessId, ProcessId.Builder>(ADAPTER, unknownFields) {
                    public class Builder : Message.Builder<ProcessId, Builder>() {
                        @JvmField
                        public var pid: Long? = null

                        @JvmField
                        public var creation_time: Long? = null

                        public fun pid(pid: Long?): Builder {
                            this.pid = pid
                            return this
                        }

                        public fun creation_time(creation_time: Long?): Builder {
                            this.creation_time = creation_time
                            return this
                        }

                        public override fun build(): ProcessId {
                            return ProcessId(
                                pid = pid,
                                creation_time = creation_time,
                                unknownFields = buildUnknownFields()
                            )
                        }
                    }

                    /**
                     * Unknown fields are copied into the builder too, so a value rebuilt from
                     * newBuilder() still carries them.
                     */
                    override fun newBuilder(): Builder {
                        val builder = Builder()
                        builder.pid = pid
                        builder.creation_time = creation_time
                        builder.addUnknownFields(unknownFields)
                        return builder
                    }

                    override fun equals(other: Any?): Boolean {
                        if (other === this) return true
                        val o = other as? ProcessId ?: return false
                        // Unknown fields take part in equality, so two values with the same known
                        // fields but different preserved extra bytes are not equal.
                        if (unknownFields != o.unknownFields) return false
                        if (pid != o.pid) return false
                        if (creation_time != o.creation_time) return false
                        return true
                    }

                    /**
                     * The hash is cached in the base class, with 0 meaning "not yet computed". A
                     * hash that really comes out as 0 is therefore recomputed on every call, which
                     * gives the same value each time.
                     */
                    override fun hashCode(): Int {
                        var result = super.hashCode
                        if (result == 0) {
                            result = unknownFields.hashCode()
                            // Fields are mixed in declaration order with multiplier 37, so with no
                            // unknown fields and pid = 1, creation_time = null this gives (h * 37
                            // + 1) * 37, where h is the hash of the empty unknown-field bytes.
                            result = result * 37 + (pid?.hashCode() ?: 0)
                            result = result * 37 + (creation_time?.hashCode() ?: 0)
                            super.hashCode = result
                        }
                        return result
                    }

                    /**
                     * Null fields are left out, so a value with only pid = 5 prints as
                     * ProcessId{pid=5} and an empty one as ProcessId{}.
                     */
                    override fun toString(): String {
                        val result = mutableListOf<String>()
                        if (pid != null) result += """pid=$pid"""
                        if (creation_time != null) result += """creation_time=$creation_time"""
                        return result.joinToString(prefix = "ProcessId{", separator = ", ",
                                postfix = "}")
                    }

                    /**
                     * Omitted arguments keep the current values, unknown fields included; pass
                     * ByteString.EMPTY to drop them.
                     */
                    public fun copy(
                        pid: Long? = this.pid,
                        creation_time: Long? = this.creation_time,
                        unknownFields: ByteString = this.unknownFields
                    ): ProcessId = ProcessId(pid, creation_time, unknownFields)

                    public companion object {
                        // Messages are LENGTH_DELIMITED: when nested they are written as a byte
                        // length followed by the body. The type URL is the name used when a value
                        // is packed into google.protobuf.Any.
                        @JvmField
                        public val ADAPTER : ProtoAdapter<ProcessId> = object :
                                ProtoAdapter<ProcessId>(
                            FieldEncoding.LENGTH_DELIMITED, 
                            ProcessId::class, 
                            "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord.RemovalRecord.ProcessId", 
                            PROTO_2, 
                            null
                        ) {
                            // Must stay in step with encode: a null field adds 0 bytes, because
                            // the tag and value are left out entirely.
                            public override fun encodedSize(value: ProcessId): Int {
                                var size = value.unknownFields.size
                                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.pid)
                                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.creation_time)
                                return size
                            }

                            public override fun encode(writer: ProtoWriter, value: ProcessId): Unit {
                                // Known fields go out in tag order first; preserved unknown fields
                                // are appended after them, so a decode/encode round trip may
                                // reorder bytes without losing any.
                                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.pid)
                                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.creation_time)
                                writer.writeBytes(value.unknownFields)
                            }

                            public override fun decode(reader: ProtoReader): ProcessId {
                                var pid: Long? = null
                                var creation_time: Long? = null
                                // Any tag other than 1 or 2 is kept raw and becomes unknownFields,
                                // so data written by a newer schema survives a re-encode.
                                val unknownFields = reader.forEachTag { tag ->
                                    when (tag) {
                                        1 -> pid = ProtoAdapter.UINT64.decode(reader)
                                        2 -> creation_time = ProtoAdapter.UINT64.decode(reader)
                                        else -> reader.readUnknownField(tag)
                                    }
                                }
                                return ProcessId(
                                    pid = pid,
                                    creation_time = creation_time,
                                    unknownFields = unknownFields
                                )
                            }

                            // Clears only the preserved unknown bytes; no known field is treated
                            // as sensitive, so pid and creation_time stay visible.
                            public override fun redact(value: ProcessId): ProcessId = value.copy(
                                unknownFields = ByteString.EMPTY
                            )
                        }

                        // Fixed at 0 so that the serialized form does not depend on a computed
                        // class hash.
                        private const val serialVersionUID: Long = 0L
                    }
                }

                /**
                 * Each field is optional: an absent tag decodes to null, and a tag seen twice
                 * keeps the value read last. report_time has the same unsigned 64-bit range caveat
                 * as the fields of ProcessId.
                 */
                public class PhaseResult(
                    @field:WireField(
                        tag = 1,
                        adapter =
                        "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}PhaseResult${'$'}PhaseResultType#ADAPTER"
                    )
                    @JvmField
                    public val phase_type: PhaseResultType? = null,
                    @field:WireField(
                        tag = 2,
                        adapter = "com.squareup.wire.ProtoAdapter#INT32"
                    )
                    @JvmField
                    public val result: Int? = null,
                    @field:WireField(
                        tag = 3,
                        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
                    )
                    @JvmField
                    public val report_time: Long? = null,
                    unknownFields: ByteString = ByteString.EMPTY
                ) : Message<PhaseResult, PhaseResult.Builder>(ADAPTER, unknownFields) {
                    public class Builder : Message.Builder<PhaseResult, Builder>() {
                        @JvmField
                        public var phase_type: PhaseResultType? = null

                        @JvmField
                        public var result: Int? = null

                        @JvmField
                        public var report_time: Long? = null

                        public fun phase_type(phase_type: PhaseResultType?): Builder {
                            this.phase_type = phase_type
                            return this
                        }

                        public fun result(result: Int?): Builder {
                            this.result = result
                            return this
                        }

                        public fun report_time(report_time: Long?): Builder {
                            this.report_time = report_time
                            return this
                        }

                        public override fun build(): PhaseResult {
                            return PhaseResult(
                                phase_type = phase_type,
                                result = result,
                                report_time = report_time,
                                unknownFields = buildUnknownFields()
                            )
                        }
                    }

                    override fun newBuilder(): Builder {
                        val builder = Builder()
                        builder.phase_type = phase_type
                        builder.result = result
                        builder.report_time = report_time
                        builder.addUnknownFields(unknownFields)
                        return builder
                    }

                    override fun equals(other: Any?): Boolean {
                        if (other === this) return true
                        val o = other as? PhaseResult ?: return false
                        if (unknownFields != o.unknownFields) return false
                        if (phase_type != o.phase_type) return false
                        if (result != o.result) return false
                        if (report_time != o.report_time) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        var result = super.hashCode
                        if (result == 0) {
                            result = unknownFields.hashCode()
                            result = result * 37 + (phase_type?.hashCode() ?: 0)
                            result = result * 37 + (this.result?.hashCode() ?: 0)
                            result = result * 37 + (report_time?.hashCode() ?: 0)
                            super.hashCode = result
                        }
                        return result
                    }

                    override fun toString(): String {
                        val result = mutableListOf<String>()
                        if (phase_type != null) result += """phase_type=$phase_type"""
                        if (this.result != null) result += """result=${this.result}"""
                        if (report_time != null) result += """report_time=$report_time"""
                        return result.joinToString(prefix = "PhaseResult{", separator = ", ", postfix =
                                "}")
                    }

                    public fun copy(
                        phase_type: PhaseResultType? = this.phase_type,
                        result: Int? = this.result,
                        report_time: Long? = this.report_time,
                        unknownFields: ByteString = this.unknownFields
                    ): PhaseResult = PhaseResult(phase_type, result, report_time, unknownFields)

                    /**
                     * The wire numbers are fixed by the values given here, not by declaration
                     * order; changing a number breaks data already stored, and a new constant also
                     * needs a branch in fromValue.
                     */
                    public enum class PhaseResultType(
                        override val value: Int
                    ) : WireEnum {
                        FINAL(0),
                        USER_MODE(1),
                        MVFL(2),
                        KERNEL_MODE(3),
                        PLAN_TO_REBOOT(4),
                        PLAN_TO_ASYNC(5),
                        ASYNC(6),
                        EARLY_BOOT(7);

                        public companion object {
                            /**
                             * FINAL, number 0, is handed to the adapter as the enum's default
                             * value.
                             */
                            @JvmField
                            public val ADAPTER: ProtoAdapter<PhaseResultType> = object :
                                    EnumAdapter<PhaseResultType>(
                                PhaseResultType::class, 
                                PROTO_2, 
                                FINAL
                            ) {
                                public override fun fromValue(value: Int): PhaseResultType? =
                                        PhaseResultType.fromValue(value)
                            }

                            @JvmStatic
                            public fun fromValue(value: Int): PhaseResultType? = when (value) {
                                0 -> FINAL
                                1 -> USER_MODE
                                2 -> MVFL
                                3 -> KERNEL_MODE
                                4 -> PLAN_TO_REBOOT
                                5 -> PLAN_TO_ASYNC
                                6 -> ASYNC
                                7 -> EARLY_BOOT
                                else -> null
                            }
                        }
                    }

                    public companion object {
                        @JvmField
                        public val ADAPTER : ProtoAdapter<PhaseResult> = object :
                                ProtoAdapter<PhaseResult>(
                            FieldEncoding.LENGTH_DELIMITED, 
                            PhaseResult::class, 
                            "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord.RemovalRecord.PhaseResult", 
                            PROTO_2, 
                            null
                        ) {
                            public override fun encodedSize(value: PhaseResult): Int {
                                var size = value.unknownFields.size
                                size += PhaseResult.PhaseResultType.ADAPTER.encodedSizeWithTag(1,
                                        value.phase_type)
                                // INT32 is a plain varint, so a negative result is sign-extended
                                // and takes 10 bytes on the wire; -1 costs 10 bytes where 1 costs
                                // 1.
                                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.result)
                                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.report_time)
                                return size
                            }

                            public override fun encode(writer: ProtoWriter, value: PhaseResult): Unit {
                                PhaseResult.PhaseResultType.ADAPTER.encodeWithTag(writer, 1,
                                        value.phase_type)
                                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.result)
                                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.report_time)
                                writer.writeBytes(value.unknownFields)
                            }

                            public override fun decode(reader: ProtoReader): PhaseResult {
                                var phase_type: PhaseResultType? = null
                                var result: Int? = null
                                var report_time: Long? = null
                                val unknownFields = reader.forEachTag { tag ->
                                    when (tag) {
                                        // Enum values not known here are kept as unknown fields.
                                        1 -> try {
                                            // fromValue returns null for a number outside 0..7,
                                            // and the adapter then throws. For example, phase_type
                                            // 9 is stored as unknown field 1 with varint 9,
                                            // phase_type stays null, and the 9 is written back
                                            // after the known fields on encode.
                                            phase_type = PhaseResult.PhaseResultType.ADAPTER.decode(reader)
                                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                                    e.value.toLong())
                                        }
                                        2 -> result = ProtoAdapter.INT32.decode(reader)
                                        3 -> report_time = ProtoAdapter.UINT64.decode(reader)
                                        else -> reader.readUnknownField(tag)
                                    }
                                }
                                return PhaseResult(
                                    phase_type = phase_type,
                                    result = result,
                                    report_time = report_time,
                                    unknownFields = unknownFields
                                )
                            }

                            // As with ProcessId, only the unknown fields are dropped.
                            public override fun redact(value: PhaseResult): PhaseResult = value.copy(
                                unknownFields = ByteString.EMPTY
                            )
                        }

                        private const val serialVersionUID: Long = 0L
                    }
                }

                public companion object
            }

            public companion object
        }

        public companion object
    }

    public companion object
}
