/*
 * Holds two optional strings as an immutable proto2 message and converts it to and from the
 * protobuf wire format through Wire. Instances come from the constructor, the Builder, copy or
 * ADAPTER.decode, and newBuilder goes the other way by loading the current values and unknown
 * fields into a fresh Builder. ADAPTER writes field 1, then field 2, then appends any unknown
 * fields kept from an earlier decode, so tags this class does not recognize survive a decode and
 * re-encode. equals and hashCode compare both fields plus the unknown fields.
 */
package com.avast.analytics.proto.blob.idp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class FileInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_info: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_hash: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FileInfo, FileInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.file_info = file_info
        builder.file_hash = file_hash
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (file_info != other.file_info) return false
        if (file_hash != other.file_hash) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and zero means not yet computed, so a message
        // whose hash really is zero is recomputed on each call. With u as the unknown-fields hash,
        // the result is (u*37 + h1)*37 + h2, where a null field contributes 0 and overflow simply
        // wraps.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + file_info.hashCode()
            result = result * 37 + file_hash.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, each passed through sanitize first, so a message with
        // no fields set prints as FileInfo{}.
        if (file_info != null) result += """file_info=${sanitize(file_info)}"""
        if (file_hash != null) result += """file_hash=${sanitize(file_hash)}"""
        return result.joinToString(prefix = "FileInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        file_info: String? = this.file_info,
        file_hash: String? = this.file_hash,
        unknownFields: ByteString = this.unknownFields
    ): FileInfo = FileInfo(file_info, file_hash, unknownFields)

    class Builder : Message.Builder<FileInfo, Builder>() {
        @JvmField
        var file_info: String? = null

        @JvmField
        var file_hash: String? = null

        fun file_info(file_info: String?): Builder {
            this.file_info = file_info
            return this
        }

        fun file_hash(file_hash: String?): Builder {
            this.file_hash = file_hash
            return this
        }

        // Any unknown fields added to the builder, such as those copied in by newBuilder, are
        // carried into the new message here.
        override fun build(): FileInfo = FileInfo(file_info, file_hash, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FileInfo> = object : ProtoAdapter<FileInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            FileInfo::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.idp.FileInfo",
            Syntax.PROTO_2,
            null
        ) {
            // encodedSizeWithTag returns 0 for a null value, so unset fields add no bytes; this
            // sum has to match what encode writes, field for field.
            override fun encodedSize(value: FileInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_info)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_hash)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FileInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_hash)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): FileInfo {
                var file_info: String? = null
                var file_hash: String? = null
                // forEachTag reads tags until the message ends and returns the bytes of every
                // field passed to readUnknownField. If a tag appears twice, the later value
                // overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> file_info = ProtoAdapter.STRING.decode(reader)
                        2 -> file_hash = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FileInfo(
                    file_info = file_info,
                    file_hash = file_hash,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; both strings are kept as they are.
            override fun redact(value: FileInfo): FileInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
