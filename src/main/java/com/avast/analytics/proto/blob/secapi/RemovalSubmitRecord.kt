package com.avast.analytics.proto.blob.secapi

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class RemovalSubmitRecord(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord#ADAPTER"
    )
    @JvmField
    val detection: DetectionRecord? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Exclusions#ADAPTER"
    )
    @JvmField
    val exclusions: Exclusions? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val alert_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Logs#ADAPTER"
    )
    @JvmField
    val logs: Logs? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val reboot_counter: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RemovalSubmitRecord, RemovalSubmitRecord.Builder>(ADAPTER, unknownFields) {
    /**
     * The adapter is proto2, so a field missing from the input decodes as null rather than as a
     * type default such as 0 or "".
     */
    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<RemovalSubmitRecord> =
            object : ProtoAdapter<RemovalSubmitRecord>(
                FieldEncoding.LENGTH_DELIMITED,
                RemovalSubmitRecord::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord",
                Syntax.PROTO_2,
                null
            ) {
                // This must add up exactly the bytes that encode writes, including the retained
                // unknown fields; otherwise the length prefix of an enclosing message would not
                // match its body.
                override fun encodedSize(value: RemovalSubmitRecord): Int = value.unknownFields.size +
                        DetectionRecord.ADAPTER.encodedSizeWithTag(1, value.detection) +
                        Exclusions.ADAPTER.encodedSizeWithTag(2, value.exclusions) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.alert_id) +
                        Logs.ADAPTER.encodedSizeWithTag(4, value.logs) +
                        ProtoAdapter.UINT32.encodedSizeWithTag(5, value.reboot_counter)

                // Null fields are skipped by encodeWithTag, so an absent optional field costs no
                // bytes. Unknown fields are written after the known ones; tag order on the wire
                // carries no meaning when decoded.
                override fun encode(writer: ProtoWriter, value: RemovalSubmitRecord) {
                    DetectionRecord.ADAPTER.encodeWithTag(writer, 1, value.detection)
                    Exclusions.ADAPTER.encodeWithTag(writer, 2, value.exclusions)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.alert_id)
                    Logs.ADAPTER.encodeWithTag(writer, 4, value.logs)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.reboot_counter)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): RemovalSubmitRecord {
                    var detection: DetectionRecord? = null
                    var exclusions: Exclusions? = null
                    var alert_id: String? = null
                    var logs: Logs? = null
                    var reboot_counter: Int? = null
                    // forEachTag reads to the end of this message and returns the bytes of every
                    // tag not claimed below. Keeping them lets a newer sender's fields survive a
                    // decode and re-encode.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> detection = DetectionRecord.ADAPTER.decode(reader)
                            2 -> exclusions = Exclusions.ADAPTER.decode(reader)
                            3 -> alert_id = ProtoAdapter.STRING.decode(reader)
                            4 -> logs = Logs.ADAPTER.decode(reader)
                            // UINT32 is held in a Kotlin Int, so wire values above 2147483647 come
                            // back negative; 4294967295 decodes as -1, and encoding -1 writes
                            // 4294967295 again.
                            5 -> reboot_counter = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return RemovalSubmitRecord(
                        detection = detection,
                        exclusions = exclusions,
                        alert_id = alert_id,
                        logs = logs,
                        reboot_counter = reboot_counter,
                        unknownFields = unknownFields
                    )
                }

                // Only the nested messages are passed through their own redact; alert_id and
                // reboot_counter are kept as they are. Unknown fields are always dropped, since
                // their contents can't be inspected.
                override fun redact(value: RemovalSubmitRecord): RemovalSubmitRecord =
                    value.copy(
                        detection = value.detection?.let(DetectionRecord.ADAPTER::redact),
                        exclusions = value.exclusions?.let(Exclusions.ADAPTER::redact),
                        logs = value.logs?.let(Logs.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
            }

        /**
         * Every message carries the same constant, so serialized forms are not tied to the exact
         * class layout.
         */
        private const val serialVersionUID: Long = 0L
    }

    /**
     * The builder starts with the current unknown fields, so a record rebuilt from it still
     * re-emits tags this class does not know.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.detection = detection
        builder.exclusions = exclusions
        builder.alert_id = alert_id
        builder.logs = logs
        builder.reboot_counter = reboot_counter
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in equality, so two records with the same known fields but different
     * retained unknown tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemovalSubmitRecord) return false
        if (unknownFields != other.unknownFields) return false
        if (detection != other.detection) return false
        if (exclusions != other.exclusions) return false
        if (alert_id != other.alert_id) return false
        if (logs != other.logs) return false
        if (reboot_counter != other.reboot_counter) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks the hash as not yet computed. A message whose hash really comes out as 0 is
        // recomputed on every call, which is still correct. The sum wraps on Int overflow, as Int
        // arithmetic does.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (detection?.hashCode() ?: 0)
            result = result * 37 + (exclusions?.hashCode() ?: 0)
            result = result * 37 + (alert_id?.hashCode() ?: 0)
            result = result * 37 + (logs?.hashCode() ?: 0)
            result = result * 37 + (reboot_counter?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (detection != null) result += """detection=$detection"""
        if (exclusions != null) result += """exclusions=$exclusions"""
        // alert_id goes through sanitize so that separators inside the text can't be confused with
        // the field list. Nested messages rely on their own toString.
        if (alert_id != null) result += """alert_id=${sanitize(alert_id)}"""
        if (logs != null) result += """logs=$logs"""
        if (reboot_counter != null) result += """reboot_counter=$reboot_counter"""
        return result.joinToString(prefix = "RemovalSubmitRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps its current value, unknownFields included. Passing
     * ByteString.EMPTY is how redact discards them.
     */
    public fun copy(
        detection: DetectionRecord? = this.detection,
        exclusions: Exclusions? = this.exclusions,
        alert_id: String? = this.alert_id,
        logs: Logs? = this.logs,
        reboot_counter: Int? = this.reboot_counter,
        unknownFields: ByteString = this.unknownFields
    ): RemovalSubmitRecord = RemovalSubmitRecord(detection, exclusions, alert_id, logs,
        reboot_counter, unknownFields)

    public class Builder : Message.Builder<RemovalSubmitRecord, Builder>() {
        @JvmField
        public var detection: DetectionRecord? = null

        @JvmField
        public var exclusions: Exclusions? = null

        @JvmField
        public var alert_id: String? = null

        @JvmField
        public var logs: Logs? = null

        @JvmField
        public var reboot_counter: Int? = null

        // Passing null clears the field, and it is then left out of the encoded output.
        public fun detection(detection: DetectionRecord?): Builder {
            this.detection = detection
            return this
        }

        public fun exclusions(exclusions: Exclusions?): Builder {
            this.exclusions = exclusions
            return this
        }

        public fun alert_id(alert_id: String?): Builder {
            this.alert_id = alert_id
            return this
        }

        public fun logs(logs: Logs?): Builder {
            this.logs = logs
            return this
        }

        public fun reboot_counter(reboot_counter: Int?): Builder {
            this.reboot_counter = reboot_counter
            return this
        }

        // Unknown fields collected by the builder become part of the new record. Fields never set
        // stay null and are not encoded.
        override fun build(): RemovalSubmitRecord = RemovalSubmitRecord(
            detection = detection,
            exclusions = exclusions,
            alert_id = alert_id,
            logs = logs,
            reboot_counter = reboot_counter,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Every field is optional; objects is the only repeated one, and an empty list means no tag 2
     * on the wire.
     */
    public class DetectionRecord(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val detection_id: String? = null,
        objects: List<ObjectRecord> = emptyList(),
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val last_change_time: Long? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val state: Int? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val flags: Int? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
        )
        @JvmField
        val actions: Int? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val user_identifier: String? = null,
        @field:WireField(
            tag = 8,
            adapter =
                    "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}DetectionReason#ADAPTER"
        )
        @JvmField
        val reason: DetectionReason? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DetectionRecord, DetectionRecord.Builder>(ADAPTER, unknownFields) {
        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord#ADAPTER",
            label = WireField.Label.REPEATED
        )
        // Both the decoder and the builder path store objects through immutableCopyOf, so the
        // field itself can't be mutated afterwards.
        @JvmField
        val objects: List<ObjectRecord> = immutableCopyOf("objects", objects)

        public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<DetectionRecord> = object : ProtoAdapter<DetectionRecord>(
                FieldEncoding.LENGTH_DELIMITED,
                DetectionRecord::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord",
                Syntax.PROTO_2,
                null
            ) {
                override fun encodedSize(value: DetectionRecord): Int = value.unknownFields.size +
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.detection_id) +
                        ObjectRecord.ADAPTER.asRepeated().encodedSizeWithTag(2, value.objects) +
                        ProtoAdapter.UINT64.encodedSizeWithTag(3, value.last_change_time) +
                        ProtoAdapter.UINT32.encodedSizeWithTag(4, value.state) +
                        ProtoAdapter.UINT32.encodedSizeWithTag(5, value.flags) +
                        ProtoAdapter.UINT32.encodedSizeWithTag(6, value.actions) +
                        ProtoAdapter.STRING.encodedSizeWithTag(7, value.user_identifier) +
                        DetectionReason.ADAPTER.encodedSizeWithTag(8, value.reason)

                override fun encode(writer: ProtoWriter, value: DetectionRecord) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detection_id)
                    ObjectRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.objects)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.last_change_time)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.state)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.flags)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.actions)
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_identifier)
                    DetectionReason.ADAPTER.encodeWithTag(writer, 8, value.reason)
                    writer.writeBytes(value.unknownFields)
                }

                override fun decode(reader: ProtoReader): DetectionRecord {
                    var detection_id: String? = null
                    val objects = mutableListOf<ObjectRecord>()
                    var last_change_time: Long? = null
                    var state: Int? = null
                    var flags: Int? = null
                    var actions: Int? = null
                    var user_identifier: String? = null
                    var reason: DetectionReason? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> detection_id = ProtoAdapter.STRING.decode(reader)
                            // Tag 2 is repeated, so every occurrence is appended in wire order.
                            // The scalar tags above and below simply overwrite, so the last
                            // occurrence wins.
                            2 -> objects.add(ObjectRecord.ADAPTER.decode(reader))
                            // UINT64 is held in a Long, so wire values of 2^63 and above read as
                            // negative.
                            3 -> last_change_time = ProtoAdapter.UINT64.decode(reader)
                            4 -> state = ProtoAdapter.UINT32.decode(reader)
                            5 -> flags = ProtoAdapter.UINT32.decode(reader)
                            6 -> actions = ProtoAdapter.UINT32.decode(reader)
                            7 -> user_identifier = ProtoAdapter.STRING.decode(reader)
                            // Unrecognised enum values are kept as unknown varint fields.
                            8 -> try {
                                reason = DetectionReason.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // In this case reason stays null, and the raw number lives only in
                                // unknownFields, so re-encoding still writes it under tag 8.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DetectionRecord(
                        detection_id = detection_id,
                        objects = objects,
                        last_change_time = last_change_time,
                        state = state,
                        flags = flags,
                        actions = actions,
                        user_identifier = user_identifier,
                        reason = reason,
                        unknownFields = unknownFields
                    )
                }

                // Each element of objects is redacted through ObjectRecord.ADAPTER. The scalar
                // fields of this record are copied unchanged, and unknown fields are dropped.
                override fun redact(value: DetectionRecord): DetectionRecord =
                    value.copy(
                        objects = value.objects.redactElements(ObjectRecord.ADAPTER),
                        unknownFields = ByteString.EMPTY
                    )
            }

            private const val serialVersionUID: Long = 0L
        }

        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.detection_id = detection_id
            builder.objects = objects
            builder.last_change_time = last_change_time
            builder.state = state
            builder.flags = flags
            builder.actions = actions
            builder.user_identifier = user_identifier
            builder.reason = reason
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DetectionRecord) return false
            if (unknownFields != other.unknownFields) return false
            if (detection_id != other.detection_id) return false
            if (objects != other.objects) return false
            if (last_change_time != other.last_change_time) return false
            if (state != other.state) return false
            if (flags != other.flags) return false
            if (actions != other.actions) return false
            if (user_identifier != other.user_identifier) return false
            if (reason != other.reason) return false
            return true
        }

    }

}
