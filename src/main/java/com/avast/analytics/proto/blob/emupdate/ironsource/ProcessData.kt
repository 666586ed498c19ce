/*
 * Models one process entry as an immutable proto2 Wire message with an optional string file_path
 * (tag 1), a repeated string list issuers (tag 2) and optional raw bytes sha256 (tag 3). The
 * optional fields are constructor properties that stay null when absent. issuers is copied into an
 * immutable list in the class body. Builder gathers values mutably and build() passes them to the
 * constructor. The companion ADAPTER writes and reads the fields by tag and keeps unrecognised
 * fields in unknownFields.
 */
package com.avast.analytics.proto.blob.emupdate.ironsource

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 *
 * Process data represents a process in a chain of parent processes. It also contains the path to the
 * process' executable, its SHA-256 hash and information about executable's signature.
 */
class ProcessData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_path: String? = null,
    issuers: List<String> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val sha256: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessData, ProcessData.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than as a constructor property so that immutableCopyOf runs on
     * the constructor argument before the list is stored.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val issuers: List<String> = immutableCopyOf("issuers", issuers)

    /**
     * The builder shares this message's issuers list instance and ByteString; build() copies
     * issuers again through the constructor.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.file_path = file_path
        builder.issuers = issuers
        builder.sha256 = sha256
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * String and ByteString are compared by content, and two absent optional fields (both null)
     * count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessData) return false
        if (unknownFields != other.unknownFields) return false
        if (file_path != other.file_path) return false
        if (issuers != other.issuers) return false
        if (sha256 != other.sha256) return false
        return true
    }

    /**
     * An absent optional field contributes 0 at its step. The result is cached in the inherited
     * field, with 0 meaning not yet computed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (file_path?.hashCode() ?: 0)
            result = result * 37 + issuers.hashCode()
            result = result * 37 + (sha256?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Strings go through sanitize before printing, while sha256 uses the ByteString's own
     * toString. Null fields and an empty issuers list are omitted, so an empty message prints
     * ProcessData{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (file_path != null) result += """file_path=${sanitize(file_path)}"""
        if (issuers.isNotEmpty()) result += """issuers=${sanitize(issuers)}"""
        if (sha256 != null) result += """sha256=$sha256"""
        return result.joinToString(prefix = "ProcessData{", separator = ", ", postfix = "}")
    }

    fun copy(
        file_path: String? = this.file_path,
        issuers: List<String> = this.issuers,
        sha256: ByteString? = this.sha256,
        unknownFields: ByteString = this.unknownFields
    ): ProcessData = ProcessData(file_path, issuers, sha256, unknownFields)

    /**
     * file_path and sha256 setters accept null to clear a value. The issuers setter rejects lists
     * containing null elements.
     */
    class Builder : Message.Builder<ProcessData, Builder>() {
        @JvmField
        var file_path: String? = null

        @JvmField
        var sha256: ByteString? = null

        @JvmField
        var issuers: List<String> = listOf()

        fun file_path(file_path: String?): Builder {
            this.file_path = file_path
            return this
        }

        fun issuers(issuers: List<String>): Builder {
            checkElementsNotNull(issuers)
            this.issuers = issuers
            return this
        }

        fun sha256(sha256: ByteString?): Builder {
            this.sha256 = sha256
            return this
        }

        override fun build(): ProcessData = ProcessData(
            file_path = file_path,
            issuers = issuers,
            sha256 = sha256,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ProcessData> = object : ProtoAdapter<ProcessData>(
            FieldEncoding.LENGTH_DELIMITED,
            ProcessData::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.emupdate.ironsource.ProcessData",
            Syntax.PROTO_2,
            null
        ) {
            // encodedSizeWithTag yields 0 for a null value, so absent optional fields cost
            // nothing. Each issuer adds its tag, length prefix and UTF-8 bytes.
            override fun encodedSize(value: ProcessData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_path)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.issuers)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.sha256)
                return size
            }

            // encodeWithTag writes nothing for a null value. Fields go out in tag order 1, 2, 3,
            // followed by the preserved unknown bytes.
            override fun encode(writer: ProtoWriter, value: ProcessData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_path)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.issuers)
                ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.sha256)
                writer.writeBytes(value.unknownFields)
            }

            // If tag 1 or tag 3 appears more than once, the last occurrence wins because each read
            // overwrites the variable. Every tag 2 occurrence appends to issuers in arrival order.
            override fun decode(reader: ProtoReader): ProcessData {
                var file_path: String? = null
                val issuers = mutableListOf<String>()
                var sha256: ByteString? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> file_path = ProtoAdapter.STRING.decode(reader)
                        2 -> issuers.add(ProtoAdapter.STRING.decode(reader))
                        3 -> sha256 = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ProcessData(
                    file_path = file_path,
                    issuers = issuers,
                    sha256 = sha256,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields are cleared; file_path, issuers and sha256 are copied unchanged
            // into the result.
            override fun redact(value: ProcessData): ProcessData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version identifier for Java serialisation of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
