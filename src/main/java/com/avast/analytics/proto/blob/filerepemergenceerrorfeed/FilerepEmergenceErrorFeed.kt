/*
 * Pairs a bytes field, file_sha256, with two FilerepData snapshots, before and after, in one
 * immutable proto2 message. The companion ADAPTER writes the bytes field itself and hands each
 * snapshot to FilerepData.ADAPTER, so nested messages are sized, written, decoded and redacted by
 * that adapter. As in FilerepData, callers change values through copy, or through newBuilder
 * followed by build, and unknown-field bytes travel with every copy.
 */
package com.avast.analytics.proto.blob.filerepemergenceerrorfeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * No length check is made on file_sha256, so any byte string is accepted. The before and after
 * fields may each be null independently.
 */
class FilerepEmergenceErrorFeed(
    @field:WireField(
        tag = 25,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    )
    @JvmField
    val file_sha256: ByteString? = null,
    @field:WireField(
        tag = 10000,
        adapter = "com.avast.analytics.proto.blob.filerepemergenceerrorfeed.FilerepData#ADAPTER",
    )
    @JvmField
    val before: FilerepData? = null,
    @field:WireField(
        tag = 10001,
        adapter = "com.avast.analytics.proto.blob.filerepemergenceerrorfeed.FilerepData#ADAPTER",
    )
    @JvmField
    val after: FilerepData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FilerepEmergenceErrorFeed, FilerepEmergenceErrorFeed.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.file_sha256 = file_sha256
        builder.before = before
        builder.after = after
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FilerepEmergenceErrorFeed) return false
        if (unknownFields != other.unknownFields) return false
        if (file_sha256 != other.file_sha256) return false
        // Nested messages are compared with FilerepData.equals, so unknown bytes inside a snapshot
        // also affect equality.
        if (before != other.before) return false
        if (after != other.after) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (file_sha256?.hashCode() ?: 0)
            // Nested hashes come from FilerepData.hashCode, which caches its own result, so
            // recomputing this outer hash stays cheap.
            result = result * 37 + (before?.hashCode() ?: 0)
            result = result * 37 + (after?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (file_sha256 != null) result += """file_sha256=$file_sha256"""
        if (before != null) result += """before=$before"""
        if (after != null) result += """after=$after"""
        return result.joinToString(prefix = "FilerepEmergenceErrorFeed{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep their current values; passing before = null drops that snapshot while
     * keeping the other fields.
     */
    fun copy(
        file_sha256: ByteString? = this.file_sha256,
        before: FilerepData? = this.before,
        after: FilerepData? = this.after,
        unknownFields: ByteString = this.unknownFields,
    ): FilerepEmergenceErrorFeed = FilerepEmergenceErrorFeed(file_sha256, before, after, unknownFields)

    class Builder : Message.Builder<FilerepEmergenceErrorFeed, Builder>() {
        @JvmField
        var file_sha256: ByteString? = null

        @JvmField
        var before: FilerepData? = null

        @JvmField
        var after: FilerepData? = null

        fun file_sha256(file_sha256: ByteString?): Builder {
            this.file_sha256 = file_sha256
            return this
        }

        fun before(before: FilerepData?): Builder {
            this.before = before
            return this
        }

        fun after(after: FilerepData?): Builder {
            this.after = after
            return this
        }

        // The nested snapshots are shared rather than copied, which is sound because FilerepData
        // is immutable.
        override fun build(): FilerepEmergenceErrorFeed = FilerepEmergenceErrorFeed(
            file_sha256 = file_sha256,
            before = before,
            after = after,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Codec for the outer message; its type URL is the name used when this message is packed
         * into a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FilerepEmergenceErrorFeed> = object : ProtoAdapter<FilerepEmergenceErrorFeed>(
            FieldEncoding.LENGTH_DELIMITED, 
            FilerepEmergenceErrorFeed::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.filerepemergenceerrorfeed.FilerepEmergenceErrorFeed", 
            Syntax.PROTO_2, 
            null
        ) {
            // A null field adds 0. For example, a 32-byte hash costs a 2-byte key (25 shifted left
            // by 3, plus wire type 2, is 202, which is above 127), a 1-byte length and 32 data
            // bytes, 35 in all. A snapshot under tag 10000 needs a 3-byte key (80002) plus its
            // length prefix and its own encodedSize.
            override fun encodedSize(value: FilerepEmergenceErrorFeed): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BYTES.encodedSizeWithTag(25, value.file_sha256)
                size += FilerepData.ADAPTER.encodedSizeWithTag(10000, value.before)
                size += FilerepData.ADAPTER.encodedSizeWithTag(10001, value.after)
                return size
            }

            // Fields are written in tag order: hash, then before, then after, then the raw unknown
            // bytes.
            override fun encode(writer: ProtoWriter, value: FilerepEmergenceErrorFeed) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 25, value.file_sha256)
                FilerepData.ADAPTER.encodeWithTag(writer, 10000, value.before)
                FilerepData.ADAPTER.encodeWithTag(writer, 10001, value.after)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): FilerepEmergenceErrorFeed {
                var file_sha256: ByteString? = null
                var before: FilerepData? = null
                var after: FilerepData? = null
                // A snapshot tag that appears twice is replaced by its later occurrence rather
                // than merged with the earlier one; unhandled tags are collected and returned as
                // the unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        25 -> file_sha256 = ProtoAdapter.BYTES.decode(reader)
                        10000 -> before = FilerepData.ADAPTER.decode(reader)
                        10001 -> after = FilerepData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FilerepEmergenceErrorFeed(
                    file_sha256 = file_sha256,
                    before = before,
                    after = after,
                    unknownFields = unknownFields
                )
            }

            // file_sha256 is kept as it is, and each non-null snapshot is passed through
            // FilerepData's redact. A null snapshot stays null because of the safe-call let.
            override fun redact(value: FilerepEmergenceErrorFeed): FilerepEmergenceErrorFeed = value.copy(
                before = value.before?.let(FilerepData.ADAPTER::redact),
                after = value.after?.let(FilerepData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
