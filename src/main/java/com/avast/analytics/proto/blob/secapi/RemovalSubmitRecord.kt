/*
 * Models a removal submission as a proto2 message tree on the Wire runtime: a root record with an
 * optional detection, exclusion lists, an alert id, logs and a reboot counter, where a detection
 * nests objects and each object nests its detection details and removal steps. Every message class
 * pairs an immutable value type with a mutable Builder and a companion ProtoAdapter. Decoding
 * walks tags from a ProtoReader into locals and then calls the constructor. Encoding writes
 * present fields in tag order and then the saved unknown bytes. Parent adapters call child
 * adapters, so sizing, encoding, decoding and redaction recurse down the tree, and every enum
 * field keeps unmatched numbers as unknown fields.
 */
package com.avast.analytics.proto.blob.secapi

import com.google.protobuf.Timestamp
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.Companion.STRING
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString
import okio.ByteString.Companion.EMPTY

/**
 * Root message. Each of the five known fields is null when its tag was absent on the wire.
 * unknownFields holds, still encoded, any tags this class has no field for, so decoding and then
 * re-encoding keeps them. The constructor, Builder.build and copy all end in this same
 * constructor, which hands ADAPTER and the unknown bytes to the Wire Message base class.
 */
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
     * Holds ADAPTER, which the class header passes to the Message base constructor, so every
     * record carries the adapter that encodes it.
     */
    public companion object {
        /**
         * LENGTH_DELIMITED because a message is framed by a byte length whenever it is written as
         * a field, and the type URL string identifies it when packed into a google.protobuf.Any.
         * The overrides below must stay in step: a field added to encode but not to encodedSize or
         * decode gives corrupt or lossy output.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<RemovalSubmitRecord> =
            object : ProtoAdapter<RemovalSubmitRecord>(
                FieldEncoding.LENGTH_DELIMITED,
                RemovalSubmitRecord::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord",
                Syntax.PROTO_2,
                null
            ) {
                // Size in bytes that encode will write, summing each field's tag, length prefix
                // and payload plus the raw unknown bytes; a null field adds 0. A parent uses this
                // number as the length prefix when nesting the record, so it must match encode
                // byte for byte. Example: alert_id "abc" alone adds 1 tag byte, 1 length byte and
                // 3 content bytes, 5 in total.
                override fun encodedSize(value: RemovalSubmitRecord): Int = value.unknownFields.size +
                        DetectionRecord.ADAPTER.encodedSizeWithTag(1, value.detection) +
                        Exclusions.ADAPTER.encodedSizeWithTag(2, value.exclusions) +
                        ProtoAdapter.STRING.encodedSizeWithTag(3, value.alert_id) +
                        Logs.ADAPTER.encodedSizeWithTag(4, value.logs) +
                        ProtoAdapter.UINT32.encodedSizeWithTag(5, value.reboot_counter)

                // Writes fields in ascending tag order and skips null ones, then appends the
                // unknown bytes. Because unknown data always lands after the known tags, a record
                // whose unknown tag sat between known ones on input is re-written with a different
                // byte layout, though it decodes to the same values.
                override fun encode(writer: ProtoWriter, value: RemovalSubmitRecord) {
                    DetectionRecord.ADAPTER.encodeWithTag(writer, 1, value.detection)
                    Exclusions.ADAPTER.encodeWithTag(writer, 2, value.exclusions)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.alert_id)
                    Logs.ADAPTER.encodeWithTag(writer, 4, value.logs)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.reboot_counter)
                    // The unknown bytes are already complete tag-and-value pairs, so they are
                    // copied as they are, with no tag or length added.
                    writer.writeBytes(value.unknownFields)
                }

                // Reads one record from the reader's current length-delimited region. Locals start
                // null, so absent tags stay null. A tag seen twice overwrites the earlier value,
                // so for the message fields 1, 2 and 4 the later occurrence replaces the earlier
                // one rather than being combined with it.
                override fun decode(reader: ProtoReader): RemovalSubmitRecord {
                    var detection: DetectionRecord? = null
                    var exclusions: Exclusions? = null
                    var alert_id: String? = null
                    var logs: Logs? = null
                    var reboot_counter: Int? = null
                    // forEachTag runs the lambda once per field until the end of this record. It
                    // returns the bytes of every field routed to readUnknownField or
                    // addUnknownField, and these become the new record's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> detection = DetectionRecord.ADAPTER.decode(reader)
                            2 -> exclusions = Exclusions.ADAPTER.decode(reader)
                            3 -> alert_id = ProtoAdapter.STRING.decode(reader)
                            4 -> logs = Logs.ADAPTER.decode(reader)
                            // UINT32 lands in a signed Int, so a wire value of 2^31 or more reads
                            // as negative; for example 4294967295 becomes -1. Encoding writes the
                            // same 32 bits back, so the number survives a round trip even though
                            // it prints as negative.
                            5 -> reboot_counter = ProtoAdapter.UINT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The record is built only after every tag has been read, so the constructor
                    // is the single place where the final values are fixed and no partly filled
                    // record is ever visible.
                    return RemovalSubmitRecord(
                        detection = detection,
                        exclusions = exclusions,
                        alert_id = alert_id,
                        logs = logs,
                        reboot_counter = reboot_counter,
                        unknownFields = unknownFields
                    )
                }

                // Produces a copy for logging or display. Each present nested message passes
                // through its own adapter's redact, and a null one stays null through ?.let.
                // Unknown bytes are dropped because their content cannot be inspected. alert_id
                // and reboot_counter are copied unchanged.
                override fun redact(value: RemovalSubmitRecord): RemovalSubmitRecord =
                    value.copy(
                        detection = value.detection?.let(DetectionRecord.ADAPTER::redact),
                        exclusions = value.exclusions?.let(Exclusions.ADAPTER::redact),
                        logs = value.logs?.let(Logs.ADAPTER::redact),
                        unknownFields = ByteString.EMPTY
                    )
            }

        /**
         * Pins the Java serialization version id at 0, so it does not depend on a value the JVM
         * would otherwise compute from the class shape.
         */
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Fills a fresh Builder with the current values and re-adds the unknown bytes, so
     * newBuilder().build() gives a record equal to this one. Nested messages are passed by
     * reference; they are immutable, so the builder can reassign them but cannot alter them.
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
     * Deep value equality. unknownFields is compared first, so two records with the same known
     * fields but different unknown bytes are unequal. Nested messages are compared through their
     * own equals. Keep equals and hashCode over the same fields so that equal records always hash
     * alike.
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

    /**
     * Folds unknownFields and then each field into result as result*37 + fieldHash, with null
     * counting as 0, and caches the total in the base class. The cache uses 0 to mean unset, so a
     * record whose combined hash happens to be exactly 0 is recomputed on every call, still giving
     * the right value.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (detection?.hashCode() ?: 0)
            result = result * 37 + (exclusions?.hashCode() ?: 0)
            result = result * 37 + (alert_id?.hashCode() ?: 0)
            result = result * 37 + (logs?.hashCode() ?: 0)
            result = result * 37 + (reboot_counter?.hashCode() ?: 0)
            // No field can change after construction, so the cached value never needs to be
            // cleared.
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds a field=value list of only the non-null fields and wraps it in braces. A record with
     * just reboot_counter 2 prints RemovalSubmitRecord{reboot_counter=2}, and an all-null one
     * prints RemovalSubmitRecord{}. Strings go through Wire's sanitize so their characters cannot
     * break the comma-and-brace layout, and nested messages print with their own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (detection != null) result += """detection=$detection"""
        if (exclusions != null) result += """exclusions=$exclusions"""
        if (alert_id != null) result += """alert_id=${sanitize(alert_id)}"""
        if (logs != null) result += """logs=$logs"""
        if (reboot_counter != null) result += """reboot_counter=$reboot_counter"""
        return result.joinToString(prefix = "RemovalSubmitRecord{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new record that takes each named argument and keeps every other field. It goes
     * through the primary constructor, so the copy starts with an empty hash cache. Passing
     * unknownFields = ByteString.EMPTY is how redact drops unknown data.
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

    /**
     * Mutable staging area for a record. Fields are public and can be set directly or through the
     * chaining setters below. The builder stays independent of any record built from it, so it can
     * be changed and built again afterwards.
     */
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

        // Each setter stores its argument, null included, which clears the field, and returns the
        // same builder so that calls can be chained.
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

        // buildUnknownFields returns the bytes gathered by addUnknownFields, as newBuilder
        // supplies them, so unknown data survives a trip from record to builder and back to
        // record.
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
     * Detection carried by the root record under tag 1. objects is the only repeated field and is
     * taken as a plain constructor parameter so that it can be copied before being stored. state,
     * flags and actions hold unsigned 32-bit numbers as Int, while reason is typed as
     * DetectionReason.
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
        // Copies the caller's list into a read-only list with immutableCopyOf, so later changes to
        // the list passed in, such as the mutable list built in decode, cannot change this record.
        // An absent field gives an empty list, never null.
        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val objects: List<ObjectRecord> = immutableCopyOf("objects", objects)

        public companion object {
            // Adapter for DetectionRecord, called by the root adapter for tag 1 and named by the
            // root field's annotation string, so renaming this field breaks that reference. Its
            // encodedSize result becomes the length prefix the root writes before this record's
            // bytes.
            @JvmField
            public val ADAPTER: ProtoAdapter<DetectionRecord> = object : ProtoAdapter<DetectionRecord>(
                FieldEncoding.LENGTH_DELIMITED,
                DetectionRecord::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord",
                Syntax.PROTO_2,
                null
            ) {
                // For the repeated objects, adds one tag, one length prefix and the nested size
                // per element; an empty list adds nothing. Example: two ObjectRecords of 10 and 20
                // bytes add (1+1+10) + (1+1+20) = 34 bytes, since each length below 128 needs only
                // one varint byte.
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
                    // asRepeated writes every element as its own tag-2 field in list order.
                    // Message elements are never packed, so the order on the wire matches the
                    // list.
                    ObjectRecord.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.objects)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.last_change_time)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.state)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.flags)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.actions)
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.user_identifier)
                    // An enum is written as the varint of its number; for example,
                    // D_REASON_INFORMATION writes 2 after the tag byte.
                    DetectionReason.ADAPTER.encodeWithTag(writer, 8, value.reason)
                    writer.writeBytes(value.unknownFields)
                }

                // Repeated objects collect in a mutable list that the constructor then copies.
                // Scalars and reason start null and stay null if their tag never appears.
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
                            // Each tag-2 field appends one element, so objects keep wire order
                            // even when other tags are interleaved between them.
                            2 -> objects.add(ObjectRecord.ADAPTER.decode(reader))
                            // UINT64 lands in a signed Long, so wire values of 2^63 or more read
                            // as negative Longs. The same holds for every UINT64 field below.
                            3 -> last_change_time = ProtoAdapter.UINT64.decode(reader)
                            // state, flags and actions are read as plain UINT32 numbers, not
                            // through the DetectionState, DetectionFlag or DetectionAction enums.
                            // Any number, listed in those enums or not, is therefore kept as
                            // decoded and never diverted to unknownFields.
                            4 -> state = ProtoAdapter.UINT32.decode(reader)
                            5 -> flags = ProtoAdapter.UINT32.decode(reader)
                            6 -> actions = ProtoAdapter.UINT32.decode(reader)
                            7 -> user_identifier = ProtoAdapter.STRING.decode(reader)
                            // Unrecognised enum values are kept as unknown varint fields.
                            8 -> try {
                                reason = DetectionReason.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // e.value is the number the enum table rejected. It is stored
                                // again as a varint under tag 8, reason stays null, and encode
                                // later writes the same tag and number back. Example: a wire value
                                // of 7 leaves reason null and 7 inside unknownFields, which also
                                // makes the record unequal to one decoded without that field.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // The mutable objects list is handed over here, and the constructor's
                    // immutableCopyOf copies it, so the local list is not shared with the record.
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

                // Redacts every object through ObjectRecord.ADAPTER and drops unknown bytes.
                // detection_id, user_identifier, the numeric fields and reason are copied
                // unchanged.
                override fun redact(value: DetectionRecord): DetectionRecord =
                    value.copy(
                        objects = value.objects.redactElements(ObjectRecord.ADAPTER),
                        unknownFields = ByteString.EMPTY
                    )
            }

            private const val serialVersionUID: Long = 0L
        }

        // Gives the builder the record's read-only objects list by reference instead of calling
        // the setter. Because that list cannot be modified, build later copies the same contents.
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

        // Same deep comparison as the root record. objects is compared as an ordered list, so the
        // same elements in a different order make the records unequal.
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


        // Unlike the other classes, the nullable fields are hashed here without ?: 0. Kotlin's
        // Any?.hashCode extension already returns 0 for null, so each term matches that pattern.
        override fun hashCode(): Int {
            // Cached in Message.hashCode; 0 means not computed yet.
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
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

        // objects is printed only when non-empty, as a bracketed list of each ObjectRecord's own
        // toString. detection_id and user_identifier go through sanitize, while numbers print as
        // they are.
        override fun toString(): String {
            val result = mutableListOf<String>()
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

        // Positional call into the constructor, so the argument order must match its parameters
        // exactly. state, flags and actions are all Int?, and swapping them would compile but
        // store the values in the wrong fields.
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

        // Builder for DetectionRecord. objects starts as an empty list and is copied when build
        // calls the constructor.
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

            // checkElementsNotNull throws when the list holds a null element. The list is then
            // stored as given and copied only at build, so changes made to it before build are
            // picked up. Assigning the public field directly skips this check.
            fun objects(objects: List<ObjectRecord>): Builder {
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

            // Assembles the record with named arguments, so the order here does not matter, and
            // attaches the unknown bytes gathered by addUnknownFields.
            override fun build(): DetectionRecord {
                return DetectionRecord(detection_id = detection_id, objects = objects,
                        last_change_time = last_change_time, state = state, flags = flags,
                        actions = actions, user_identifier = user_identifier, reason = reason,
                        unknownFields = buildUnknownFields())
            }
        }

        // Numbers for a detection's state. Apart from 0, each value is a distinct power of two.
        // fromValue accepts only numbers listed exactly, so 3, or any other unlisted number,
        // yields null.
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
                /**
                 * EnumAdapter reads a varint and maps it through fromValue. A null result makes
                 * decode throw EnumConstantNotFoundException carrying the rejected number. The
                 * third argument is D_STATE_INVALID, the zero entry.
                 */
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

        // Numbers naming a detection source, used by DetectionObjectRecord.source. The list skips
        // 19, so fromValue(19) returns null and decoding 19 goes down the unknown-field path
        // instead of producing a constant.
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

        // Action numbers: 0, then powers of two from 1 to 65536. As with the other tables, only
        // numbers listed exactly map to a constant; 3, for example, maps to null.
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

        // Flag numbers: 0, then powers of two from 1 to 1024. An unlisted number such as 2048 maps
        // to null.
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

        // Type of DetectionRecord.reason at tag 8. The values run contiguously from 0 to 2, so
        // fromValue(3) or higher returns null, and the DetectionRecord decoder then keeps that
        // number in unknownFields.
        public enum class DetectionReason(
          public override val `value`: Int,
        ) : WireEnum {
          /**
           * Generic threat was detected (default).
           */
          D_REASON_THREAT(0),

          /**
           * Removal was done because of a locked object (i.e. in use, file lock).
           */
          D_REASON_LOCKED_OBJECT(1),

          /**
           * Provides detection details.
           */
          D_REASON_INFORMATION(2),
          ;

          public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<DetectionReason> = object :
                EnumAdapter<DetectionReason>(DetectionReason::class, Syntax.PROTO_2, D_REASON_THREAT) {
              // Delegates to the companion's fromValue, so the adapter and Java callers share one
              // table.
              public override fun fromValue(`value`: Int): DetectionReason? = DetectionReason.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): DetectionReason? = when (value) {
              0 -> D_REASON_THREAT
              1 -> D_REASON_LOCKED_OBJECT
              2 -> D_REASON_INFORMATION
              else -> null
            }
          }
        }

        // One object of a detection: an optional id, optional detection details and any number of
        // removal records. As in DetectionRecord, the repeated field arrives as a plain parameter
        // and is stored only after copying.
        public class ObjectRecord(
          /**
           * Identifies an object related to this removal event.
           */
          @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
          )
          @JvmField
          public val object_id: String? = null,
          @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}DetectionObjectRecord#ADAPTER",
          )
          @JvmField
          public val detection_object: DetectionObjectRecord? = null,
          removal_record: List<RemovalRecord> = emptyList(),
          unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<ObjectRecord, ObjectRecord.Builder>(ADAPTER, unknownFields) {
          /**
           * Read-only copy of the given removal records; it is empty rather than null when none
           * were given or decoded.
           */
          @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord#ADAPTER",
            label = WireField.Label.REPEATED,
          )
          @JvmField
          public val removal_record: List<RemovalRecord> = immutableCopyOf("removal_record", removal_record)

          /**
           * Copies the fields and unknown bytes into a new builder. removal_record is passed by
           * reference to the read-only list, so the builder cannot change this record through it.
           */
          public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.object_id = object_id
            builder.detection_object = detection_object
            builder.removal_record = removal_record
            builder.addUnknownFields(unknownFields)
            return builder
          }

          /**
           * Deep equality over the unknown bytes, the id, the nested detection details and the
           * ordered removal_record list.
           */
          public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ObjectRecord) return false
            if (unknownFields != other.unknownFields) return false
            if (object_id != other.object_id) return false
            if (detection_object != other.detection_object) return false
            if (removal_record != other.removal_record) return false
            return true
          }

          /**
           * removal_record is never null, so it is hashed directly, while the nullable fields use
           * ?: 0.
           */
          public override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
              result = unknownFields.hashCode()
              result = result * 37 + (object_id?.hashCode() ?: 0)
              result = result * 37 + (detection_object?.hashCode() ?: 0)
              result = result * 37 + removal_record.hashCode()
              super.hashCode = result
            }
            return result
          }

          /**
           * Same field=value format as the other messages, built with + concatenation instead of a
           * template; removal_record appears only when non-empty.
           */
          public override fun toString(): String {
            val result = mutableListOf<String>()
            if (object_id != null) result += "object_id=" + sanitize(object_id)
            if (detection_object != null) result += "detection_object=" + detection_object
            if (removal_record.isNotEmpty()) result += "removal_record=" + removal_record
            return result.joinToString(prefix = "ObjectRecord{", separator = ", ", postfix = "}")
          }

          /**
           * Copy through the constructor, so a replacement removal_record list is copied again
           * into a read-only list.
           */
          public fun copy(
            object_id: String? = this.object_id,
            detection_object: DetectionObjectRecord? = this.detection_object,
            removal_record: List<RemovalRecord> = this.removal_record,
            unknownFields: ByteString = this.unknownFields,
          ): ObjectRecord = ObjectRecord(object_id, detection_object, removal_record, unknownFields)

          /**
           * Builder whose removal_record starts empty; build passes every field to the constructor
           * by name.
           */
          public class Builder : Message.Builder<ObjectRecord, Builder>() {
            @JvmField
            public var object_id: String? = null

            @JvmField
            public var detection_object: DetectionObjectRecord? = null

            @JvmField
            public var removal_record: List<RemovalRecord> = emptyList()

            public fun object_id(object_id: String?): Builder {
              this.object_id = object_id
              return this
            }

            public fun detection_object(detection_object: DetectionObjectRecord?): Builder {
              this.detection_object = detection_object
              return this
            }

            // Rejects a list with a null element before storing it. A direct assignment to the
            // public field skips this check.
            public fun removal_record(removal_record: List<RemovalRecord>): Builder {
              checkElementsNotNull(removal_record)
              this.removal_record = removal_record
              return this
            }

            public override fun build(): ObjectRecord = ObjectRecord(
              object_id = object_id,
              detection_object = detection_object,
              removal_record = removal_record,
              unknownFields = buildUnknownFields()
            )
          }

          /**
           * Detection details of one object. type, source and severity are enum-typed and fall
           * back to unknownFields for unmatched numbers. state is a UINT32 Int, while flags and
           * valid_fields are UINT64 Longs. source uses the DetectionSource enum declared in
           * DetectionRecord.
           */
          public class DetectionObjectRecord(
            @field:WireField(
              tag = 1,
              adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val name: String? = null,
            @field:WireField(
              tag = 2,
              adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val description: String? = null,
            @field:WireField(
              tag = 3,
              adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}DetectionObjectRecord${'$'}DetectionObjectType#ADAPTER",
            )
            @JvmField
            public val type: DetectionObjectType? = null,
            @field:WireField(
              tag = 4,
              adapter = "com.squareup.wire.ProtoAdapter#UINT32",
            )
            @JvmField
            public val state: Int? = null,
            @field:WireField(
              tag = 5,
              adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            )
            @JvmField
            public val flags: Long? = null,
            @field:WireField(
              tag = 6,
              adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}DetectionSource#ADAPTER",
            )
            @JvmField
            public val source: DetectionSource? = null,
            @field:WireField(
              tag = 7,
              adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}DetectionObjectRecord${'$'}DetectionObjectSeverity#ADAPTER",
            )
            @JvmField
            public val severity: DetectionObjectSeverity? = null,
            @field:WireField(
              tag = 8,
              adapter = "com.squareup.wire.ProtoAdapter#UINT64",
            )
            @JvmField
            public val valid_fields: Long? = null,
            @field:WireField(
              tag = 9,
              adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            public val sha256: String? = null,
            unknownFields: ByteString = ByteString.EMPTY,
          ) : Message<DetectionObjectRecord, DetectionObjectRecord.Builder>(ADAPTER, unknownFields) {
            // Copies all nine fields and the unknown bytes into a fresh builder. Every field is an
            // immutable value, so nothing needs deep copying.
            public override fun newBuilder(): Builder {
              val builder = Builder()
              builder.name = name
              builder.description = description
              builder.type = type
              builder.state = state
              builder.flags = flags
              builder.source = source
              builder.severity = severity
              builder.valid_fields = valid_fields
              builder.sha256 = sha256
              builder.addUnknownFields(unknownFields)
              return builder
            }

            // Adapter called by ObjectRecord's adapter for tag 2 and named by that field's
            // annotation string. Its position between newBuilder and equals has no effect on
            // behaviour.
            public companion object {
              @JvmField
              public val ADAPTER: ProtoAdapter<DetectionObjectRecord> = object : ProtoAdapter<DetectionObjectRecord>(
                FieldEncoding.LENGTH_DELIMITED, 
                DetectionObjectRecord::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord.DetectionObjectRecord", 
                Syntax.PROTO_2, 
                null
              ) {
                // Keeps a running total instead of one chained sum; the result is the same. All
                // tags here are below 16, so each costs one byte. Example: type DO_TYPE_FILE adds
                // 1 tag byte plus 1 varint byte, 2 in all, while a null type adds 0.
                public override fun encodedSize(`value`: DetectionObjectRecord): Int {
                  var size = value.unknownFields.size
                  size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                  size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description)
                  size += DetectionObjectType.ADAPTER.encodedSizeWithTag(3, value.type)
                  size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.state)
                  size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.flags)
                  size += DetectionSource.ADAPTER.encodedSizeWithTag(6, value.source)
                  size += DetectionObjectSeverity.ADAPTER.encodedSizeWithTag(7, value.severity)
                  size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.valid_fields)
                  size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.sha256)
                  return size
                }

                // Writes tags 1 to 9 in order, skipping nulls, then the unknown bytes, which
                // include any enum numbers that decode could not match.
                public override fun encode(writer: ProtoWriter, `value`: DetectionObjectRecord) {
                  ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                  ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
                  DetectionObjectType.ADAPTER.encodeWithTag(writer, 3, value.type)
                  ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.state)
                  ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.flags)
                  DetectionSource.ADAPTER.encodeWithTag(writer, 6, value.source)
                  DetectionObjectSeverity.ADAPTER.encodeWithTag(writer, 7, value.severity)
                  ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.valid_fields)
                  ProtoAdapter.STRING.encodeWithTag(writer, 9, value.sha256)
                  writer.writeBytes(value.unknownFields)
                }

                // Nine locals start null, so a field missing on the wire stays null, and a
                // repeated tag overwrites the earlier value.
                public override fun decode(reader: ProtoReader): DetectionObjectRecord {
                  var name: String? = null
                  var description: String? = null
                  var type: DetectionObjectType? = null
                  var state: Int? = null
                  var flags: Long? = null
                  var source: DetectionSource? = null
                  var severity: DetectionObjectSeverity? = null
                  var valid_fields: Long? = null
                  var sha256: String? = null
                  val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                      1 -> name = ProtoAdapter.STRING.decode(reader)
                      2 -> description = ProtoAdapter.STRING.decode(reader)
                      // For the three enum tags 3, 6 and 7, an unmatched number does not fail the
                      // whole decode. The catch stores the raw number as a varint under the same
                      // tag and leaves the field null, so encode writes it back unchanged.
                      3 -> try {
                        type = DetectionObjectType.ADAPTER.decode(reader)
                      } catch (e: EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                      }
                      4 -> state = ProtoAdapter.UINT32.decode(reader)
                      5 -> flags = ProtoAdapter.UINT64.decode(reader)
                      // Example: source 19 is not in DetectionSource, so source stays null and 19
                      // is kept under tag 6 in unknownFields.
                      6 -> try {
                        source = DetectionSource.ADAPTER.decode(reader)
                      } catch (e: EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                      }
                      // A severity of 25 falls between the listed steps of 10, so it takes the
                      // same path: severity stays null and 25 goes into unknownFields under tag 7.
                      7 -> try {
                        severity = DetectionObjectSeverity.ADAPTER.decode(reader)
                      } catch (e: EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                      }
                      8 -> valid_fields = ProtoAdapter.UINT64.decode(reader)
                      9 -> sha256 = ProtoAdapter.STRING.decode(reader)
                      else -> reader.readUnknownField(tag)
                    }
                  }
                  return DetectionObjectRecord(
                    name = name,
                    description = description,
                    type = type,
                    state = state,
                    flags = flags,
                    source = source,
                    severity = severity,
                    valid_fields = valid_fields,
                    sha256 = sha256,
                    unknownFields = unknownFields
                  )
                }

                // With no nested messages, redaction only clears the unknown bytes, which also
                // discards any enum numbers that decode saved there. name, description and sha256
                // are kept as they are.
                public override fun redact(`value`: DetectionObjectRecord): DetectionObjectRecord = value.copy(
                  unknownFields = ByteString.EMPTY
                )
              }

              private const val serialVersionUID: Long = 0L
            }

              // Compares the unknown bytes first, then each of the nine fields. Two records that
              // differ only in an unmatched enum number saved in unknownFields are unequal.
              override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is DetectionObjectRecord) return false
                if (unknownFields != other.unknownFields) return false
                if (name != other.name) return false
                if (description != other.description) return false
                if (type != other.type) return false
                if (state != other.state) return false
                if (flags != other.flags) return false
                if (source != other.source) return false
                if (severity != other.severity) return false
                if (valid_fields != other.valid_fields) return false
                if (sha256 != other.sha256) return false
                return true
              }

              // Reads and writes the base Message's cached hashCode property directly, the same
              // storage other classes reach as super.hashCode; 0 again means not yet computed.
              override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                  result = unknownFields.hashCode()
                  result = result * 37 + (name?.hashCode() ?: 0)
                  result = result * 37 + (description?.hashCode() ?: 0)
                  result = result * 37 + (type?.hashCode() ?: 0)
                  result = result * 37 + (state?.hashCode() ?: 0)
                  result = result * 37 + (flags?.hashCode() ?: 0)
                  result = result * 37 + (source?.hashCode() ?: 0)
                  result = result * 37 + (severity?.hashCode() ?: 0)
                  result = result * 37 + (valid_fields?.hashCode() ?: 0)
                  result = result * 37 + (sha256?.hashCode() ?: 0)
                  hashCode = result
                }
                return result
              }

              // joinToString is called with positional arguments: separator first, then prefix and
              // postfix. This gives the same Name{a=1, b=2} layout as the named form used
              // elsewhere.
              override fun toString(): String {
                val result = mutableListOf<String>()
                if (name != null) { result += "name=${sanitize(name)}" }
                if (description != null) { result += "description=${sanitize(description)}" }
                if (type != null) { result += "type=$type" }
                if (state != null) { result += "state=$state" }
                if (flags != null) { result += "flags=$flags" }
                if (source != null) { result += "source=$source" }
                if (severity != null) { result += "severity=$severity" }
                if (valid_fields != null) { result += "valid_fields=$valid_fields" }
                if (sha256 != null) { result += "sha256=${sanitize(sha256)}" }
                return result.joinToString(", ", "DetectionObjectRecord{", "}")
              }

              // Positional constructor call. flags and valid_fields are both Long?, and name,
              // description and sha256 are all String?, so reordering arguments would compile
              // while misplacing values.
              fun copy(
                name: String? = this.name,
                description: String? = this.description,
                type: DetectionObjectType? = this.type,
                state: Int? = this.state,
                flags: Long? = this.flags,
                source: DetectionSource? = this.source,
                severity: DetectionObjectSeverity? = this.severity,
                valid_fields: Long? = this.valid_fields,
                sha256: String? = this.sha256,
                unknownFields: ByteString = this.unknownFields
              ): DetectionObjectRecord = DetectionObjectRecord(name, description, type, state, flags,
                  source, severity, valid_fields, sha256, unknownFields)

              // Builder whose setters use apply, which returns the builder itself, just like the
              // explicit return this used in other builders.
              class Builder : Message.Builder<DetectionObjectRecord, Builder>() {
                @JvmField
                var name: String? = null

                @JvmField
                var description: String? = null

                @JvmField
                var type: DetectionObjectType? = null

                @JvmField
                var state: Int? = null

                @JvmField
                var flags: Long? = null

                @JvmField
                var source: DetectionSource? = null

                @JvmField
                var severity: DetectionObjectSeverity? = null

                @JvmField
                var valid_fields: Long? = null

                @JvmField
                var sha256: String? = null

                fun name(name: String?): Builder = apply {
                  this.name = name
                }

                fun description(description: String?): Builder = apply {
                  this.description = description
                }

                fun type(type: DetectionObjectType?): Builder = apply {
                  this.type = type
                }

                fun state(state: Int?): Builder = apply {
                  this.state = state
                }

                fun flags(flags: Long?): Builder = apply {
                  this.flags = flags
                }

                fun source(source: DetectionSource?): Builder = apply {
                  this.source = source
                }

                fun severity(severity: DetectionObjectSeverity?): Builder = apply {
                  this.severity = severity
                }

                fun valid_fields(valid_fields: Long?): Builder = apply {
                  this.valid_fields = valid_fields
                }

                fun sha256(sha256: String?): Builder = apply {
                  this.sha256 = sha256
                }

                public override fun build(): DetectionObjectRecord = DetectionObjectRecord(
                  name = name,
                  description = description,
                  type = type,
                  state = state,
                  flags = flags,
                  source = source,
                  severity = severity,
                  valid_fields = valid_fields,
                  sha256 = sha256,
                  unknownFields = buildUnknownFields()
                )
              }

              // Object flag numbers: 0, then powers of two from 1 to 512, then 65536, 131072 and
              // 262144. Numbers in the gap, such as 1024, map to null. DetectionObjectRecord.flags
              // is a Long read as UINT64, so it is not decoded through this enum.
              enum class DetectionObjectFlag(
                override val `value`: Int
              ) : WireEnum {
                DO_FLAG_NONE(0),

                DO_FLAG_WHITELISTED(1),

                DO_FLAG_HIDDEN(2),

                DO_FLAG_DO_NOT_REPORT(4),

                DO_FLAG_NO_USER_NOTIFICATION(8),

                DO_FLAG_IS_IN_VAULT(16),

                DO_FLAG_CASE_SENSITIVE_NAME(32),

                DO_FLAG_FILE_PROTECTION_TARGET(64),

                DO_FLAG_FILE_PROTECTION_INJECTOR(128),

                DO_FLAG_UNUPDATABLE_BY_OTHERS(256),

                DO_FLAG_PROTECT_BY_BACKUP(512),

                DO_FLAG_DO_NOT_ADD_TO_EXCEPTIONS(65536),

                DO_FLAG_SEND_FOR_ANALYSIS(131072),

                DO_FLAG_PROTECTED_BY_SOURCE_ENGINE(262144);

                companion object {
                  @JvmField
                  val ADAPTER: ProtoAdapter<DetectionObjectFlag> = object : EnumAdapter<DetectionObjectFlag>(
                      DetectionObjectFlag::class, 
                      Syntax.PROTO_2, 
                      DO_FLAG_NONE
                      ) {
                    override fun fromValue(`value`: Int): DetectionObjectFlag? =
                        DetectionObjectFlag.fromValue(value)
                  }

                  @JvmStatic
                  fun fromValue(`value`: Int): DetectionObjectFlag? = when (value) {
                    0 -> DO_FLAG_NONE
                    1 -> DO_FLAG_WHITELISTED
                    2 -> DO_FLAG_HIDDEN
                    4 -> DO_FLAG_DO_NOT_REPORT
                    8 -> DO_FLAG_NO_USER_NOTIFICATION
                    16 -> DO_FLAG_IS_IN_VAULT
                    32 -> DO_FLAG_CASE_SENSITIVE_NAME
                    64 -> DO_FLAG_FILE_PROTECTION_TARGET
                    128 -> DO_FLAG_FILE_PROTECTION_INJECTOR
                    256 -> DO_FLAG_UNUPDATABLE_BY_OTHERS
                    512 -> DO_FLAG_PROTECT_BY_BACKUP
                    65536 -> DO_FLAG_DO_NOT_ADD_TO_EXCEPTIONS
                    131072 -> DO_FLAG_SEND_FOR_ANALYSIS
                    262144 -> DO_FLAG_PROTECTED_BY_SOURCE_ENGINE
                    else -> null
                  }
                }
              }

              // Severity numbers in steps of 10 from 0 to 40; anything else, such as 25, maps to
              // null.
              enum class DetectionObjectSeverity(
                override val `value`: Int
              ) : WireEnum {
                DO_SEVERITY_INVALID(0),

                DO_SEVERITY_CLEAN(10),

                DO_SEVERITY_INFO(20),

                DO_SEVERITY_MEDIUM(30),

                DO_SEVERITY_HIGH(40);

                companion object {
                  @JvmField
                  val ADAPTER: ProtoAdapter<DetectionObjectSeverity> = object : 
                      EnumAdapter<DetectionObjectSeverity>(
                      DetectionObjectSeverity::class, 
                      Syntax.PROTO_2, 
                      DO_SEVERITY_INVALID
                      ) {
                    override fun fromValue(`value`: Int): DetectionObjectSeverity? =
                        DetectionObjectSeverity.fromValue(value)
                  }

                  @JvmStatic
                  fun fromValue(`value`: Int): DetectionObjectSeverity? = when (value) {
                    0 -> DO_SEVERITY_INVALID
                    10 -> DO_SEVERITY_CLEAN
                    20 -> DO_SEVERITY_INFO
                    30 -> DO_SEVERITY_MEDIUM
                    40 -> DO_SEVERITY_HIGH
                    else -> null
                  }
                }
              }

              // Object type numbers, contiguous from 0 to 20, so fromValue(21), or any negative
              // number, returns null.
              enum class DetectionObjectType(
                override val `value`: Int
              ) : WireEnum {
                DO_TYPE_INVALID(0),

                DO_TYPE_FILE(1),

                DO_TYPE_PROCESS(2),

                DO_TYPE_REGISTRY_KEY(3),

                DO_TYPE_REGISTRY_VALUE(4),

                DO_TYPE_EMBEDDED(5),

                DO_TYPE_NETWORK_CONNECTION(6),

                DO_TYPE_URL(7),

                DO_TYPE_SECTOR(8),

                DO_TYPE_SYSTEM(9),

                DO_TYPE_STREAM(10),

                DO_TYPE_ADS(11),

                DO_TYPE_DIRECTORY(12),

                DO_TYPE_SCHEDULED_TASK(13),

                DO_TYPE_WMI(14),

                DO_TYPE_INI(15),

                DO_TYPE_LSP_ITEM(16),

                DO_TYPE_LSP_NAMESPACE_ITEM(17),

                DO_TYPE_THREAD(18),

                DO_TYPE_SERVICE(19),

                DO_TYPE_VIRTUAL_DISK(20);

                companion object {
                  @JvmField
                  val ADAPTER: ProtoAdapter<DetectionObjectType> = object : EnumAdapter<DetectionObjectType>(
                      DetectionObjectType::class, 
                      Syntax.PROTO_2, 
                      DO_TYPE_INVALID
                      ) {
                    override fun fromValue(`value`: Int): DetectionObjectType? =
                        DetectionObjectType.fromValue(value)
                  }

                  @JvmStatic
                  fun fromValue(`value`: Int): DetectionObjectType? = when (value) {
                    0 -> DO_TYPE_INVALID
                    1 -> DO_TYPE_FILE
                    2 -> DO_TYPE_PROCESS
                    3 -> DO_TYPE_REGISTRY_KEY
                    4 -> DO_TYPE_REGISTRY_VALUE
                    5 -> DO_TYPE_EMBEDDED
                    6 -> DO_TYPE_NETWORK_CONNECTION
                    7 -> DO_TYPE_URL
                    8 -> DO_TYPE_SECTOR
                    9 -> DO_TYPE_SYSTEM
                    10 -> DO_TYPE_STREAM
                    11 -> DO_TYPE_ADS
                    12 -> DO_TYPE_DIRECTORY
                    13 -> DO_TYPE_SCHEDULED_TASK
                    14 -> DO_TYPE_WMI
                    15 -> DO_TYPE_INI
                    16 -> DO_TYPE_LSP_ITEM
                    17 -> DO_TYPE_LSP_NAMESPACE_ITEM
                    18 -> DO_TYPE_THREAD
                    19 -> DO_TYPE_SERVICE
                    20 -> DO_TYPE_VIRTUAL_DISK
                    else -> null
                  }
                }
              }
          }

          /**
           * Adapter for ObjectRecord, called once per element by DetectionRecord's adapter for the
           * repeated tag 2.
           */
          public companion object {
            @JvmField
            public val ADAPTER: ProtoAdapter<ObjectRecord> = object : ProtoAdapter<ObjectRecord>(
              FieldEncoding.LENGTH_DELIMITED, 
              ObjectRecord::class, 
              "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord", 
              Syntax.PROTO_2, 
              null
            ) {
              // Sums the unknown bytes, the optional id and detail record, and one tag plus length
              // plus body for each removal record; an empty removal_record adds nothing.
              public override fun encodedSize(`value`: ObjectRecord): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.object_id)
                size += DetectionObjectRecord.ADAPTER.encodedSizeWithTag(2, value.detection_object)
                size += RemovalRecord.ADAPTER.asRepeated().encodedSizeWithTag(3, value.removal_record)
                return size
              }

              public override fun encode(writer: ProtoWriter, `value`: ObjectRecord) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.object_id)
                DetectionObjectRecord.ADAPTER.encodeWithTag(writer, 2, value.detection_object)
                RemovalRecord.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.removal_record)
                writer.writeBytes(value.unknownFields)
              }

              // removal_record collects every tag-3 occurrence in wire order, while object_id and
              // detection_object keep the last value seen.
              public override fun decode(reader: ProtoReader): ObjectRecord {
                var object_id: String? = null
                var detection_object: DetectionObjectRecord? = null
                val removal_record = mutableListOf<RemovalRecord>()
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> object_id = ProtoAdapter.STRING.decode(reader)
                    // A second tag-2 occurrence replaces the first DetectionObjectRecord rather
                    // than being merged into it.
                    2 -> detection_object = DetectionObjectRecord.ADAPTER.decode(reader)
                    3 -> removal_record.add(RemovalRecord.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                  }
                }
                return ObjectRecord(
                  object_id = object_id,
                  detection_object = detection_object,
                  removal_record = removal_record,
                  unknownFields = unknownFields
                )
              }

              // object_id is kept; nested records are redacted and unknown fields dropped.
              public override fun redact(`value`: ObjectRecord): ObjectRecord = value.copy(
                detection_object = value.detection_object?.let(DetectionObjectRecord.ADAPTER::redact),
                removal_record = value.removal_record.redactElements(RemovalRecord.ADAPTER),
                unknownFields = ByteString.EMPTY
              )
            }

            private const val serialVersionUID: Long = 0L
          }

            /**
             * One removal step on an object. Three repeated fields, sub_path, new_sub_path and
             * phase_results, come in as plain parameters and are copied into properties. path and
             * new_path are single strings, and both enums fall back to unknownFields when a number
             * is unmatched.
             */
            class RemovalRecord(
              @field:WireField(
                tag = 1,
                adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}RemovalActionType#ADAPTER"
              )
              @JvmField
              val action_type: RemovalActionType? = null,
              @field:WireField(
                tag = 2,
                adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}RemovalObjectType#ADAPTER"
              )
              @JvmField
              val object_type: RemovalObjectType? = null,
              @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
              )
              @JvmField
              val path: String? = null,
              sub_path: List<SubPath> = emptyList(),
              @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
              )
              @JvmField
              val new_path: String? = null,
              new_sub_path: List<SubPath> = emptyList(),
              @field:WireField(
                tag = 7,
                adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}ProcessId#ADAPTER"
              )
              @JvmField
              val process_identification: ProcessId? = null,
              @field:WireField(
                tag = 8,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
              )
              @JvmField
              val token_probably_required: Boolean? = null,
              phase_results: List<PhaseResult> = emptyList(),
              unknownFields: ByteString = ByteString.EMPTY,
            ) : Message<RemovalRecord, RemovalRecord.Builder>(ADAPTER, unknownFields) {
              // sub_path and new_sub_path share the SubPath type but use tags 4 and 6. Each is
              // copied separately, so the two never alias the same list.
              @field:WireField(
                tag = 4,
                adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}SubPath#ADAPTER",
                label = WireField.Label.REPEATED
              )
              @JvmField
              val sub_path: List<SubPath> = immutableCopyOf("sub_path", sub_path)

              @field:WireField(
                tag = 6,
                adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}SubPath#ADAPTER",
                label = WireField.Label.REPEATED
              )
              @JvmField
              val new_sub_path: List<SubPath> = immutableCopyOf("new_sub_path", new_sub_path)

              // Read-only copy of the phase results, in the order given or decoded.
              @field:WireField(
                tag = 9,
                adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}DetectionRecord${'$'}ObjectRecord${'$'}RemovalRecord${'$'}PhaseResult#ADAPTER",
                label = WireField.Label.REPEATED
              )
              @JvmField
              val phase_results: List<PhaseResult> = immutableCopyOf("phase_results", phase_results)

              // All three lists are handed over by reference. They are read-only, so the builder
              // cannot change this record through them, and build copies them again.
              override fun newBuilder(): Builder {
                val builder = Builder()
                builder.action_type = action_type
                builder.object_type = object_type
                builder.path = path
                builder.sub_path = sub_path
                builder.new_path = new_path
                builder.new_sub_path = new_sub_path
                builder.process_identification = process_identification
                builder.token_probably_required = token_probably_required
                builder.phase_results = phase_results
                builder.addUnknownFields(unknownFields)
                return builder
              }

              // Deep equality. Each list is compared in order, so the same sub-paths or phase
              // results in a different order make the records unequal.
              override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is RemovalRecord) return false
                if (unknownFields != other.unknownFields) return false
                if (action_type != other.action_type) return false
                if (object_type != other.object_type) return false
                if (path != other.path) return false
                if (sub_path != other.sub_path) return false
                if (new_path != other.new_path) return false
                if (new_sub_path != other.new_sub_path) return false
                if (process_identification != other.process_identification) return false
                if (token_probably_required != other.token_probably_required) return false
                if (phase_results != other.phase_results) return false
                return true
              }

              // Same 37-multiplier fold as elsewhere. The three list fields are never null and are
              // hashed directly, and the Message cache is read through the inherited hashCode
              // property.
              override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                  result = unknownFields.hashCode()
                  result = result * 37 + (action_type?.hashCode() ?: 0)
                  result = result * 37 + (object_type?.hashCode() ?: 0)
                  result = result * 37 + (path?.hashCode() ?: 0)
                  result = result * 37 + sub_path.hashCode()
                  result = result * 37 + (new_path?.hashCode() ?: 0)
                  result = result * 37 + new_sub_path.hashCode()
                  result = result * 37 + (process_identification?.hashCode() ?: 0)
                  result = result * 37 + (token_probably_required?.hashCode() ?: 0)
                  result = result * 37 + phase_results.hashCode()
                  hashCode = result
                }
                return result
              }

              // Uses ?.let for nullable fields and isNotEmpty for lists, so only present values
              // are listed. path and new_path go through sanitize, while the SubPath and
              // PhaseResult lists print through their own toString.
              override fun toString(): String {
                val result = mutableListOf<String>()
                action_type?.let { result += """action_type=$it""" }
                object_type?.let { result += """object_type=$it""" }
                path?.let { result += """path=${sanitize(it)}""" }
                if (sub_path.isNotEmpty()) result += """sub_path=$sub_path"""
                new_path?.let { result += """new_path=${sanitize(it)}""" }
                if (new_sub_path.isNotEmpty()) result += """new_sub_path=$new_sub_path"""
                process_identification?.let { result += """process_identification=$it""" }
                token_probably_required?.let { result += """token_probably_required=$it""" }
                if (phase_results.isNotEmpty()) result += """phase_results=$phase_results"""
                return result.joinToString(prefix = "RemovalRecord{", separator = ", ", postfix = "}")
              }

              // Positional call into the constructor. sub_path and new_sub_path are both
              // List<SubPath>, and path and new_path are both String?, so exchanging either pair
              // would compile and silently swap the data.
              fun copy(
                action_type: RemovalActionType? = this.action_type,
                object_type: RemovalObjectType? = this.object_type,
                path: String? = this.path,
                sub_path: List<SubPath> = this.sub_path,
                new_path: String? = this.new_path,
                new_sub_path: List<SubPath> = this.new_sub_path,
                process_identification: ProcessId? = this.process_identification,
                token_probably_required: Boolean? = this.token_probably_required,
                phase_results: List<PhaseResult> = this.phase_results,
                unknownFields: ByteString = this.unknownFields,
              ): RemovalRecord = RemovalRecord(action_type, object_type, path, sub_path, new_path,
                  new_sub_path, process_identification, token_probably_required, phase_results,
                  unknownFields)

              // Builder whose three list setters each reject null elements; the scalar setters
              // store any value, null included.
              class Builder : Message.Builder<RemovalRecord, Builder>() {
                @JvmField
                var action_type: RemovalActionType? = null

                @JvmField
                var object_type: RemovalObjectType? = null

                @JvmField
                var path: String? = null

                @JvmField
                var sub_path: List<SubPath> = emptyList()

                @JvmField
                var new_path: String? = null

                @JvmField
                var new_sub_path: List<SubPath> = emptyList()

                @JvmField
                var process_identification: ProcessId? = null

                @JvmField
                var token_probably_required: Boolean? = null

                @JvmField
                var phase_results: List<PhaseResult> = emptyList()

                fun action_type(action_type: RemovalActionType?): Builder = apply {
                  this.action_type = action_type
                }

                fun object_type(object_type: RemovalObjectType?): Builder = apply {
                  this.object_type = object_type
                }

                fun path(path: String?): Builder = apply {
                  this.path = path
                }

                // Null-element check first, then the list is stored as given; the copy happens in
                // build.
                fun sub_path(sub_path: List<SubPath>): Builder = apply {
                  checkElementsNotNull(sub_path)
                  this.sub_path = sub_path
                }

                fun new_path(new_path: String?): Builder = apply {
                  this.new_path = new_path
                }

                fun new_sub_path(new_sub_path: List<SubPath>): Builder = apply {
                  checkElementsNotNull(new_sub_path)
                  this.new_sub_path = new_sub_path
                }

                fun process_identification(process_identification: ProcessId?): Builder = apply {
                  this.process_identification = process_identification
                }

                fun token_probably_required(token_probably_required: Boolean?): Builder = apply {
                  this.token_probably_required = token_probably_required
                }

                fun phase_results(phase_results: List<PhaseResult>): Builder = apply {
                  checkElementsNotNull(phase_results)
                  this.phase_results = phase_results
                }

                // Positional like copy, so the argument order must follow the constructor exactly,
                // with the same risk of swapping the two SubPath lists or the two path strings.
                override fun build(): RemovalRecord = RemovalRecord(action_type, object_type, path,
                    sub_path, new_path, new_sub_path, process_identification, token_probably_required,
                    phase_results, buildUnknownFields())
              }

              // Adapter for RemovalRecord, called per element by ObjectRecord's adapter for tag 3
              // and named by that field's annotation string.
              companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<RemovalRecord> = object : ProtoAdapter<RemovalRecord>(
                  FieldEncoding.LENGTH_DELIMITED, 
                  RemovalRecord::class, 
                  "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord.RemovalRecord", 
                  Syntax.PROTO_2, 
                  null
                ) {
                  // Running total over nine fields. The two SubPath lists are sized separately
                  // under tags 4 and 6, and the BOOL at tag 8 costs 2 bytes when present: one for
                  // the tag and one for the value.
                  override fun encodedSize(value: RemovalRecord): Int {
                    var size = value.unknownFields.size
                    size += RemovalActionType.ADAPTER.encodedSizeWithTag(1, value.action_type)
                    size += RemovalObjectType.ADAPTER.encodedSizeWithTag(2, value.object_type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.path)
                    size += SubPath.ADAPTER.asRepeated().encodedSizeWithTag(4, value.sub_path)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.new_path)
                    size += SubPath.ADAPTER.asRepeated().encodedSizeWithTag(6, value.new_sub_path)
                    size += ProcessId.ADAPTER.encodedSizeWithTag(7, value.process_identification)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.token_probably_required)
                    size += PhaseResult.ADAPTER.asRepeated().encodedSizeWithTag(9, value.phase_results)
                    return size
                  }

                  override fun encode(writer: ProtoWriter, value: RemovalRecord) {
                    // Tags 1 and 2 write the enum's number as a varint; a null enum writes
                    // nothing.
                    RemovalActionType.ADAPTER.encodeWithTag(writer, 1, value.action_type)
                    RemovalObjectType.ADAPTER.encodeWithTag(writer, 2, value.object_type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.path)
                    SubPath.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.sub_path)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.new_path)
                    SubPath.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.new_sub_path)
                    ProcessId.ADAPTER.encodeWithTag(writer, 7, value.process_identification)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.token_probably_required)
                    PhaseResult.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.phase_results)
                    writer.writeBytes(value.unknownFields)
                  }

                  // Three mutable lists gather the repeated tags; singular fields start null and
                  // keep the last occurrence.
                  override fun decode(reader: ProtoReader): RemovalRecord {
                    var action_type: RemovalActionType? = null
                    var object_type: RemovalObjectType? = null
                    var path: String? = null
                    val sub_path = mutableListOf<SubPath>()
                    var new_path: String? = null
                    val new_sub_path = mutableListOf<SubPath>()
                    var process_identification: ProcessId? = null
                    var token_probably_required: Boolean? = null
                    val phase_results = mutableListOf<PhaseResult>()
                    val unknownFields = reader.forEachTag { tag ->
                      when (tag) {
                        // Unrecognised enum values are kept as unknown varint fields.
                        1 -> try {
                          action_type = RemovalActionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                          // Example: an action_type of 13 has no RemovalActionType entry, so
                          // action_type stays null and 13 is stored under tag 1 in unknownFields.
                          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> try {
                          object_type = RemovalObjectType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                          // Same path for object_type: 15 lies beyond R_OBJECT_VIRTUALDISK, so it
                          // is kept under tag 2 while object_type stays null.
                          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> path = ProtoAdapter.STRING.decode(reader)
                        // Tags 4 and 6 decode the same SubPath type into different lists, and
                        // swapping their targets would silently exchange the old and new paths.
                        4 -> sub_path.add(SubPath.ADAPTER.decode(reader))
                        5 -> new_path = ProtoAdapter.STRING.decode(reader)
                        6 -> new_sub_path.add(SubPath.ADAPTER.decode(reader))
                        7 -> process_identification = ProcessId.ADAPTER.decode(reader)
                        8 -> token_probably_required = ProtoAdapter.BOOL.decode(reader)
                        // Each tag-9 field appends one PhaseResult, keeping the order in which the
                        // results were written.
                        9 -> phase_results.add(PhaseResult.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                      }
                    }
                    return RemovalRecord(
                      action_type = action_type,
                      object_type = object_type,
                      path = path,
                      sub_path = sub_path,
                      new_path = new_path,
                      new_sub_path = new_sub_path,
                      process_identification = process_identification,
                      token_probably_required = token_probably_required,
                      phase_results = phase_results,
                      unknownFields = unknownFields
                    )
                  }

                  // Redacts each element of the two SubPath lists and of the phase results, plus
                  // the process id if present, and drops unknown bytes. action_type, object_type,
                  // path, new_path and token_probably_required are copied unchanged.
                  override fun redact(value: RemovalRecord): RemovalRecord = value.copy(
                    sub_path = value.sub_path.redactElements(SubPath.ADAPTER),
                    new_sub_path = value.new_sub_path.redactElements(SubPath.ADAPTER),
                    process_identification = value.process_identification?.let(ProcessId.ADAPTER::redact),
                    phase_results = value.phase_results.redactElements(PhaseResult.ADAPTER),
                    unknownFields = ByteString.EMPTY
                  )
                }
              }

                // A numbered sub-path string. order_number is carried as a separate UINT32 field;
                // nothing here sorts by it, so the containing lists keep wire order whatever the
                // numbers say.
                public class SubPath(
                  @field:WireField(
                    tag = 1,
                    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
                  )
                  @JvmField
                  public val order_number: Int? = null,
                  @field:WireField(
                    tag = 2,
                    adapter = "com.squareup.wire.ProtoAdapter#STRING"
                  )
                  @JvmField
                  public val sub_path: String? = null,
                  unknownFields: ByteString = ByteString.EMPTY
                ) : Message<SubPath, SubPath.Builder>(ADAPTER, unknownFields) {
                  public override fun newBuilder(): Builder {
                    val builder = Builder()
                    builder.order_number = order_number
                    builder.sub_path = sub_path
                    builder.addUnknownFields(unknownFields)
                    return builder
                  }

                  public override fun equals(other: Any?): Boolean {
                    if (other === this) return true
                    if (other !is SubPath) return false
                    if (unknownFields != other.unknownFields) return false
                    if (order_number != other.order_number) return false
                    if (sub_path != other.sub_path) return false
                    return true
                  }

                  public override fun hashCode(): Int {
                    var result = super.hashCode
                    if (result == 0) {
                      result = unknownFields.hashCode()
                      result = result * 37 + (order_number?.hashCode() ?: 0)
                      result = result * 37 + (sub_path?.hashCode() ?: 0)
                      super.hashCode = result
                    }
                    return result
                  }

                  /**
                   * order_number prints as a plain number and sub_path through sanitize. Absent
                   * fields are left out, so an empty SubPath prints SubPath{}.
                   */
                  public override fun toString(): String {
                    val result = mutableListOf<String>()
                    if (order_number != null) result += """order_number=$order_number"""
                    if (sub_path != null) result += """sub_path=${sanitize(sub_path)}"""
                    return result.joinToString(prefix = "SubPath{", separator = ", ", postfix = "}")
                  }

                  /**
                   * order_number is Int? and sub_path is String?, so these positional arguments
                   * cannot be swapped without a compile error.
                   */
                  public fun copy(
                    order_number: Int? = this.order_number,
                    sub_path: String? = this.sub_path,
                    unknownFields: ByteString = this.unknownFields
                  ): SubPath = SubPath(order_number, sub_path, unknownFields)

                  public class Builder : Message.Builder<SubPath, Builder>() {
                    @JvmField
                    public var order_number: Int? = null

                    @JvmField
                    public var sub_path: String? = null

                    public fun order_number(order_number: Int?): Builder {
                      this.order_number = order_number
                      return this
                    }

                    public fun sub_path(sub_path: String?): Builder {
                      this.sub_path = sub_path
                      return this
                    }

                    public override fun build(): SubPath = SubPath(order_number, sub_path,
                        buildUnknownFields())
                  }

                  /**
                   * Adapter for SubPath, used by RemovalRecord's adapter for both tag 4 and tag 6.
                   */
                  public companion object {
                    @JvmField
                    public val ADAPTER: ProtoAdapter<SubPath> = object : ProtoAdapter<SubPath>(
                      FieldEncoding.LENGTH_DELIMITED, 
                      SubPath::class, 
                      "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord.RemovalRecord.SubPath", 
                      Syntax.PROTO_2, 
                      null
                    ) {
                      // Example: order_number 3 and sub_path "ab" give (1+1) + (1+1+2) = 6 bytes,
                      // plus any unknown bytes.
                      public override fun encodedSize(value: SubPath): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.order_number)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sub_path)
                        return size
                      }

                      public override fun encode(writer: ProtoWriter, value: SubPath) {
                        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.order_number)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sub_path)
                        writer.writeBytes(value.unknownFields)
                      }

                      public override fun decode(reader: ProtoReader): SubPath {
                        var order_number: Int? = null
                        var sub_path: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                          when (tag) {
                            1 -> order_number = ProtoAdapter.UINT32.decode(reader)
                            2 -> sub_path = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                          }
                        }
                        return SubPath(
                          order_number = order_number,
                          sub_path = sub_path,
                          unknownFields = unknownFields
                        )
                      }

                      // No nested messages, so only unknown bytes are removed; the path text
                      // itself is kept.
                      public override fun redact(value: SubPath): SubPath = value.copy(
                        unknownFields = ByteString.EMPTY
                      )
                    }

                    private const val serialVersionUID: Long = 0L
                  }
                }

                /**
                 * types of executed action
                 */
                public enum class RemovalActionType(
                  value: Int
                ) : WireEnum {
                  /**
                   * The zero entry, also passed to this enum's EnumAdapter constructor below; the
                   * entries run contiguously from 0 to 12.
                   */
                  R_ACTION_NONE(0),

                  /**
                   * deleting object
                   */
                  R_ACTION_DELETE(1),

                  /**
                   * renaming object
                   */
                  R_ACTION_RENAME(2),

                  /**
                   * creating object
                   */
                  R_ACTION_CREATE(3),

                  /**
                   * killing the process
                   */
                  R_ACTION_KILLPROCESS(4),

                  /**
                   * suspending the process
                   */
                  R_ACTION_SUSPENDPROCESS(5),

                  /**
                   * editing data
                   */
                  R_ACTION_EDIT(6),

                  /**
                   * adding to vault
                   */
                  R_ACTION_ADDTOVAULT(7),

                  /**
                   * replacing object
                   */
                  R_ACTION_REPLACE(8),

                  /**
                   * making object visible
                   */
                  R_ACTION_MAKEVISIBLE(9),

                  /**
                   * making object hidden
                   */
                  R_ACTION_MAKEHIDDEN(10),

                  /**
                   * mounting object
                   */
                  R_ACTION_MOUNT(11),

                  /**
                   * unmounting object
                   */
                  R_ACTION_UNMOUNT(12),
                  ;

                  /**
                   * Unlike the enums that declare value in their constructor, this one declares it
                   * in the body and sets it from the constructor parameter in init; the result is
                   * the same read-only WireEnum value.
                   */
                  public override val value: Int

                  init {
                    this.value = value
                  }

                  /**
                   * fromValue is declared before ADAPTER here. The adapter's override calls it
                   * only at decode time, so the order within the companion does not matter.
                   */
                  public companion object {
                    /**
                     * @return the enum constant with the specified [value], or null if [value] is unknown.
                     */
                    @JvmStatic
                    public fun fromValue(value: Int): RemovalActionType? = when (value) {
                      0 -> R_ACTION_NONE
                      1 -> R_ACTION_DELETE
                      2 -> R_ACTION_RENAME
                      3 -> R_ACTION_CREATE
                      4 -> R_ACTION_KILLPROCESS
                      5 -> R_ACTION_SUSPENDPROCESS
                      6 -> R_ACTION_EDIT
                      7 -> R_ACTION_ADDTOVAULT
                      8 -> R_ACTION_REPLACE
                      9 -> R_ACTION_MAKEVISIBLE
                      10 -> R_ACTION_MAKEHIDDEN
                      11 -> R_ACTION_MOUNT
                      12 -> R_ACTION_UNMOUNT
                      else -> null
                    }

                    /**
                     * Decodes varints through fromValue. 13 or above, or any negative number,
                     * gives null and therefore EnumConstantNotFoundException, which
                     * RemovalRecord's decoder catches for tag 1.
                     */
                    @JvmField
                    public val ADAPTER: ProtoAdapter<RemovalActionType> = object : EnumAdapter<RemovalActionType>(
                        RemovalActionType::class, 
                        Syntax.PROTO_2, 
                        R_ACTION_NONE
                    ) {
                      public override fun fromValue(value: Int): RemovalActionType? =
                          RemovalActionType.fromValue(value)
                    }
                  }
                }

                /**
                 * removal object types
                 */
                public enum class RemovalObjectType(
                  value: Int
                ) : WireEnum {
                  /**
                   * Zero entry of the object type numbering, which runs contiguously from 0 to 14,
                   * and the value handed to this enum's EnumAdapter.
                   */
                  R_OBJECT_NONE(0),

                  /**
                   * file
                   */
                  R_OBJECT_FILE(1),

                  /**
                   * directory
                   */
                  R_OBJECT_DIRECTORY(2),

                  /**
                   * registry value
                   */
                  R_OBJECT_REGISTRYVALUE(3),

                  /**
                   * registry key
                   */
                  R_OBJECT_REGISTRYKEY(4),

                  /**
                   * process
                   */
                  R_OBJECT_PROCESS(5),

                  /**
                   * disk sector
                   */
                  R_OBJECT_SECTOR(6),

                  /**
                   * LSP provider
                   */
                  R_OBJECT_LSP(7),

                  /**
                   * file stream
                   */
                  R_OBJECT_STREAM(8),

                  /**
                   * service
                   */
                  R_OBJECT_SERVICE(9),

                  /**
                   * alternate data stream
                   */
                  R_OBJECT_ADS(10),

                  /**
                   * WMI object
                   */
                  R_OBJECT_WMI(11),

                  /**
                   * INI record
                   */
                  R_OBJECT_INIRECORD(12),

                  /**
                   * Scheduler task
                   */
                  R_OBJECT_TASK(13),

                  /**
                   * virtual disk
                   */
                  R_OBJECT_VIRTUALDISK(14),
                  ;

                  public override val value: Int

                  init {
                    this.value = value
                  }

                  public companion object {
                    /**
                     * @return the enum constant with the specified [value], or null if [value] is unknown.
                     */
                    @JvmStatic
                    public fun fromValue(value: Int): RemovalObjectType? = when (value) {
                      0 -> R_OBJECT_NONE
                      1 -> R_OBJECT_FILE
                      2 -> R_OBJECT_DIRECTORY
                      3 -> R_OBJECT_REGISTRYVALUE
                      4 -> R_OBJECT_REGISTRYKEY
                      5 -> R_OBJECT_PROCESS
                      6 -> R_OBJECT_SECTOR
                      7 -> R_OBJECT_LSP
                      8 -> R_OBJECT_STREAM
                      9 -> R_OBJECT_SERVICE
                      10 -> R_OBJECT_ADS
                      11 -> R_OBJECT_WMI
                      12 -> R_OBJECT_INIRECORD
                      13 -> R_OBJECT_TASK
                      14 -> R_OBJECT_VIRTUALDISK
                      else -> null
                    }

                    /**
                     * Adapter used by RemovalRecord for tag 2. Unmatched numbers surface as
                     * EnumConstantNotFoundException, and that decoder keeps them as unknown
                     * fields.
                     */
                    @JvmField
                    public val ADAPTER: ProtoAdapter<RemovalObjectType> = object : EnumAdapter<RemovalObjectType>(
                        RemovalObjectType::class, 
                        Syntax.PROTO_2, 
                        R_OBJECT_NONE
                    ) {
                      public override fun fromValue(value: Int): RemovalObjectType? =
                          RemovalObjectType.fromValue(value)
                    }
                  }
                }

                // Identifies a process by two UINT64 numbers, pid and creation_time, both held as
                // Long. The Builder is declared before the overrides, which has no effect on
                // behaviour.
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

                        /**
                         * Named arguments, so pid and creation_time, both Long?, cannot be mixed
                         * up here, unlike in the positional copy below.
                         */
                        public override fun build(): ProcessId {
                            return ProcessId(
                                pid = pid,
                                creation_time = creation_time,
                                unknownFields = buildUnknownFields()
                            )
                        }
                    }

                    override fun newBuilder(): Builder {
                        val builder = Builder()
                        builder.pid = pid
                        builder.creation_time = creation_time
                        builder.addUnknownFields(unknownFields)
                        return builder
                    }

                    override fun equals(other: Any?): Boolean {
                        if (other === this) return true
                        // as? combined with ?: return false does the same job as the !is check
                        // used elsewhere and also rejects null.
                        val o = other as? ProcessId ?: return false
                        if (unknownFields != o.unknownFields) return false
                        if (pid != o.pid) return false
                        if (creation_time != o.creation_time) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        var result = super.hashCode
                        if (result == 0) {
                            result = unknownFields.hashCode()
                            result = result * 37 + (pid?.hashCode() ?: 0)
                            result = result * 37 + (creation_time?.hashCode() ?: 0)
                            super.hashCode = result
                        }
                        return result
                    }

                    /**
                     * Prints pid and creation_time as raw numbers; a value decoded from 2^63 or
                     * above prints as negative.
                     */
                    override fun toString(): String {
                        val result = mutableListOf<String>()
                        if (pid != null) result += """pid=$pid"""
                        if (creation_time != null) result += """creation_time=$creation_time"""
                        return result.joinToString(prefix = "ProcessId{", separator = ", ",
                                postfix = "}")
                    }

                    /**
                     * pid and creation_time are both Long?, so swapping these positional arguments
                     * would compile and exchange them.
                     */
                    public fun copy(
                        pid: Long? = this.pid,
                        creation_time: Long? = this.creation_time,
                        unknownFields: ByteString = this.unknownFields
                    ): ProcessId = ProcessId(pid, creation_time, unknownFields)

                    /**
                     * Adapter for ProcessId, called by RemovalRecord's adapter for tag 7.
                     */
                    public companion object {
                        @JvmField
                        public val ADAPTER : ProtoAdapter<ProcessId> = object :
                                ProtoAdapter<ProcessId>(
                            FieldEncoding.LENGTH_DELIMITED, 
                            ProcessId::class, 
                            "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.DetectionRecord.ObjectRecord.RemovalRecord.ProcessId", 
                            PROTO_2, 
                            null
                        ) {
                            // Two UINT64 varints. A pid below 128 costs 2 bytes with its tag,
                            // while a value read as negative, meaning 2^63 or more on the wire,
                            // costs 11.
                            public override fun encodedSize(value: ProcessId): Int {
                                var size = value.unknownFields.size
                                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.pid)
                                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.creation_time)
                                return size
                            }

                            public override fun encode(writer: ProtoWriter, value: ProcessId): Unit {
                                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.pid)
                                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.creation_time)
                                writer.writeBytes(value.unknownFields)
                            }

                            public override fun decode(reader: ProtoReader): ProcessId {
                                var pid: Long? = null
                                var creation_time: Long? = null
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

                            // Both numbers are kept; only the unknown bytes are removed.
                            public override fun redact(value: ProcessId): ProcessId = value.copy(
                                unknownFields = ByteString.EMPTY
                            )
                        }

                        private const val serialVersionUID: Long = 0L
                    }
                }

                // Outcome of one removal phase. phase_type is an enum, result is a signed INT32
                // and report_time is a UINT64 Long. The Builder and the PhaseResultType enum are
                // nested inside it.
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

                    /**
                     * Same cached 37-multiplier hash as the other messages, with null fields
                     * counting as 0.
                     */
                    override fun hashCode(): Int {
                        var result = super.hashCode
                        if (result == 0) {
                            result = unknownFields.hashCode()
                            result = result * 37 + (phase_type?.hashCode() ?: 0)
                            // The local result shadows the result property, so the property must
                            // be read as this.result; plain result here would fold the running
                            // hash into itself instead of the field.
                            result = result * 37 + (this.result?.hashCode() ?: 0)
                            result = result * 37 + (report_time?.hashCode() ?: 0)
                            super.hashCode = result
                        }
                        return result
                    }

                    override fun toString(): String {
                        val result = mutableListOf<String>()
                        if (phase_type != null) result += """phase_type=$phase_type"""
                        // Here too the local list is named result, so the field is reached as
                        // this.result.
                        if (this.result != null) result += """result=${this.result}"""
                        if (report_time != null) result += """report_time=$report_time"""
                        return result.joinToString(prefix = "PhaseResult{", separator = ", ", postfix =
                                "}")
                    }

                    /**
                     * Positional constructor call. result is Int? and report_time is Long?, so
                     * swapping those two would not compile.
                     */
                    public fun copy(
                        phase_type: PhaseResultType? = this.phase_type,
                        result: Int? = this.result,
                        report_time: Long? = this.report_time,
                        unknownFields: ByteString = this.unknownFields
                    ): PhaseResult = PhaseResult(phase_type, result, report_time, unknownFields)

                    /**
                     * Phase numbers, contiguous from 0 to 7, with FINAL as the zero entry passed
                     * to the adapter. fromValue(8) returns null, and the PhaseResult decoder keeps
                     * 8 in unknownFields.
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

                    /**
                     * Adapter for PhaseResult, called per element by RemovalRecord's adapter for
                     * tag 9.
                     */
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
                            // The enum adapter is named through PhaseResult.PhaseResultType, which
                            // resolves to the same nested enum as the bare name used in the field
                            // types.
                            public override fun encodedSize(value: PhaseResult): Int {
                                var size = value.unknownFields.size
                                size += PhaseResult.PhaseResultType.ADAPTER.encodedSizeWithTag(1,
                                        value.phase_type)
                                // INT32 writes negative numbers as 10-byte varints, so a result of
                                // -1 costs 11 bytes with its tag, while a result of 1 costs 2.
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
                                            phase_type = PhaseResult.PhaseResultType.ADAPTER.decode(reader)
                                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                            // The unmatched number, such as 9, is stored as a
                                            // varint under tag 1 while phase_type stays null, so
                                            // encode later writes 9 back under the same tag.
                                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                                    e.value.toLong())
                                        }
                                        // INT32 keeps the sign, so a negative result decodes back
                                        // to the same negative Int.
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

                            // No nested messages, so phase_type, result and report_time are kept
                            // and only the unknown bytes, including any saved phase number, are
                            // removed.
                            public override fun redact(value: PhaseResult): PhaseResult = value.copy(
                                unknownFields = ByteString.EMPTY
                            )
                        }

                        private const val serialVersionUID: Long = 0L
                    }
                }
            }
        }
    }


    /**
     * Eight repeated string lists, each under its own tag from 1 to 8, with no scalar fields. Each
     * list arrives as a plain parameter and is stored as a read-only copy below, and an absent tag
     * gives an empty list.
     */
    class Exclusions(
      excluded_autosandbox_files: List<String> = emptyList(),
      excluded_autosandbox_hashes: List<String> = emptyList(),
      excluded_global_files: List<String> = emptyList(),
      excluded_global_urls: List<String> = emptyList(),
      excluded_global_hashes: List<String> = emptyList(),
      excluded_global_command_lines: List<String> = emptyList(),
      excluded_idp_files: List<String> = emptyList(),
      excluded_scan_exceptions: List<String> = emptyList(),
      unknownFields: ByteString = EMPTY
    ) : Message<Exclusions, Exclusions.Builder>(ADAPTER, unknownFields) {
      /**
       * Each of the eight properties is copied the same way, so the mutable lists built in decode
       * or held by a builder are never shared with the record.
       */
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val excluded_autosandbox_files: List<String> =
          immutableCopyOf("excluded_autosandbox_files", excluded_autosandbox_files)

      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val excluded_autosandbox_hashes: List<String> =
          immutableCopyOf("excluded_autosandbox_hashes", excluded_autosandbox_hashes)

      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val excluded_global_files: List<String> =
          immutableCopyOf("excluded_global_files", excluded_global_files)

      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val excluded_global_urls: List<String> =
          immutableCopyOf("excluded_global_urls", excluded_global_urls)

      @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val excluded_global_hashes: List<String> =
          immutableCopyOf("excluded_global_hashes", excluded_global_hashes)

      @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val excluded_global_command_lines: List<String> =
          immutableCopyOf("excluded_global_command_lines", excluded_global_command_lines)

      @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val excluded_idp_files: List<String> = immutableCopyOf("excluded_idp_files", excluded_idp_files)

      @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val excluded_scan_exceptions: List<String> =
          immutableCopyOf("excluded_scan_exceptions", excluded_scan_exceptions)

      /**
       * All eight lists go to the builder by reference; they are read-only, and build copies them
       * again.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.excluded_autosandbox_files = excluded_autosandbox_files
        builder.excluded_autosandbox_hashes = excluded_autosandbox_hashes
        builder.excluded_global_files = excluded_global_files
        builder.excluded_global_urls = excluded_global_urls
        builder.excluded_global_hashes = excluded_global_hashes
        builder.excluded_global_command_lines = excluded_global_command_lines
        builder.excluded_idp_files = excluded_idp_files
        builder.excluded_scan_exceptions = excluded_scan_exceptions
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Lists compare element by element in order, so the same strings in another order make the
       * records unequal.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Exclusions) return false
        if (unknownFields != other.unknownFields) return false
        if (excluded_autosandbox_files != other.excluded_autosandbox_files) return false
        if (excluded_autosandbox_hashes != other.excluded_autosandbox_hashes) return false
        if (excluded_global_files != other.excluded_global_files) return false
        if (excluded_global_urls != other.excluded_global_urls) return false
        if (excluded_global_hashes != other.excluded_global_hashes) return false
        if (excluded_global_command_lines != other.excluded_global_command_lines) return false
        if (excluded_idp_files != other.excluded_idp_files) return false
        if (excluded_scan_exceptions != other.excluded_scan_exceptions) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + excluded_autosandbox_files.hashCode()
          result = result * 37 + excluded_autosandbox_hashes.hashCode()
          result = result * 37 + excluded_global_files.hashCode()
          result = result * 37 + excluded_global_urls.hashCode()
          result = result * 37 + excluded_global_hashes.hashCode()
          result = result * 37 + excluded_global_command_lines.hashCode()
          result = result * 37 + excluded_idp_files.hashCode()
          result = result * 37 + excluded_scan_exceptions.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Uses sanitize on each whole list, which escapes reserved characters inside the strings so
       * the bracketed output stays unambiguous. Empty lists are left out.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (excluded_autosandbox_files.isNotEmpty()) result += """excluded_autosandbox_files=${sanitize(excluded_autosandbox_files)}"""
        if (excluded_autosandbox_hashes.isNotEmpty()) result += """excluded_autosandbox_hashes=${sanitize(excluded_autosandbox_hashes)}"""
        if (excluded_global_files.isNotEmpty()) result += """excluded_global_files=${sanitize(excluded_global_files)}"""
        if (excluded_global_urls.isNotEmpty()) result += """excluded_global_urls=${sanitize(excluded_global_urls)}"""
        if (excluded_global_hashes.isNotEmpty()) result += """excluded_global_hashes=${sanitize(excluded_global_hashes)}"""
        if (excluded_global_command_lines.isNotEmpty()) result += """excluded_global_command_lines=${sanitize(excluded_global_command_lines)}"""
        if (excluded_idp_files.isNotEmpty()) result += """excluded_idp_files=${sanitize(excluded_idp_files)}"""
        if (excluded_scan_exceptions.isNotEmpty()) result += """excluded_scan_exceptions=${sanitize(excluded_scan_exceptions)}"""
        return result.joinToString(prefix = "Exclusions{", separator = ", ", postfix = "}")
      }

      /**
       * Uses named arguments. All eight parameters are List<String>, so a positional call could
       * put a list under the wrong field without any compile error.
       */
      fun copy(
        excluded_autosandbox_files: List<String> = this.excluded_autosandbox_files,
        excluded_autosandbox_hashes: List<String> = this.excluded_autosandbox_hashes,
        excluded_global_files: List<String> = this.excluded_global_files,
        excluded_global_urls: List<String> = this.excluded_global_urls,
        excluded_global_hashes: List<String> = this.excluded_global_hashes,
        excluded_global_command_lines: List<String> = this.excluded_global_command_lines,
        excluded_idp_files: List<String> = this.excluded_idp_files,
        excluded_scan_exceptions: List<String> = this.excluded_scan_exceptions,
        unknownFields: ByteString = this.unknownFields
      ): Exclusions = Exclusions(
        excluded_autosandbox_files = excluded_autosandbox_files,
        excluded_autosandbox_hashes = excluded_autosandbox_hashes,
        excluded_global_files = excluded_global_files,
        excluded_global_urls = excluded_global_urls,
        excluded_global_hashes = excluded_global_hashes,
        excluded_global_command_lines = excluded_global_command_lines,
        excluded_idp_files = excluded_idp_files,
        excluded_scan_exceptions = excluded_scan_exceptions,
        unknownFields = unknownFields
      )

      /**
       * Builder holding eight lists that start empty; each setter checks for null elements, but
       * direct field assignment does not.
       */
      class Builder : Message.Builder<Exclusions, Builder>() {
        @JvmField
        var excluded_autosandbox_files: List<String> = emptyList()

        @JvmField
        var excluded_autosandbox_hashes: List<String> = emptyList()

        @JvmField
        var excluded_global_files: List<String> = emptyList()

        @JvmField
        var excluded_global_urls: List<String> = emptyList()

        @JvmField
        var excluded_global_hashes: List<String> = emptyList()

        @JvmField
        var excluded_global_command_lines: List<String> = emptyList()

        @JvmField
        var excluded_idp_files: List<String> = emptyList()

        @JvmField
        var excluded_scan_exceptions: List<String> = emptyList()

        // Each list setter rejects a null element and then stores the list as given. build copies
        // it, so edits made to the list before build are included.
        fun excluded_autosandbox_files(excluded_autosandbox_files: List<String>): Builder {
          checkElementsNotNull(excluded_autosandbox_files)
          this.excluded_autosandbox_files = excluded_autosandbox_files
          return this
        }

        fun excluded_autosandbox_hashes(excluded_autosandbox_hashes: List<String>): Builder {
          checkElementsNotNull(excluded_autosandbox_hashes)
          this.excluded_autosandbox_hashes = excluded_autosandbox_hashes
          return this
        }

        fun excluded_global_files(excluded_global_files: List<String>): Builder {
          checkElementsNotNull(excluded_global_files)
          this.excluded_global_files = excluded_global_files
          return this
        }

        fun excluded_global_urls(excluded_global_urls: List<String>): Builder {
          checkElementsNotNull(excluded_global_urls)
          this.excluded_global_urls = excluded_global_urls
          return this
        }

        fun excluded_global_hashes(excluded_global_hashes: List<String>): Builder {
          checkElementsNotNull(excluded_global_hashes)
          this.excluded_global_hashes = excluded_global_hashes
          return this
        }

        fun excluded_global_command_lines(excluded_global_command_lines: List<String>): Builder {
          checkElementsNotNull(excluded_global_command_lines)
          this.excluded_global_command_lines = excluded_global_command_lines
          return this
        }

        fun excluded_idp_files(excluded_idp_files: List<String>): Builder {
          checkElementsNotNull(excluded_idp_files)
          this.excluded_idp_files = excluded_idp_files
          return this
        }

        fun excluded_scan_exceptions(excluded_scan_exceptions: List<String>): Builder {
          checkElementsNotNull(excluded_scan_exceptions)
          this.excluded_scan_exceptions = excluded_scan_exceptions
          return this
        }

        override fun build(): Exclusions = Exclusions(
          excluded_autosandbox_files = excluded_autosandbox_files,
          excluded_autosandbox_hashes = excluded_autosandbox_hashes,
          excluded_global_files = excluded_global_files,
          excluded_global_urls = excluded_global_urls,
          excluded_global_hashes = excluded_global_hashes,
          excluded_global_command_lines = excluded_global_command_lines,
          excluded_idp_files = excluded_idp_files,
          excluded_scan_exceptions = excluded_scan_exceptions,
          unknownFields = buildUnknownFields()
        )
      }

      /**
       * Adapter for Exclusions, called by the root adapter for tag 2.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Exclusions> = object : ProtoAdapter<Exclusions>(
          FieldEncoding.LENGTH_DELIMITED, 
          Exclusions::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.Exclusions", 
          Syntax.PROTO_2, 
          null
        ) {
          // STRING is imported directly, so here it means ProtoAdapter.STRING. Each string is its
          // own tag-prefixed field; for example, excluded_autosandbox_files ["ab", "c"] costs
          // (1+1+2) + (1+1+1) = 7 bytes, and an empty list costs 0.
          override fun encodedSize(`value`: Exclusions): Int {
            var size = value.unknownFields.size
            size += STRING.asRepeated().encodedSizeWithTag(1, value.excluded_autosandbox_files)
            size += STRING.asRepeated().encodedSizeWithTag(2, value.excluded_autosandbox_hashes)
            size += STRING.asRepeated().encodedSizeWithTag(3, value.excluded_global_files)
            size += STRING.asRepeated().encodedSizeWithTag(4, value.excluded_global_urls)
            size += STRING.asRepeated().encodedSizeWithTag(5, value.excluded_global_hashes)
            size += STRING.asRepeated().encodedSizeWithTag(6, value.excluded_global_command_lines)
            size += STRING.asRepeated().encodedSizeWithTag(7, value.excluded_idp_files)
            size += STRING.asRepeated().encodedSizeWithTag(8, value.excluded_scan_exceptions)
            return size
          }

          // Lists are written one tag at a time in list order, list by list from tag 1 to 8,
          // followed by the unknown bytes.
          override fun encode(writer: ProtoWriter, `value`: Exclusions) {
            STRING.asRepeated().encodeWithTag(writer, 1, value.excluded_autosandbox_files)
            STRING.asRepeated().encodeWithTag(writer, 2, value.excluded_autosandbox_hashes)
            STRING.asRepeated().encodeWithTag(writer, 3, value.excluded_global_files)
            STRING.asRepeated().encodeWithTag(writer, 4, value.excluded_global_urls)
            STRING.asRepeated().encodeWithTag(writer, 5, value.excluded_global_hashes)
            STRING.asRepeated().encodeWithTag(writer, 6, value.excluded_global_command_lines)
            STRING.asRepeated().encodeWithTag(writer, 7, value.excluded_idp_files)
            STRING.asRepeated().encodeWithTag(writer, 8, value.excluded_scan_exceptions)
            writer.writeBytes(value.unknownFields)
          }

          // Every occurrence of a tag appends to its list, so strings keep wire order within each
          // list even when tags of different lists are interleaved.
          override fun decode(reader: ProtoReader): Exclusions {
            val excluded_autosandbox_files = mutableListOf<String>()
            val excluded_autosandbox_hashes = mutableListOf<String>()
            val excluded_global_files = mutableListOf<String>()
            val excluded_global_urls = mutableListOf<String>()
            val excluded_global_hashes = mutableListOf<String>()
            val excluded_global_command_lines = mutableListOf<String>()
            val excluded_idp_files = mutableListOf<String>()
            val excluded_scan_exceptions = mutableListOf<String>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> excluded_autosandbox_files.add(STRING.decode(reader))
                2 -> excluded_autosandbox_hashes.add(STRING.decode(reader))
                3 -> excluded_global_files.add(STRING.decode(reader))
                4 -> excluded_global_urls.add(STRING.decode(reader))
                5 -> excluded_global_hashes.add(STRING.decode(reader))
                6 -> excluded_global_command_lines.add(STRING.decode(reader))
                7 -> excluded_idp_files.add(STRING.decode(reader))
                8 -> excluded_scan_exceptions.add(STRING.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return Exclusions(
              excluded_autosandbox_files = excluded_autosandbox_files,
              excluded_autosandbox_hashes = excluded_autosandbox_hashes,
              excluded_global_files = excluded_global_files,
              excluded_global_urls = excluded_global_urls,
              excluded_global_hashes = excluded_global_hashes,
              excluded_global_command_lines = excluded_global_command_lines,
              excluded_idp_files = excluded_idp_files,
              excluded_scan_exceptions = excluded_scan_exceptions,
              unknownFields = unknownFields
            )
          }

          // No nested messages, so only unknown bytes are removed and all eight string lists are
          // kept.
          override fun redact(`value`: Exclusions): Exclusions = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    /**
     * Container for log records. log_records is repeated and copied into a read-only property,
     * while log_flags is a UINT32 held as Int.
     */
    class Logs(
      log_records: List<LogRecord> = emptyList(),
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
      )
      @JvmField
      val log_flags: Int? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Logs, Logs.Builder>(ADAPTER, unknownFields) {
      /**
       * Read-only copy of the records; it is empty when none were given.
       */
      @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Logs${'$'}LogRecord#ADAPTER",
        label = WireField.Label.REPEATED
      )
      @JvmField
      val log_records: List<LogRecord> = immutableCopyOf("log_records", log_records)

      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.log_records = log_records
        builder.log_flags = log_flags
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Logs) return false
        if (unknownFields != other.unknownFields) return false
        if (log_records != other.log_records) return false
        if (log_flags != other.log_flags) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + log_records.hashCode()
          result = result * 37 + (log_flags?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (log_records.isNotEmpty()) result += """log_records=$log_records"""
        if (log_flags != null) result += """log_flags=$log_flags"""
        return result.joinToString(prefix = "Logs{", separator = ", ", postfix = "}")
      }

      /**
       * Copy through the positional constructor. The three parameters have different types, so a
       * misordered call does not compile.
       */
      fun copy(
        log_records: List<LogRecord> = this.log_records,
        log_flags: Int? = this.log_flags,
        unknownFields: ByteString = this.unknownFields,
      ): Logs = Logs(log_records, log_flags, unknownFields)

      /**
       * One log entry. Its field named value leads to value.value in the adapter, where the outer
       * value is the LogRecord parameter and the inner one is this UINT64 field. error is a signed
       * INT32, and time and value are UINT64 Longs.
       */
      class LogRecord(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val time: Long? = null,
        @field:WireField(
          tag = 2,
          adapter = "com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord${'$'}Logs${'$'}LogRecord${'$'}LogRecordType#ADAPTER"
        )
        @JvmField
        val type: LogRecordType? = null,
        @field:WireField(
          tag = 3,
          adapter = "com.squareup.wire.ProtoAdapter#UINT64"
        )
        @JvmField
        val value: Long? = null,
        @field:WireField(
          tag = 4,
          adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        val error: Int? = null,
        @field:WireField(
          tag = 5,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val msg: String? = null,
        @field:WireField(
          tag = 6,
          adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val object_id: String? = null,
        unknownFields: ByteString = ByteString.EMPTY,
      ) : Message<LogRecord, LogRecord.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.time = time
          builder.type = type
          builder.value = value
          builder.error = error
          builder.msg = msg
          builder.object_id = object_id
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is LogRecord) return false
          if (unknownFields != other.unknownFields) return false
          if (time != other.time) return false
          if (type != other.type) return false
          if (value != other.value) return false
          if (error != other.error) return false
          if (msg != other.msg) return false
          if (object_id != other.object_id) return false
          return true
        }

        override fun hashCode(): Int {
          var result = super.hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (time?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            result = result * 37 + (error?.hashCode() ?: 0)
            result = result * 37 + (msg?.hashCode() ?: 0)
            result = result * 37 + (object_id?.hashCode() ?: 0)
            super.hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          if (time != null) result += """time=$time"""
          if (type != null) result += """type=$type"""
          if (value != null) result += """value=$value"""
          if (error != null) result += """error=$error"""
          if (msg != null) result += """msg=${sanitize(msg)}"""
          if (object_id != null) result += """object_id=${sanitize(object_id)}"""
          return result.joinToString(prefix = "LogRecord{", separator = ", ", postfix = "}")
        }

        // Positional constructor call. time and value are both Long?, and msg and object_id are
        // both String?, so swapping either pair would compile and misplace data.
        fun copy(
          time: Long? = this.time,
          type: LogRecordType? = this.type,
          value: Long? = this.value,
          error: Int? = this.error,
          msg: String? = this.msg,
          object_id: String? = this.object_id,
          unknownFields: ByteString = this.unknownFields,
        ): LogRecord = LogRecord(time, type, value, error, msg, object_id, unknownFields)

        // Builder for LogRecord whose setters each store any value, null included.
        class Builder : Message.Builder<LogRecord, Builder>() {
          @JvmField
          var time: Long? = null

          @JvmField
          var type: LogRecordType? = null

          @JvmField
          var value: Long? = null

          @JvmField
          var error: Int? = null

          @JvmField
          var msg: String? = null

          @JvmField
          var object_id: String? = null

          fun time(time: Long?): Builder {
            this.time = time
            return this
          }

          fun type(type: LogRecordType?): Builder {
            this.type = type
            return this
          }

          fun value(value: Long?): Builder {
            this.value = value
            return this
          }

          fun error(error: Int?): Builder {
            this.error = error
            return this
          }

          fun msg(msg: String?): Builder {
            this.msg = msg
            return this
          }

          fun object_id(object_id: String?): Builder {
            this.object_id = object_id
            return this
          }

          // Positional like copy, so its argument order must track the constructor's parameters.
          override fun build(): LogRecord = LogRecord(time, type, value, error, msg, object_id, buildUnknownFields())
        }

        // Adapter for LogRecord, called per element by the Logs adapter for tag 1.
        companion object {
          @JvmField
          val ADAPTER: ProtoAdapter<LogRecord> = object : ProtoAdapter<LogRecord>(
            FieldEncoding.LENGTH_DELIMITED, 
            LogRecord::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.Logs.LogRecord", 
            PROTO_2, 
            null
          ) {
            // Running total. value.value is this record's UINT64 value field, read from the
            // adapter parameter that is also called value.
            override fun encodedSize(value: LogRecord): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.time)
              size += LogRecordType.ADAPTER.encodedSizeWithTag(2, value.type)
              size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.value)
              // error is INT32, so a negative code such as -1 costs 10 bytes plus the tag byte,
              // while 5 costs 1 byte plus the tag.
              size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.error)
              size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.msg)
              size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.object_id)
              return size
            }

            override fun encode(writer: ProtoWriter, value: LogRecord) {
              ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.time)
              LogRecordType.ADAPTER.encodeWithTag(writer, 2, value.type)
              ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.value)
              ProtoAdapter.INT32.encodeWithTag(writer, 4, value.error)
              ProtoAdapter.STRING.encodeWithTag(writer, 5, value.msg)
              ProtoAdapter.STRING.encodeWithTag(writer, 6, value.object_id)
              writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): LogRecord {
              var time: Long? = null
              var type: LogRecordType? = null
              var value: Long? = null
              var error: Int? = null
              var msg: String? = null
              var object_id: String? = null
              val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                  1 -> time = ProtoAdapter.UINT64.decode(reader)
                  // Example: a type of 108 is not in LogRecordType, so type stays null and 108
                  // goes into unknownFields under tag 2.
                  2 -> try {
                    type = LogRecordType.ADAPTER.decode(reader)
                  } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // Unknown enum values are kept as unknown fields.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                  }
                  3 -> value = ProtoAdapter.UINT64.decode(reader)
                  4 -> error = ProtoAdapter.INT32.decode(reader)
                  5 -> msg = ProtoAdapter.STRING.decode(reader)
                  6 -> object_id = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              return LogRecord(
                time = time,
                type = type,
                value = value,
                error = error,
                msg = msg,
                object_id = object_id,
                unknownFields = unknownFields
              )
            }

            // msg and object_id text are kept; only the unknown bytes, including any unmatched
            // type number, are removed.
            override fun redact(value: LogRecord): LogRecord = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L
        }

          // Log entry kinds whose numbers fall into separate runs: 0, 100 to 107, 1000 to 1016,
          // and 10000 to 10078. Numbers between runs, such as 108 or 1017, are not listed and map
          // to null.
          enum class LogRecordType(
            override val `value`: Int
          ) : WireEnum {
            DIL_UNKNOWN(0),

            DIL_ENTERING_IDP_SHOW_DIALOG_IDP_IN_IDPWRAPPER(100),

            DIL_ENTERING_IDP_SHOW_PROTECTION_DIALOG_IDP_IN_IDPWRAPPER(101),

            DIL_ENTERING_RPC_AAVM_SECAPI_SHOW_DIALOG_IN_IDPWRAPPER(102),

            DIL_SWITCH_PROCESSING_FROM_ENGINE_TO_SECAPI(103),

            DIL_SWITCH_PROCESSING_FROM_SECAPI_TO_ENGINE(104),

            DIL_USING_INTERACTIVE_MODE_IN_TASK(105),

            DIL_INTERACTIVE_SELECTED_ACTION_IN_TASK(106),

            DIL_GOING_TO_ACTION_IN_TASK(107),

            DIL_SELECTED_ACTION_FOR_IDP_IN_IDPWRAPPER(1000),

            DIL_SELECTED_ACTION_FOR_FS_IN_IDPWRAPPER(1001),

            DIL_SELECTED_ACTION_FOR_CHEST_IN_IDPWRAPPER(1002),

            DIL_CUSTODY_RESOLVED_NO_ACTION_IN_IDPWRAPPER(1003),

            DIL_PROCESS_ACTION_CHANGE_GOING_TO_ACTION_IN_IDPWRAPPER(1004),

            DIL_ON_ACTION_FINISHED_IN_IDPWRAPPER(1005),

            DIL_REPORT_ONLY_AMSI_ACTION_IN_TASK(1006),

            DIL_REPORT_ONLY_ACTION_IN_TASK(1007),

            DIL_FORCED_SKIP_ACTION_IN_TASK(1008),

            DIL_SWITCHED_TO_POSTPROCESS_IN_TASK(1009),

            DIL_IGNORE_ACTION_IN_TASK(1010),

            DIL_NONE_ACTION_IN_TASK(1011),

            DIL_FORCE_SUCCESS_DUE_LAST_PATH_MATCH_IN_TASK(1012),

            DIL_LOCATED_ON_VIRTUAL_DISC(1013),

            DIL_REBOOT_REQUESTED_BY_ERROR_CODE(1014),

            DIL_REBOOT_REQUESTED_BY_STATE(1015),

            DIL_REBOOT_REQUESTED_ON_NONREBOOTED_DEVICE(1016),

            DIL_UNKNOWN_NEW_DETECTION_IN_IDPWRAPPER(10000),

            DIL_UNKNOWN_NEW_DETECTION_LEAD_SOURCE_IN_IDPWRAPPER(10001),

            DIL_AAVM_IDP_SHOW_DIALOG_FAILED_IN_IDPWRAPPER(10002),

            DIL_IDP_GET_DETECTION_INFO_FROM_DETECTION_ENUM_FAILED_IN_IDPWRAPPER(10003),

            DIL_IDP_SHOW_PROTECTION_DIALOG_RPC_FAILED_IN_IDPWRAPPER(10004),

            DIL_IDP_SHOW_PROTECTION_DIALOG_NO_TARGET_IN_IDPWRAPPER(10005),

            DIL_IDP_SHOW_PROTECTION_DIALOG_ENUM_FAILED_IN_IDPWRAPPER(10006),

            DIL_AAVM_INFO_MESSAGE_WINDOW_THREAD_FAILED_IN_IDPWRAPPER(10007),

            DIL_CANNOT_OBTAIN_DETECTION_FOR_ACTION_CHANGE_IN_IDPWRAPPER(10008),

            DIL_ON_ACTION_CHANGE_FINISHED_FAILED_IN_IDPWRAPPER(10009),

            DIL_PROCESS_ACTION_CHANGE_FAILED_IN_IDPWRAPPER(10010),

            DIL_DELETE_FILE_FAILED_IN_ENGINE(10011),

            DIL_MOVE_FILE_FAILED_IN_ENGINE(10012),

            DIL_REPAIR_FILE_FAILED_IN_ENGINE(10013),

            DIL_OBJECT_PROCESSING_FAILED_IN_SECAPI(10014),

            DIL_CANNOT_SWITCH_TO_SECAPI_DUE_INVALID_ARGUMENTS_IN_ENGINE(10015),

            DIL_CANNOT_CONSTRUCT_PATH_FOR_SECAPI_IN_ENGINE(10016),

            DIL_OBJECT_FOR_SECAPI_NOT_FOUND_IN_DETECTION_IN_ENGINE(10017),

            DIL_NO_OBJECT_TO_APPEND_TO_DETECTION_IN_ENGINE(10018),

            DIL_NO_INTERFACE_FOR_OBJECT_CREATION_IN_ENGINE(10019),

            DIL_CANNOT_ALLOCATE_NEW_DETECTION_IN_ENGINE(10020),

            DIL_CANNOT_SET_ACTIONS_IN_NEW_DETECTION_IN_ENGINE(10021),

            DIL_CANNOT_SET_FLAGS_IN_NEW_DETECTION_IN_ENGINE(10022),

            DIL_CANNOT_SET_TIME_IN_NEW_DETECTION_IN_ENGINE(10023),

            DIL_CANNOT_SET_REASON_IN_NEW_DETECTION_IN_ENGINE(10024),

            DIL_CANNOT_SET_STATE_IN_NEW_DETECTION_IN_ENGINE(10025),

            DIL_CANNOT_GET_UID_FROM_OLD_DETECTION_IN_ENGINE(10026),

            DIL_CANNOT_SET_UID_IN_NEW_DETECTION_IN_ENGINE(10027),

            DIL_CANNOT_CREATE_EMPTY_OBJECT_IN_NEW_DETECTION_IN_ENGINE(10028),

            DIL_CANNOT_SET_OBJECT_TYPE_IN_ENGINE(10029),

            DIL_CANNOT_SET_OBJECT_NAME_IN_ENGINE(10030),

            DIL_CANNOT_GENERATE_OBJECT_ID_IN_ENGINE(10031),

            DIL_CANNOT_SET_OBJECT_STATE_IN_ENGINE(10032),

            DIL_CANNOT_GET_LEAD_OBJECT_IN_ENGINE(10033),

            DIL_CANNOT_SETUP_LEAD_OBJECT_IN_ENGINE(10034),

            DIL_CANNOT_GET_LEAD_OBJECT_SEVERITY_IN_ENGINE(10035),

            DIL_CANNOT_SET_OBJECT_SEVERITY_IN_ENGINE(10036),

            DIL_CANNOT_SET_OBJECT_ENGINE_ID_IN_ENGINE(10037),

            DIL_CANNOT_GET_LEAD_OBJECT_SOURCE_IN_ENGINE(10038),

            DIL_CANNOT_SET_OBJECT_SOURCE_IN_ENGINE(10039),

            DIL_CANNOT_SET_OBJECT_FLAGS_IN_ENGINE(10040),

            DIL_DO_NOT_APPEND_OBJECT_IN_ENGINE(10041),

            DIL_ADD_NEW_OBJECT_TO_NEW_DETECTION_FAILED_IN_ENGINE(10042),

            DIL_ADD_NEW_OBJECT_TO_DETECTION_AS_LEAD_FAILED_IN_ENGINE(10043),

            DIL_SET_NEW_LEAD_OBJECT_IN_DETECTION_FAILED_IN_ENGINE(10044),

            DIL_CANNOT_ADD_NEW_OBJECT_TO_NEW_DETECTION_TO_POSITION_IN_ENGINE(10045),

            DIL_CANNOT_ADD_NEW_OBJECT_TO_DETECTION_AS_CHILD_IN_ENGINE(10046),

            DIL_CANNOT_ADD_NEW_OBJECT_TO_DETECTION_AS_NEXT_IN_ENGINE(10047),

            DIL_CANNOT_ADD_NEW_OBJECT_TO_DETECTION_TO_POSITION_IN_ENGINE(10048),

            DIL_PREPARE_DETECTION_OBJECT_GENERIC_ERROR_IN_ENGINE(10049),

            DIL_INVALID_ACTION_FOR_OBJECT_IN_ENGINE(10050),

            DIL_REPORT_NEW_DETECTION_FOR_OBJECT_FAILED_IN_ENGINE(10051),

            DIL_OBJECT_ACTION_FAILED_IN_ENGINE(10052),

            DIL_INVALID_ARGS_FOR_SECAPI_INIT_IN_ENGINE(10053),

            DIL_NO_INTERFACE_FOR_REG_VAL_CREATION_IN_ENGINE(10054),

            DIL_REG_VAL_STREAM_CREATION_FAILED_IN_ENGINE(10055),

            DIL_NO_INTERFACE_FOR_REG_VAL_REPLACE_IN_ENGINE(10056),

            DIL_REG_VAL_STREAM_CREATION_FOR_REPLACE_FAILED_IN_ENGINE(10057),

            DIL_GENERAL_CRASH_IN_TASK(10058),

            DIL_ERROR_USER_CANCELED_IN_TASK(10059),

            DIL_NO_INTERACTIVE_IN_INTERACTIVE_IN_TASK(10060),

            DIL_SELECT_SECAPI_ACTION_FAILED_IN_TASK(10061),

            DIL_NO_INTERACTIVE_IMPLEMENTATION_IN_TASK(10062),

            DIL_SELECT_INTERACTIVE_ACTION_FAILED_IN_TASK(10063),

            DIL_NOT_ENOUGH_MEMORY_IN_TASK(10064),

            DIL_PREPARE_SECPAI_TO_ACTION_FAILED_IN_TASK(10065),

            DIL_UNKNOWN_ACTION_IN_TASK(10066),

            DIL_ACTION_PROCESSING_FAILED_IN_TASK(10067),

            DIL_IMPERSONATION_OF_ACTION_FAILED_IN_TASK(10068),

            DIL_ERROR_ON_ACTION_FINISHED_IN_IDPWRAPPER(10069),

            DIL_NO_INTERFACE_FOR_STREAM_CREATION_IN_ENGINE(10070),

            DIL_CANNOT_CREATE_STREAM_IN_ENGINE(10071),

            DIL_INVALID_PATH_FOR_PARSING_IN_ENGINE(10072),

            DIL_CANNOT_RELEASE_STREAM_IN_ENGINE(10073),

            DIL_MARK_OBJECT_FAILED_IN_TASK(10074),

            DIL_POSTPONED_CHECK_FAILED_IN_TASK(10075),

            DIL_ON_ACTION_POSTPONE_FINISHED_FAILED_IN_IDPWRAPPER(10076),

            DIL_CANNOT_OBTAIN_DETECTION_FOR_ACTION_POSTPONED_IN_IDPWRAPPER(10077),

            DIL_CANNOT_OBTAIN_DETECTION_FOR_ACTION_RESUME_IN_IDPWRAPPER(10078),
            ;

            companion object {
              @JvmField
              val ADAPTER: ProtoAdapter<LogRecordType> = object : EnumAdapter<LogRecordType>(
                LogRecordType::class,
                Syntax.PROTO_2,
                DIL_UNKNOWN
              ) {
                // Delegates to fromValue below, which scans the entries instead of using a when
                // table.
                override fun fromValue(`value`: Int): LogRecordType? = LogRecordType.fromValue(value)
              }

              /**
               * Scans values() in declaration order and returns the first entry whose value
               * matches. values() builds a new array on each call, and an unmatched number is
               * checked against every entry before null is returned. The numbers are unique, so
               * the first match is the only one.
               */
              @JvmStatic
              fun fromValue(`value`: Int): LogRecordType? = values().firstOrNull { it.value == value }
            }
          }
      }

      /**
       * Builder for Logs. log_records starts empty and is copied when build calls the constructor.
       */
      class Builder : Message.Builder<Logs, Builder>() {
        @JvmField
        var log_records: List<LogRecord> = emptyList()

        @JvmField
        var log_flags: Int? = null

        fun log_records(log_records: List<LogRecord>): Builder {
          checkElementsNotNull(log_records)
          this.log_records = log_records
          return this
        }

        fun log_flags(log_flags: Int?): Builder {
          this.log_flags = log_flags
          return this
        }

        /**
         * Positional but type-distinct arguments: a List, an Int? and a ByteString, so they cannot
         * be passed in the wrong order.
         */
        override fun build(): Logs = Logs(log_records, log_flags, buildUnknownFields())
      }

      /**
       * Adapter for Logs, called by the root adapter for tag 4.
       */
      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Logs> = object : ProtoAdapter<Logs>(
          FieldEncoding.LENGTH_DELIMITED, 
          Logs::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.secapi.RemovalSubmitRecord.Logs", 
          PROTO_2, 
          null
        ) {
          // Adds one tag, one length prefix and the body for each log record, plus the log_flags
          // varint and the unknown bytes.
          override fun encodedSize(value: Logs): Int {
            var size = value.unknownFields.size
            size += LogRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.log_records)
            size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.log_flags)
            return size
          }

          override fun encode(writer: ProtoWriter, value: Logs) {
            LogRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.log_records)
            ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.log_flags)
            writer.writeBytes(value.unknownFields)
          }

          // Each tag-1 field appends a LogRecord in wire order, and a second log_flags replaces
          // the first.
          override fun decode(reader: ProtoReader): Logs {
            val log_records = mutableListOf<LogRecord>()
            var log_flags: Int? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> log_records.add(LogRecord.ADAPTER.decode(reader))
                2 -> log_flags = ProtoAdapter.UINT32.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Logs(
              log_records = log_records,
              log_flags = log_flags,
              unknownFields = unknownFields
            )
          }

          // Redacts each log record through LogRecord.ADAPTER and drops unknown bytes; log_flags
          // is kept.
          override fun redact(value: Logs): Logs = value.copy(
            log_records = value.log_records.redactElements(LogRecord.ADAPTER),
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }
}
