/*
 * Holds one set of backup item listing statistics as an immutable protobuf message and converts it
 * to and from the proto2 wire format through the Wire runtime. Every field is optional, and null
 * means absent. The companion ADAPTER writes each non-null field under its tag and reads tags back
 * in any order. Tags it does not recognize are kept as raw bytes in unknownFields, so they survive
 * a decode and re-encode. Builder collects values mutably and build() makes a new message, while
 * newBuilder() and copy() start from an existing one, so the seven fields must match across all
 * these members and the adapter.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The uint32 and uint64 fields are held in signed Int and Long, so a wire value above
 * Int.MAX_VALUE or Long.MAX_VALUE cannot show up as a positive number in Kotlin.
 */
class BackupListItemsStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val result: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val backupset_type: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val active: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val file_category: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val search_pattern: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val items_count: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val event_duration: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BackupListItemsStats, BackupListItemsStats.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so changes made to the
     * builder never reach this message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.result = result
        builder.backupset_type = backupset_type
        builder.active = active
        builder.file_category = file_category
        builder.search_pattern = search_pattern
        builder.items_count = items_count
        builder.event_duration = event_duration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first, so two messages with identical known fields are still
     * unequal if only one of them carried an unrecognized tag.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BackupListItemsStats) return false
        if (unknownFields != other.unknownFields) return false
        if (result != other.result) return false
        if (backupset_type != other.backupset_type) return false
        if (active != other.active) return false
        if (file_category != other.file_category) return false
        if (search_pattern != other.search_pattern) return false
        if (items_count != other.items_count) return false
        if (event_duration != other.event_duration) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is a cache in the Message base class, and 0 means it has not been
        // computed yet; a message whose hash really works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // this.result is needed because the local var result shadows the field. Each step
            // multiplies by 37 and adds the field's hash, or 0 for null, and Int overflow wraps
            // silently. For example, with all seven fields null the outcome is the unknownFields
            // hash times 37 to the seventh power, wrapped to Int.
            result = result * 37 + (this.result?.hashCode() ?: 0)
            result = result * 37 + (backupset_type?.hashCode() ?: 0)
            result = result * 37 + (active?.hashCode() ?: 0)
            result = result * 37 + (file_category?.hashCode() ?: 0)
            result = result * 37 + (search_pattern?.hashCode() ?: 0)
            result = result * 37 + (items_count?.hashCode() ?: 0)
            result = result * 37 + (event_duration?.hashCode() ?: 0)
            // Caching holds only because every field is a val and the message cannot change after
            // construction.
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Lists only non-null fields, so a message with result 0 and active true prints as
        // BackupListItemsStats{result=0, active=true}, and an empty one prints as
        // BackupListItemsStats{}.
        val result = mutableListOf<String>()
        if (this.result != null) result += """result=${this.result}"""
        if (backupset_type != null) result += """backupset_type=${backupset_type}"""
        if (active != null) result += """active=${active}"""
        if (file_category != null) result += """file_category=${file_category}"""
        if (search_pattern != null) result += """search_pattern=${sanitize(search_pattern)}"""
        if (items_count != null) result += """items_count=${items_count}"""
        if (event_duration != null) result += """event_duration=${event_duration}"""
        return result.joinToString(prefix = "BackupListItemsStats{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(result = 2) changes only result and
     * keeps the unknown bytes; passing null explicitly clears a field.
     */
    fun copy(
        result: Int? = this.result,
        backupset_type: Int? = this.backupset_type,
        active: Boolean? = this.active,
        file_category: Int? = this.file_category,
        search_pattern: String? = this.search_pattern,
        items_count: Long? = this.items_count,
        event_duration: Long? = this.event_duration,
        unknownFields: ByteString = this.unknownFields
    ): BackupListItemsStats = BackupListItemsStats(result, backupset_type, active, file_category,
            search_pattern, items_count, event_duration, unknownFields)

    /**
     * Mutable counterpart for assembling a message step by step. Its setters return the builder so
     * calls can be chained, and its public fields can also be assigned directly.
     */
    class Builder : Message.Builder<BackupListItemsStats, Builder>() {
        @JvmField
        var result: Int? = null

        @JvmField
        var backupset_type: Int? = null

        @JvmField
        var active: Boolean? = null

        @JvmField
        var file_category: Int? = null

        @JvmField
        var search_pattern: String? = null

        @JvmField
        var items_count: Long? = null

        @JvmField
        var event_duration: Long? = null

        fun result(result: Int?): Builder {
            this.result = result
            return this
        }

        fun backupset_type(backupset_type: Int?): Builder {
            this.backupset_type = backupset_type
            return this
        }

        fun active(active: Boolean?): Builder {
            this.active = active
            return this
        }

        fun file_category(file_category: Int?): Builder {
            this.file_category = file_category
            return this
        }

        fun search_pattern(search_pattern: String?): Builder {
            this.search_pattern = search_pattern
            return this
        }

        fun items_count(items_count: Long?): Builder {
            this.items_count = items_count
            return this
        }

        fun event_duration(event_duration: Long?): Builder {
            this.event_duration = event_duration
            return this
        }

        // buildUnknownFields() returns the bytes gathered through addUnknownFields, which is how
        // newBuilder() carries unrecognized tags into the rebuilt message.
        override fun build(): BackupListItemsStats = BackupListItemsStats(
            result = result,
            backupset_type = backupset_type,
            active = active,
            file_category = file_category,
            search_pattern = search_pattern,
            items_count = items_count,
            event_duration = event_duration,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BackupListItemsStats> = object : ProtoAdapter<BackupListItemsStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            BackupListItemsStats::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.BackupListItemsStats", 
            Syntax.PROTO_2
        ) {
            // Must add up to exactly the bytes encode() writes, because that size is used for the
            // length prefix when this message is nested. A null field contributes 0, because
            // encodedSizeWithTag skips null values.
            override fun encodedSize(value: BackupListItemsStats): Int = value.unknownFields.size + 
                    ProtoAdapter.UINT32.encodedSizeWithTag(1, value.result) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(2, value.backupset_type) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.active) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(4, value.file_category) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.search_pattern) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(6, value.items_count) +
                    ProtoAdapter.UINT64.encodedSizeWithTag(7, value.event_duration)

            override fun encode(writer: ProtoWriter, value: BackupListItemsStats) {
                // Fields go out in tag order, and a null value writes nothing, so an all-null
                // message with no unknown bytes encodes to zero bytes.
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.result)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.backupset_type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.active)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.file_category)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.search_pattern)
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.items_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.event_duration)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BackupListItemsStats {
                // Locals start as null, so any tag absent from the input stays null in the result.
                var result: Int? = null
                var backupset_type: Int? = null
                var active: Boolean? = null
                var file_category: Int? = null
                var search_pattern: String? = null
                var items_count: Long? = null
                var event_duration: Long? = null
                // forEachTag runs the block once per tag in input order and returns the bytes of
                // every tag handed to readUnknownField. If the same tag appears twice, the later
                // value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> result = ProtoAdapter.UINT32.decode(reader)
                        2 -> backupset_type = ProtoAdapter.UINT32.decode(reader)
                        3 -> active = ProtoAdapter.BOOL.decode(reader)
                        4 -> file_category = ProtoAdapter.UINT32.decode(reader)
                        5 -> search_pattern = ProtoAdapter.STRING.decode(reader)
                        6 -> items_count = ProtoAdapter.UINT64.decode(reader)
                        7 -> event_duration = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BackupListItemsStats(
                    result = result,
                    backupset_type = backupset_type,
                    active = active,
                    file_category = file_category,
                    search_pattern = search_pattern,
                    items_count = items_count,
                    event_duration = event_duration,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so redacting only drops the unknown bytes and
            // keeps every known value, search_pattern included.
            override fun redact(value: BackupListItemsStats): BackupListItemsStats = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
