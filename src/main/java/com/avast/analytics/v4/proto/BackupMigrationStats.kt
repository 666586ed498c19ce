/*
 * Defines a proto2 analytics message about a backup migration, with seventeen optional fields plus
 * any unrecognized bytes, and the Wire adapter that turns it into protobuf bytes and back.
 * Decoding reads tags into local variables and then builds an immutable instance, keeping tags it
 * does not know as raw unknown bytes. Encoding writes the known fields in ascending tag order and
 * then appends those raw bytes unchanged, so a message that is decoded and encoded again keeps
 * fields it did not understand. The size calculation and the encoder must cover the same fields
 * with the same tags. The Builder, newBuilder and copy all pass the same eighteen values, unknown
 * bytes included, between mutable and immutable forms.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Immutable message in which every field is nullable and null means the field is absent on the
 * wire. UINT32 fields are held in a signed Kotlin Int, so an unsigned wire value above 2147483647
 * shows up here as a negative number, and the UINT64 event_duration has the same limit against
 * Long. Each id string and its matching count are separate fields, and no code in this class
 * checks that they agree.
 */
class BackupMigrationStats (
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val migration_type: Int? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val input_ids: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val primary_id: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val secondary_ids: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val migration_state: Int? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val error_code: Int? = null,
    @field:WireField(tag = 7, adapter = "com.avast.analytics.v4.proto.BackupUsageStats#ADAPTER")
    @JvmField
    val usage: BackupUsageStats? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val input_local_ids_count: Int? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val input_cloud_ids_count: Int? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val input_removable_ids_count: Int? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val input_local_ids: String? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val input_cloud_ids: String? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val input_removable_ids: String? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val error_description: String? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val input_network_ids: String? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val input_network_ids_count: Int? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#UINT64")
    @JvmField
    val event_duration: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupMigrationStats, BackupMigrationStats.Builder>(ADAPTER, unknownFields) {


    // Holds the adapter that serializes this message and the serialization id used for Java
    // serialization.
    companion object {

        /**
         * The adapter is LENGTH_DELIMITED because an embedded message is written as a length
         * prefix followed by its bytes. The type URL string identifies the message when it is
         * packed inside a google.protobuf.Any. The Message constructor receives this adapter, and
         * other messages' WireField annotations can reach it by its field name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BackupMigrationStats> = object : ProtoAdapter<BackupMigrationStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            BackupMigrationStats::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.BackupMigrationStats", 
            Syntax.PROTO_2, 
            null
        ) {
            // Returns the exact byte count that encode will write. encodedSizeWithTag returns 0
            // for a null value, so absent fields cost nothing. For example, migration_type = 5
            // costs 2 bytes: one key byte for tag 1 as a varint, plus one varint byte for 5.
            // input_ids = "ab" costs 4 bytes: key, length and two characters. If this sum and
            // encode disagree, any length prefix written for this message as a nested field will
            // be wrong.
            override fun encodedSize(value: BackupMigrationStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.migration_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.input_ids)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.primary_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.secondary_ids)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.migration_state)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(6, value.error_code)
                // Delegates to the nested adapter, and that count includes the nested message's
                // own length prefix as well as its key.
                size += BackupUsageStats.ADAPTER.encodedSizeWithTag(7, value.usage)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.input_local_ids_count)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.input_cloud_ids_count)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.input_removable_ids_count)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.input_local_ids)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.input_cloud_ids)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.input_removable_ids)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.error_description)
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.input_network_ids)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.input_network_ids_count)
                // UINT64 is a varint, so a large duration can take up to ten bytes plus the key.
                size += ProtoAdapter.UINT64.encodedSizeWithTag(17, value.event_duration)
                return size
            }

            // Writes each non-null field with its tag, in ascending order from 1 to 17, and skips
            // null fields. The field list and tags here must match encodedSize and decode one for
            // one.
            override fun encode(writer: ProtoWriter, value: BackupMigrationStats) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.migration_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.input_ids)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.primary_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.secondary_ids)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.migration_state)
                ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.error_code)
                BackupUsageStats.ADAPTER.encodeWithTag(writer, 7, value.usage)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.input_local_ids_count)
                ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.input_cloud_ids_count)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.input_removable_ids_count)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.input_local_ids)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.input_cloud_ids)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.input_removable_ids)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.error_description)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.input_network_ids)
                ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.input_network_ids_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.event_duration)
                // Unknown bytes already contain their own tags and lengths, so they are copied
                // as-is. They always land after the known fields, whatever their position in the
                // input.
                writer.writeBytes(value.unknownFields)
            }

            // Decodes one message: each field starts as null and is set only if its tag appears.
            // If a tag occurs more than once, the later value replaces the earlier one, and that
            // holds for the nested usage message too, because it is assigned and not merged.
            override fun decode(reader: ProtoReader): BackupMigrationStats {
                var migration_type: Int? = null
                var input_ids: String? = null
                var primary_id: String? = null
                var secondary_ids: String? = null
                var migration_state: Int? = null
                var error_code: Int? = null
                var usage: BackupUsageStats? = null
                var input_local_ids_count: Int? = null
                var input_cloud_ids_count: Int? = null
                var input_removable_ids_count: Int? = null
                var input_local_ids: String? = null
                var input_cloud_ids: String? = null
                var input_removable_ids: String? = null
                var error_description: String? = null
                var input_network_ids: String? = null
                var input_network_ids_count: Int? = null
                var event_duration: Long? = null
                // The token marks where this message starts. It must be handed back to
                // endMessageAndGetUnknownFields after the loop so that the reader can close this
                // message's bounds and return the unknown bytes it gathered.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the reader reaches the end of this message. Any tag
                    // other than 1 to 17 goes to readUnknownField, which skips it and keeps it for
                    // the unknown fields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> migration_type = ProtoAdapter.UINT32.decode(reader)
                        2 -> input_ids = ProtoAdapter.STRING.decode(reader)
                        3 -> primary_id = ProtoAdapter.STRING.decode(reader)
                        4 -> secondary_ids = ProtoAdapter.STRING.decode(reader)
                        5 -> migration_state = ProtoAdapter.UINT32.decode(reader)
                        6 -> error_code = ProtoAdapter.UINT32.decode(reader)
                        // Reads a length-delimited nested message through its own adapter, which
                        // consumes only that message's bytes.
                        7 -> usage = BackupUsageStats.ADAPTER.decode(reader)
                        8 -> input_local_ids_count = ProtoAdapter.UINT32.decode(reader)
                        9 -> input_cloud_ids_count = ProtoAdapter.UINT32.decode(reader)
                        10 -> input_removable_ids_count = ProtoAdapter.UINT32.decode(reader)
                        11 -> input_local_ids = ProtoAdapter.STRING.decode(reader)
                        12 -> input_cloud_ids = ProtoAdapter.STRING.decode(reader)
                        13 -> input_removable_ids = ProtoAdapter.STRING.decode(reader)
                        14 -> error_description = ProtoAdapter.STRING.decode(reader)
                        15 -> input_network_ids = ProtoAdapter.STRING.decode(reader)
                        16 -> input_network_ids_count = ProtoAdapter.UINT32.decode(reader)
                        // Tag 17 is decoded as UINT64 into a Long. A wire type that does not match
                        // the adapter makes the reader fail and not skip the field.
                        17 -> event_duration = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // No field is required, so a message with no known tags still decodes, into an
                // instance with every field null.
                return BackupMigrationStats(
                    migration_type = migration_type,
                    input_ids = input_ids,
                    primary_id = primary_id,
                    secondary_ids = secondary_ids,
                    migration_state = migration_state,
                    error_code = error_code,
                    usage = usage,
                    input_local_ids_count = input_local_ids_count,
                    input_cloud_ids_count = input_cloud_ids_count,
                    input_removable_ids_count = input_removable_ids_count,
                    input_local_ids = input_local_ids,
                    input_cloud_ids = input_cloud_ids,
                    input_removable_ids = input_removable_ids,
                    error_description = error_description,
                    input_network_ids = input_network_ids,
                    input_network_ids_count = input_network_ids_count,
                    event_duration = event_duration,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Produces a copy safe to log by clearing the unknown bytes and redacting the nested
            // usage message through its own adapter. Every scalar and string field is kept
            // unchanged, because none of them is marked for redaction here.
            override fun redact(value: BackupMigrationStats): BackupMigrationStats = value.copy(
                usage = value.usage?.let(BackupUsageStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A constant 0 keeps the Java-serialized form of this class stable as long as this value
         * stays the same.
         */
        private const val serialVersionUID: Long = 0L
    }

    // Copies every field and the unknown bytes into a new Builder. Changes made to the builder
    // afterwards do not alter this instance.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.migration_type = migration_type
        builder.input_ids = input_ids
        builder.primary_id = primary_id
        builder.secondary_ids = secondary_ids
        builder.migration_state = migration_state
        builder.error_code = error_code
        builder.usage = usage
        builder.input_local_ids_count = input_local_ids_count
        builder.input_cloud_ids_count = input_cloud_ids_count
        builder.input_removable_ids_count = input_removable_ids_count
        builder.input_local_ids = input_local_ids
        builder.input_cloud_ids = input_cloud_ids
        builder.input_removable_ids = input_removable_ids
        builder.error_description = error_description
        builder.input_network_ids = input_network_ids
        builder.input_network_ids_count = input_network_ids_count
        builder.event_duration = event_duration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two instances are equal only if their unknown bytes and all seventeen fields match. Messages
    // that agree on every known field but carry different unrecognized bytes are therefore not
    // equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackupMigrationStats) return false
        if (unknownFields != other.unknownFields) return false
        if (migration_type != other.migration_type) return false
        if (input_ids != other.input_ids) return false
        if (primary_id != other.primary_id) return false
        if (secondary_ids != other.secondary_ids) return false
        if (migration_state != other.migration_state) return false
        if (error_code != other.error_code) return false
        // Compares the nested message by its own equals, so equality also depends on that
        // message's unknown bytes.
        if (usage != other.usage) return false
        if (input_local_ids_count != other.input_local_ids_count) return false
        if (input_cloud_ids_count != other.input_cloud_ids_count) return false
        if (input_removable_ids_count != other.input_removable_ids_count) return false
        if (input_local_ids != other.input_local_ids) return false
        if (input_cloud_ids != other.input_cloud_ids) return false
        if (input_removable_ids != other.input_removable_ids) return false
        if (error_description != other.error_description) return false
        if (input_network_ids != other.input_network_ids) return false
        if (input_network_ids_count != other.input_network_ids_count) return false
        if (event_duration != other.event_duration) return false
        return true
    }

    // Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
    // that really comes out as 0 is recomputed on each call. Each step multiplies by 37 and adds
    // the next field's hash, with a null field adding 0. For example, a running value r followed
    // by migration_type = 1 gives r * 37 + 1. Because of this, the order of the fields affects the
    // result.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (migration_type?.hashCode() ?: 0)
            result = result * 37 + (input_ids?.hashCode() ?: 0)
            result = result * 37 + (primary_id?.hashCode() ?: 0)
            result = result * 37 + (secondary_ids?.hashCode() ?: 0)
            result = result * 37 + (migration_state?.hashCode() ?: 0)
            result = result * 37 + (error_code?.hashCode() ?: 0)
            result = result * 37 + (usage?.hashCode() ?: 0)
            result = result * 37 + (input_local_ids_count?.hashCode() ?: 0)
            result = result * 37 + (input_cloud_ids_count?.hashCode() ?: 0)
            result = result * 37 + (input_removable_ids_count?.hashCode() ?: 0)
            result = result * 37 + (input_local_ids?.hashCode() ?: 0)
            result = result * 37 + (input_cloud_ids?.hashCode() ?: 0)
            result = result * 37 + (input_removable_ids?.hashCode() ?: 0)
            result = result * 37 + (error_description?.hashCode() ?: 0)
            result = result * 37 + (input_network_ids?.hashCode() ?: 0)
            result = result * 37 + (input_network_ids_count?.hashCode() ?: 0)
            result = result * 37 + (event_duration?.hashCode() ?: 0)
            // Stores the result so that later calls skip the recomputation. This is sound only
            // because every field is immutable.
            super.hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order, and passes string values through sanitize
    // before printing. For instance, an instance with only migration_type = 2 and error_code = 7
    // prints BackupMigrationStats{migration_type=2, error_code=7}, and an instance with no fields
    // set prints BackupMigrationStats{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (migration_type != null) result += """migration_type=$migration_type"""
        if (input_ids != null) result += """input_ids=${sanitize(input_ids)}"""
        if (primary_id != null) result += """primary_id=${sanitize(primary_id)}"""
        if (secondary_ids != null) result += """secondary_ids=${sanitize(secondary_ids)}"""
        if (migration_state != null) result += """migration_state=$migration_state"""
        if (error_code != null) result += """error_code=$error_code"""
        if (usage != null) result += """usage=$usage"""
        if (input_local_ids_count != null) result += """input_local_ids_count=$input_local_ids_count"""
        if (input_cloud_ids_count != null) result += """input_cloud_ids_count=$input_cloud_ids_count"""
        if (input_removable_ids_count != null) result += """input_removable_ids_count=$input_removable_ids_count"""
        if (input_local_ids != null) result += """input_local_ids=${sanitize(input_local_ids)}"""
        if (input_cloud_ids != null) result += """input_cloud_ids=${sanitize(input_cloud_ids)}"""
        if (input_removable_ids != null) result += """input_removable_ids=${sanitize(input_removable_ids)}"""
        if (error_description != null) result += """error_description=${sanitize(error_description)}"""
        if (input_network_ids != null) result += """input_network_ids=${sanitize(input_network_ids)}"""
        if (input_network_ids_count != null) result += """input_network_ids_count=$input_network_ids_count"""
        if (event_duration != null) result += """event_duration=$event_duration"""
        return result.joinToString(prefix = "BackupMigrationStats{", separator = ", ", postfix = "}")
    }

    // Returns a new instance where each argument defaults to the current value, so only the named
    // arguments change. The constructor call inside passes arguments by position, so its order
    // must follow the constructor's parameter order exactly. Many neighbouring parameters share
    // the type String? or Int?, so a mismatch would compile and silently move values into the
    // wrong fields.
    fun copy(
        migration_type: Int? = this.migration_type,
        input_ids: String? = this.input_ids,
        primary_id: String? = this.primary_id,
        secondary_ids: String? = this.secondary_ids,
        migration_state: Int? = this.migration_state,
        error_code: Int? = this.error_code,
        usage: BackupUsageStats? = this.usage,
        input_local_ids_count: Int? = this.input_local_ids_count,
        input_cloud_ids_count: Int? = this.input_cloud_ids_count,
        input_removable_ids_count: Int? = this.input_removable_ids_count,
        input_local_ids: String? = this.input_local_ids,
        input_cloud_ids: String? = this.input_cloud_ids,
        input_removable_ids: String? = this.input_removable_ids,
        error_description: String? = this.error_description,
        input_network_ids: String? = this.input_network_ids,
        input_network_ids_count: Int? = this.input_network_ids_count,
        event_duration: Long? = this.event_duration,
        unknownFields: ByteString = this.unknownFields
    ): BackupMigrationStats = BackupMigrationStats(migration_type, input_ids, primary_id, secondary_ids,
        migration_state, error_code, usage, input_local_ids_count, input_cloud_ids_count, input_removable_ids_count,
        input_local_ids, input_cloud_ids, input_removable_ids, error_description, input_network_ids,
        input_network_ids_count, event_duration, unknownFields)

    // Mutable counterpart of the message. Fields can be set directly, as public JVM fields, or
    // through the chaining setters. Nothing is validated, so any combination, including all null,
    // builds.
    class Builder : Message.Builder<BackupMigrationStats, Builder>() {
        // Each builder field starts null, meaning absent, and maps to the message field with the
        // same name.
        @JvmField
        var migration_type: Int? = null

        @JvmField
        var input_ids: String? = null

        @JvmField
        var primary_id: String? = null

        @JvmField
        var secondary_ids: String? = null

        @JvmField
        var migration_state: Int? = null

        @JvmField
        var error_code: Int? = null

        // Holds a reference to an immutable nested message, so setting it does not copy the value.
        @JvmField
        var usage: BackupUsageStats? = null

        @JvmField
        var input_local_ids_count: Int? = null

        @JvmField
        var input_cloud_ids_count: Int? = null

        @JvmField
        var input_removable_ids_count: Int? = null

        @JvmField
        var input_local_ids: String? = null

        @JvmField
        var input_cloud_ids: String? = null

        @JvmField
        var input_removable_ids: String? = null

        @JvmField
        var error_description: String? = null

        @JvmField
        var input_network_ids: String? = null

        @JvmField
        var input_network_ids_count: Int? = null

        // Mirrors the UINT64 tag 17 and so has the same signed Long range as the message field.
        @JvmField
        var event_duration: Long? = null

        // Each setter assigns its argument and returns the same builder so calls can be chained.
        // Passing null clears the field, so it is left out when encoded.
        fun migration_type(migration_type: Int?): Builder {
            this.migration_type = migration_type
            return this
        }

        fun input_ids(input_ids: String?): Builder {
            this.input_ids = input_ids
            return this
        }

        fun primary_id(primary_id: String?): Builder {
            this.primary_id = primary_id
            return this
        }

        fun secondary_ids(secondary_ids: String?): Builder {
            this.secondary_ids = secondary_ids
            return this
        }

        fun migration_state(migration_state: Int?): Builder {
            this.migration_state = migration_state
            return this
        }

        fun error_code(error_code: Int?): Builder {
            this.error_code = error_code
            return this
        }

        // Replaces any nested usage message already set instead of merging into it.
        fun usage(usage: BackupUsageStats?): Builder {
            this.usage = usage
            return this
        }

        fun input_local_ids_count(input_local_ids_count: Int?): Builder {
            this.input_local_ids_count = input_local_ids_count
            return this
        }

        fun input_cloud_ids_count(input_cloud_ids_count: Int?): Builder {
            this.input_cloud_ids_count = input_cloud_ids_count
            return this
        }

        fun input_removable_ids_count(input_removable_ids_count: Int?): Builder {
            this.input_removable_ids_count = input_removable_ids_count
            return this
        }

        fun input_local_ids(input_local_ids: String?): Builder {
            this.input_local_ids = input_local_ids
            return this
        }

        fun input_cloud_ids(input_cloud_ids: String?): Builder {
            this.input_cloud_ids = input_cloud_ids
            return this
        }

        fun input_removable_ids(input_removable_ids: String?): Builder {
            this.input_removable_ids = input_removable_ids
            return this
        }

        fun error_description(error_description: String?): Builder {
            this.error_description = error_description
            return this
        }

        fun input_network_ids(input_network_ids: String?): Builder {
            this.input_network_ids = input_network_ids
            return this
        }

        fun input_network_ids_count(input_network_ids_count: Int?): Builder {
            this.input_network_ids_count = input_network_ids_count
            return this
        }

        fun event_duration(event_duration: Long?): Builder {
            this.event_duration = event_duration
            return this
        }

        // Creates an immutable snapshot of the current builder values. The unknown bytes come from
        // buildUnknownFields, which includes anything added through addUnknownFields, as
        // newBuilder does. The builder stays usable afterwards, and later changes to it do not
        // affect instances it has already built.
        override fun build(): BackupMigrationStats = BackupMigrationStats(
            migration_type = migration_type,
            input_ids = input_ids,
            primary_id = primary_id,
            secondary_ids = secondary_ids,
            migration_state = migration_state,
            error_code = error_code,
            usage = usage,
            input_local_ids_count = input_local_ids_count,
            input_cloud_ids_count = input_cloud_ids_count,
            input_removable_ids_count = input_removable_ids_count,
            input_local_ids = input_local_ids,
            input_cloud_ids = input_cloud_ids,
            input_removable_ids = input_removable_ids,
            error_description = error_description,
            input_network_ids = input_network_ids,
            input_network_ids_count = input_network_ids_count,
            event_duration = event_duration,
            unknownFields = buildUnknownFields()
        )
    }
}
