/*
 * Defines a protobuf message with fourteen optional fields: counts, sizes, flags, two strings and
 * a nested BackupUsageStats. It also defines its mutable Builder and the ProtoAdapter that
 * serializes it. ADAPTER.encode writes the non-null fields in tag order and then appends any
 * preserved unknown bytes. ADAPTER.decode reverses this and gathers unlisted tags into
 * unknownFields. newBuilder and Builder.build move every field in both directions, copy does the
 * same through named arguments, and equals, hashCode and toString each walk the fields, so adding
 * a field means updating all of these along with encodedSize, encode and decode.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, which means absent: the adapter writes nothing for
 * a null field, and decode leaves a field null when its tag never appears. The wire tags are 1 and
 * 5 through 17. Tags 2, 3 and 4 have no field here, so input that carries them keeps those bytes
 * in unknownFields. The UINT32 and UINT64 fields are held in signed Int and Long, so a uint64 of
 * 2^63 reads back as Long.MIN_VALUE.
 */
class BackupDeleteStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val result: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.BackupUsageStats#ADAPTER"
    )
    @JvmField
    val usage: BackupUsageStats? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val remote_files_targetted: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val cloud_success_count: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val cloud_failed_count: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val local_success_count: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val local_failed_count: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val bytes_freed: Long? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val local_file_cleanup: Boolean? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val local_cleanedup_file_paths: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val total_local_space: Long? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val used_local_space: Long? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val error_description: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val event_duration: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupDeleteStats,
        BackupDeleteStats.Builder>(ADAPTER, unknownFields) {
    // Seeds a fresh Builder with every field of this message, so calling build() on it without
    // changes yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.result = result
        builder.usage = usage
        builder.remote_files_targetted = remote_files_targetted
        builder.cloud_success_count = cloud_success_count
        builder.cloud_failed_count = cloud_failed_count
        builder.local_success_count = local_success_count
        builder.local_failed_count = local_failed_count
        builder.bytes_freed = bytes_freed
        builder.local_file_cleanup = local_file_cleanup
        builder.local_cleanedup_file_paths = local_cleanedup_file_paths
        builder.total_local_space = total_local_space
        builder.used_local_space = used_local_space
        builder.error_description = error_description
        builder.event_duration = event_duration
        // Carrying the unknown bytes over keeps unmodelled fields alive through a builder round
        // trip; without this line they would be lost on re-encode.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares field by field with Kotlin's != on nullable boxed values, so null equals only null
    // and 0L differs from null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackupDeleteStats) return false
        // Unknown bytes count too: two messages with identical known fields but different
        // unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (result != other.result) return false
        if (usage != other.usage) return false
        if (remote_files_targetted != other.remote_files_targetted) return false
        if (cloud_success_count != other.cloud_success_count) return false
        if (cloud_failed_count != other.cloud_failed_count) return false
        if (local_success_count != other.local_success_count) return false
        if (local_failed_count != other.local_failed_count) return false
        if (bytes_freed != other.bytes_freed) return false
        if (local_file_cleanup != other.local_file_cleanup) return false
        if (local_cleanedup_file_paths != other.local_cleanedup_file_paths) return false
        if (total_local_space != other.total_local_space) return false
        if (used_local_space != other.used_local_space) return false
        if (error_description != other.error_description) return false
        if (event_duration != other.event_duration) return false
        return true
    }

    // Caches the result in the inherited hashCode field and uses 0 as the not-yet-computed marker.
    // A hash that happens to come out as 0 is simply recomputed on every call, and that stays
    // consistent because the fields are all val.
    override fun hashCode(): Int {
        var result__ = hashCode
        if (result__ == 0) {
            result__ = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, or 0 for null, wrapping on Int
            // overflow. With unknownFields hashing to h and only result = 3 set, the value is
            // h·37^14 + 3·37^13 (mod 2^32), since each of the thirteen later null fields only
            // multiplies by 37.
            result__ = result__ * 37 + (result?.hashCode() ?: 0)
            result__ = result__ * 37 + (usage?.hashCode() ?: 0)
            result__ = result__ * 37 + (remote_files_targetted?.hashCode() ?: 0)
            result__ = result__ * 37 + (cloud_success_count?.hashCode() ?: 0)
            result__ = result__ * 37 + (cloud_failed_count?.hashCode() ?: 0)
            result__ = result__ * 37 + (local_success_count?.hashCode() ?: 0)
            result__ = result__ * 37 + (local_failed_count?.hashCode() ?: 0)
            result__ = result__ * 37 + (bytes_freed?.hashCode() ?: 0)
            result__ = result__ * 37 + (local_file_cleanup?.hashCode() ?: 0)
            result__ = result__ * 37 + (local_cleanedup_file_paths?.hashCode() ?: 0)
            result__ = result__ * 37 + (total_local_space?.hashCode() ?: 0)
            result__ = result__ * 37 + (used_local_space?.hashCode() ?: 0)
            result__ = result__ * 37 + (error_description?.hashCode() ?: 0)
            result__ = result__ * 37 + (event_duration?.hashCode() ?: 0)
            hashCode = result__
        }
        return result__
    }

    // Lists only non-null fields, in tag order, and never prints unknownFields. With result = 0
    // and bytes_freed = 10 set, the output is BackupDeleteStats{result=0, bytes_freed=10}; an
    // all-null message gives BackupDeleteStats{}.
    override fun toString(): String = mutableListOf<String>().apply {
        if (result != null) add("result=$result")
        if (usage != null) add("usage=$usage")
        if (remote_files_targetted != null) add("remote_files_targetted=$remote_files_targetted")
        if (cloud_success_count != null) add("cloud_success_count=$cloud_success_count")
        if (cloud_failed_count != null) add("cloud_failed_count=$cloud_failed_count")
        if (local_success_count != null) add("local_success_count=$local_success_count")
        if (local_failed_count != null) add("local_failed_count=$local_failed_count")
        if (bytes_freed != null) add("bytes_freed=$bytes_freed")
        if (local_file_cleanup != null) add("local_file_cleanup=$local_file_cleanup")
        if (local_cleanedup_file_paths != null)
            // The two string fields pass through sanitize before joining, while numbers, booleans
            // and the nested usage message are interpolated directly.
            add("local_cleanedup_file_paths=${sanitize(local_cleanedup_file_paths)}")
        if (total_local_space != null) add("total_local_space=$total_local_space")
        if (used_local_space != null) add("used_local_space=$used_local_space")
        if (error_description != null) add("error_description=${sanitize(error_description)}")
        if (event_duration != null) add("event_duration=$event_duration")
    }.joinToString(", ", "BackupDeleteStats{", "}")

    // Each parameter defaults to the current value, so copy(bytes_freed = 0) changes one field and
    // keeps the rest, including unknownFields. Passing null explicitly clears a field. redact in
    // ADAPTER relies on this to swap out just usage and the unknown bytes.
    fun copy(
        result: Int? = this.result,
        usage: BackupUsageStats? = this.usage,
        remote_files_targetted: Boolean? = this.remote_files_targetted,
        cloud_success_count: Long? = this.cloud_success_count,
        cloud_failed_count: Long? = this.cloud_failed_count,
        local_success_count: Long? = this.local_success_count,
        local_failed_count: Long? = this.local_failed_count,
        bytes_freed: Long? = this.bytes_freed,
        local_file_cleanup: Boolean? = this.local_file_cleanup,
        local_cleanedup_file_paths: String? = this.local_cleanedup_file_paths,
        total_local_space: Long? = this.total_local_space,
        used_local_space: Long? = this.used_local_space,
        error_description: String? = this.error_description,
        event_duration: Long? = this.event_duration,
        unknownFields: ByteString = this.unknownFields
    ): BackupDeleteStats = BackupDeleteStats(result, usage, remote_files_targetted, cloud_success_count,
            cloud_failed_count, local_success_count, local_failed_count, bytes_freed, local_file_cleanup,
            local_cleanedup_file_paths, total_local_space, used_local_space, error_description, event_duration,
            unknownFields)

    // Each constant carries its wire number in value (0 and 1), and the companion offers both an
    // adapter for encoding the enum and the reverse lookup fromValue.
    enum class DeleteTarget(
        override val value: Int
    ) : WireEnum {
        DELETE_CURRENT_MACHINE(0),
        DELETE_REMOTE_MACHINE(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DeleteTarget> = object : EnumAdapter<DeleteTarget>(
                DeleteTarget::class,
                Syntax.PROTO_2,
                DeleteTarget.DELETE_CURRENT_MACHINE
            ) {
                // Delegates the number-to-constant lookup to the companion fromValue, so the
                // adapter and Java callers share one mapping.
                override fun fromValue(value: Int): DeleteTarget? = DeleteTarget.fromValue(value)
            }

            /**
             * Returns null for any number other than 0 or 1, for example 2 or -1, rather than
             * throwing; callers must handle that null.
             */
            @JvmStatic
            fun fromValue(value: Int): DeleteTarget? = when (value) {
                0 -> DELETE_CURRENT_MACHINE
                1 -> DELETE_REMOTE_MACHINE
                else -> null
            }
        }
    }

    // Mutable counterpart of the message. Its fields are public through @JvmField, and each setter
    // returns this, so calls can be chained and finished with build(). Nothing is validated, and
    // any field left unset stays null in the built message.
    class Builder : Message.Builder<BackupDeleteStats, Builder>() {
        @JvmField
        var result: Int? = null

        @JvmField
        var usage: BackupUsageStats? = null

        @JvmField
        var remote_files_targetted: Boolean? = null

        @JvmField
        var cloud_success_count: Long? = null

        @JvmField
        var cloud_failed_count: Long? = null

        @JvmField
        var local_success_count: Long? = null

        @JvmField
        var local_failed_count: Long? = null

        @JvmField
        var bytes_freed: Long? = null

        @JvmField
        var local_file_cleanup: Boolean? = null

        @JvmField
        var local_cleanedup_file_paths: String? = null

        @JvmField
        var total_local_space: Long? = null

        @JvmField
        var used_local_space: Long? = null

        @JvmField
        var error_description: String? = null

        @JvmField
        var event_duration: Long? = null

        /**
         * Accepts null to clear the field; every setter below follows the same
         * assign-and-return-this pattern.
         */
        fun result(result: Int?): Builder {
            this.result = result
            return this
        }

        fun usage(usage: BackupUsageStats?): Builder {
            this.usage = usage
            return this
        }

        fun remote_files_targetted(remote_files_targetted: Boolean?): Builder {
            this.remote_files_targetted = remote_files_targetted
            return this
        }

        fun cloud_success_count(cloud_success_count: Long?): Builder {
            this.cloud_success_count = cloud_success_count
            return this
        }

        fun cloud_failed_count(cloud_failed_count: Long?): Builder {
            this.cloud_failed_count = cloud_failed_count
            return this
        }

        fun local_success_count(local_success_count: Long?): Builder {
            this.local_success_count = local_success_count
            return this
        }

        fun local_failed_count(local_failed_count: Long?): Builder {
            this.local_failed_count = local_failed_count
            return this
        }

        fun bytes_freed(bytes_freed: Long?): Builder {
            this.bytes_freed = bytes_freed
            return this
        }

        fun local_file_cleanup(local_file_cleanup: Boolean?): Builder {
            this.local_file_cleanup = local_file_cleanup
            return this
        }

        fun local_cleanedup_file_paths(local_cleanedup_file_paths: String?): Builder {
            this.local_cleanedup_file_paths = local_cleanedup_file_paths
            return this
        }

        fun total_local_space(total_local_space: Long?): Builder {
            this.total_local_space = total_local_space
            return this
        }

        fun used_local_space(used_local_space: Long?): Builder {
            this.used_local_space = used_local_space
            return this
        }

        fun error_description(error_description: String?): Builder {
            this.error_description = error_description
            return this
        }

        fun event_duration(event_duration: Long?): Builder {
            this.event_duration = event_duration
            return this
        }

        /**
         * Snapshots the current field values into a new immutable message, together with the
         * unknown bytes gathered through addUnknownFields. Later setter calls do not affect
         * messages already built.
         */
        override fun build(): BackupDeleteStats = BackupDeleteStats(result, usage, remote_files_targetted,
                cloud_success_count, cloud_failed_count, local_success_count, local_failed_count, bytes_freed,
                local_file_cleanup, local_cleanedup_file_paths, total_local_space, used_local_space, error_description,
                event_duration, buildUnknownFields())
    }

    companion object {
        /**
         * Fixed version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Single shared adapter, also passed to the Message base class. It is LENGTH_DELIMITED
         * because an embedded message is written as a length prefix followed by its bytes. The
         * type URL and PROTO_2 name the schema and its syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BackupDeleteStats> = object : ProtoAdapter<BackupDeleteStats>(
            FieldEncoding.LENGTH_DELIMITED,
            BackupDeleteStats::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.BackupDeleteStats",
            Syntax.PROTO_2,
            null
        ) {
            // Must add up exactly the bytes that encode writes, using the same adapter and tag for
            // each field, because an enclosing message writes this number as the length prefix. A
            // null field contributes 0. For example, result = 5 alone costs 2 bytes: one tag byte
            // for field 1 and one varint byte for 5.
            override fun encodedSize(value: BackupDeleteStats): Int = value.unknownFields.size +
                    ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) +
                    BackupUsageStats.ADAPTER.encodedSizeWithTag(5, value.usage) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(6, value.remote_files_targetted) +
                    ProtoAdapter.INT64.encodedSizeWithTag(7, value.cloud_success_count) +
                    ProtoAdapter.INT64.encodedSizeWithTag(8, value.cloud_failed_count) +
                    ProtoAdapter.INT64.encodedSizeWithTag(9, value.local_success_count) +
                    ProtoAdapter.INT64.encodedSizeWithTag(10, value.local_failed_count) +
                    ProtoAdapter.INT64.encodedSizeWithTag(11, value.bytes_freed) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(12, value.local_file_cleanup) +
                    ProtoAdapter.STRING.encodedSizeWithTag(13, value.local_cleanedup_file_paths) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(14, value.total_local_space) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(15, value.used_local_space) +
                    ProtoAdapter.STRING.encodedSizeWithTag(16, value.error_description) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(17, value.event_duration)

            // Writes the set fields in ascending tag order and skips nulls, using the same adapter
            // for each field as decode does. A negative INT64 count such as -1 is written as a
            // ten-byte varint.
            override fun encode(writer: ProtoWriter, value: BackupDeleteStats) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result)
                BackupUsageStats.ADAPTER.encodeWithTag(writer, 5, value.usage)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.remote_files_targetted)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.cloud_success_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.cloud_failed_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 9, value.local_success_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 10, value.local_failed_count)
                ProtoAdapter.INT64.encodeWithTag(writer, 11, value.bytes_freed)
                ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.local_file_cleanup)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.local_cleanedup_file_paths)
                ProtoAdapter.UINT64.encodeWithTag(writer, 14, value.total_local_space)
                ProtoAdapter.UINT64.encodeWithTag(writer, 15, value.used_local_space)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.error_description)
                ProtoAdapter.UINT64.encodeWithTag(writer, 17, value.event_duration)
                // Unknown bytes go last, exactly as read, so unmodelled fields survive a
                // decode-then-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at null and fills it only when its tag is read, so absent fields
            // stay null rather than taking zero defaults. If a tag repeats, the later value
            // overwrites the earlier one.
            override fun decode(reader: ProtoReader): BackupDeleteStats {
                var result: Int? = null
                var usage: BackupUsageStats? = null
                var remote_files_targetted: Boolean? = null
                var cloud_success_count: Long? = null
                var cloud_failed_count: Long? = null
                var local_success_count: Long? = null
                var local_failed_count: Long? = null
                var bytes_freed: Long? = null
                var local_file_cleanup: Boolean? = null
                var local_cleanedup_file_paths: String? = null
                var total_local_space: Long? = null
                var used_local_space: Long? = null
                var error_description: String? = null
                var event_duration: Long? = null
                // forEachTag loops over this message's tags and returns the raw bytes of every
                // field handed to readUnknownField; these become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> result = ProtoAdapter.UINT32.decode(reader)
                        // The nested message is decoded by BackupUsageStats' own adapter, which
                        // defines its fields.
                        5 -> usage = BackupUsageStats.ADAPTER.decode(reader)
                        6 -> remote_files_targetted = ProtoAdapter.BOOL.decode(reader)
                        7 -> cloud_success_count = ProtoAdapter.INT64.decode(reader)
                        8 -> cloud_failed_count = ProtoAdapter.INT64.decode(reader)
                        9 -> local_success_count = ProtoAdapter.INT64.decode(reader)
                        10 -> local_failed_count = ProtoAdapter.INT64.decode(reader)
                        11 -> bytes_freed = ProtoAdapter.INT64.decode(reader)
                        12 -> local_file_cleanup = ProtoAdapter.BOOL.decode(reader)
                        13 -> local_cleanedup_file_paths = ProtoAdapter.STRING.decode(reader)
                        // UINT64 values land in a signed Long, so any value at or above 2^63 comes
                        // out negative. The same holds for result, a UINT32 held in an Int, at
                        // 2^31 and above.
                        14 -> total_local_space = ProtoAdapter.UINT64.decode(reader)
                        15 -> used_local_space = ProtoAdapter.UINT64.decode(reader)
                        16 -> error_description = ProtoAdapter.STRING.decode(reader)
                        17 -> event_duration = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is constructed only once the whole input has been consumed, so it is
                // never seen half-filled.
                return BackupDeleteStats(result, usage, remote_files_targetted, cloud_success_count, cloud_failed_count,
                        local_success_count, local_failed_count, bytes_freed, local_file_cleanup,
                        local_cleanedup_file_paths, total_local_space, used_local_space, error_description,
                        event_duration, unknownFields)
            }

            // Returns a copy in which usage is replaced by its own redacted form (null stays null)
            // and unknownFields are dropped. All other fields, including both string fields, are
            // copied unchanged.
            override fun redact(value: BackupDeleteStats): BackupDeleteStats = value.copy(
                    usage = value.usage?.let(BackupUsageStats.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
        }
    }
}
