/*
 * Wraps a repeated list of FileInfo messages as a proto2 message and converts it to and from the
 * wire format through Wire. The constructor stores its list through immutableCopyOf, and the
 * Builder, copy and decode all build their result through that constructor. On the wire, each
 * element is written as its own field-1 record holding a nested FileInfo, followed by any unknown
 * fields kept from decoding. Redaction and element decoding are both delegated to
 * FileInfo.ADAPTER.
 */
package com.avast.analytics.proto.blob.idp

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import kotlin.jvm.JvmField

class Files(
    file_info: List<FileInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Files, Files.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.idp.FileInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val file_info: List<FileInfo> = immutableCopyOf("file_info", file_info)

    override fun newBuilder(): Builder {
        val builder = Builder()
        // The builder receives the message's own list, and Builder.file_info replaces that
        // reference rather than changing it.
        builder.file_info = file_info
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Files) return false
        if (unknownFields != other.unknownFields) return false
        if (file_info != other.file_info) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The list hash is built from the hashes of its elements, so it depends on their
            // order; like in FileInfo, the result is cached unless it comes out as zero.
            result = result * 37 + file_info.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted, so Files() prints as Files{}, and each element is printed with
        // FileInfo's own toString.
        if (file_info.isNotEmpty()) result += """file_info=$file_info"""
        return result.joinToString(prefix = "Files{", separator = ", ", postfix = "}")
    }

    fun copy(
        file_info: List<FileInfo> = this.file_info,
        unknownFields: ByteString = this.unknownFields
    ): Files = Files(file_info, unknownFields)

    class Builder : Message.Builder<Files, Builder>() {
        @JvmField
        var file_info: List<FileInfo> = emptyList()

        fun file_info(file_info: List<FileInfo>): Builder {
            // Rejects a list that contains null elements, which Java callers could otherwise pass
            // past Kotlin's type check.
            checkElementsNotNull(file_info)
            this.file_info = file_info
            return this
        }

        override fun build(): Files = Files(file_info, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Files> = object : ProtoAdapter<Files>(
            FieldEncoding.LENGTH_DELIMITED,
            Files::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.idp.Files",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: Files): Int {
                var size = value.unknownFields.size
                // asRepeated sums one tagged, length-prefixed record per element, so a list of
                // three FileInfo values costs three tags, three lengths and three bodies.
                size += FileInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.file_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Files) {
                FileInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.file_info)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Files {
                val file_info = mutableListOf<FileInfo>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each field-1 occurrence adds one element, so the order on the wire is
                        // kept, and duplicates are kept as separate entries.
                        1 -> file_info.add(FileInfo.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Files(
                    file_info = file_info,
                    unknownFields = unknownFields
                )
            }

            // Each element is redacted through FileInfo.ADAPTER, which removes its unknown fields,
            // and the outer unknown fields are dropped too.
            override fun redact(value: Files): Files = value.copy(
                file_info = value.file_info.redactElements(FileInfo.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
