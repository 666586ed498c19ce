/*
 * Holds four optional uint64 fields as an immutable proto2 message and converts it to and from
 * wire bytes through the companion ADAPTER. To change a value, call copy, or call newBuilder, set
 * fields on the Builder and then call build. Both paths carry the unknown-field bytes along, so
 * tags this class does not handle survive a decode followed by a re-encode. ADAPTER.decode fills
 * locals tag by tag and constructs the message once at the end. encodedSize and encode must list
 * the same tags in step.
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
 * Each field is nullable, and null means the tag was absent on the wire, so encoding writes
 * nothing for it. Values are uint64 on the wire but are held in a signed Long, so a number above
 * Long.MAX_VALUE appears negative here.
 */
class FilerepData(
    @field:WireField(
        tag = 1040,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val frs_prevalence: Long? = null,
    @field:WireField(
        tag = 1041,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val frs_emergence: Long? = null,
    @field:WireField(
        tag = 1055,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val frs_flags: Long? = null,
    @field:WireField(
        tag = 1098,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val frs_snx_prevalence: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FilerepData, FilerepData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.frs_prevalence = frs_prevalence
        builder.frs_emergence = frs_emergence
        builder.frs_flags = frs_flags
        builder.frs_snx_prevalence = frs_snx_prevalence
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FilerepData) return false
        // Unknown bytes count toward equality, so two decoded messages that differ only in
        // unhandled tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (frs_prevalence != other.frs_prevalence) return false
        if (frs_emergence != other.frs_emergence) return false
        if (frs_flags != other.frs_flags) return false
        if (frs_snx_prevalence != other.frs_snx_prevalence) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The hash is cached in the base class, with 0 meaning not yet computed. A message whose
        // hash really comes out as 0 is recomputed on each call, which only costs time because the
        // fields cannot change.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, or 0 for null, so position
            // matters: swapping the prevalence and emergence values generally changes the result.
            result = result * 37 + (frs_prevalence?.hashCode() ?: 0)
            result = result * 37 + (frs_emergence?.hashCode() ?: 0)
            result = result * 37 + (frs_flags?.hashCode() ?: 0)
            result = result * 37 + (frs_snx_prevalence?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so a message with only frs_flags = 4 prints
     * FilerepData{frs_flags=4}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (frs_prevalence != null) result += """frs_prevalence=$frs_prevalence"""
        if (frs_emergence != null) result += """frs_emergence=$frs_emergence"""
        if (frs_flags != null) result += """frs_flags=$frs_flags"""
        if (frs_snx_prevalence != null) result += """frs_snx_prevalence=$frs_snx_prevalence"""
        return result.joinToString(prefix = "FilerepData{", separator = ", ", postfix = "}")
    }

    /**
     * Parameters default to the current values, so copy(frs_flags = null) clears only that field
     * and keeps the unknown bytes.
     */
    fun copy(
        frs_prevalence: Long? = this.frs_prevalence,
        frs_emergence: Long? = this.frs_emergence,
        frs_flags: Long? = this.frs_flags,
        frs_snx_prevalence: Long? = this.frs_snx_prevalence,
        unknownFields: ByteString = this.unknownFields,
    ): FilerepData = FilerepData(frs_prevalence, frs_emergence, frs_flags, frs_snx_prevalence, unknownFields)

    /**
     * Mutable counterpart of the message; each setter returns the builder for chaining, and build
     * snapshots the fields into a new immutable instance.
     */
    class Builder : Message.Builder<FilerepData, Builder>() {
        @JvmField
        var frs_prevalence: Long? = null

        @JvmField
        var frs_emergence: Long? = null

        @JvmField
        var frs_flags: Long? = null

        @JvmField
        var frs_snx_prevalence: Long? = null

        fun frs_prevalence(frs_prevalence: Long?): Builder {
            this.frs_prevalence = frs_prevalence
            return this
        }

        fun frs_emergence(frs_emergence: Long?): Builder {
            this.frs_emergence = frs_emergence
            return this
        }

        fun frs_flags(frs_flags: Long?): Builder {
            this.frs_flags = frs_flags
            return this
        }

        fun frs_snx_prevalence(frs_snx_prevalence: Long?): Builder {
            this.frs_snx_prevalence = frs_snx_prevalence
            return this
        }

        override fun build(): FilerepData = FilerepData(
            frs_prevalence = frs_prevalence,
            frs_emergence = frs_emergence,
            frs_flags = frs_flags,
            frs_snx_prevalence = frs_snx_prevalence,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Codec shared with FilerepEmergenceErrorFeed, which uses it for its before and after
         * fields. LENGTH_DELIMITED is the wire type that applies when this message is nested.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FilerepData> = object : ProtoAdapter<FilerepData>(
            FieldEncoding.LENGTH_DELIMITED, 
            FilerepData::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.filerepemergenceerrorfeed.FilerepData", 
            Syntax.PROTO_2, 
            null
        ) {
            // This must match encode byte for byte, because writers use it to size the length
            // prefix. For example, frs_prevalence = 300 costs a 2-byte key (1040 shifted left by 3
            // is 8320, a two-byte varint) plus a 2-byte value, 4 bytes in all.
            override fun encodedSize(value: FilerepData): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1040, value.frs_prevalence)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1041, value.frs_emergence)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1055, value.frs_flags)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1098, value.frs_snx_prevalence)
                return size
            }

            override fun encode(writer: ProtoWriter, value: FilerepData) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1040, value.frs_prevalence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1041, value.frs_emergence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1055, value.frs_flags)
                ProtoAdapter.UINT64.encodeWithTag(writer, 1098, value.frs_snx_prevalence)
                // Unknown bytes are appended after the known tags in their already-encoded form,
                // so they round-trip unchanged.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): FilerepData {
                var frs_prevalence: Long? = null
                var frs_emergence: Long? = null
                var frs_flags: Long? = null
                var frs_snx_prevalence: Long? = null
                // forEachTag visits each field on the wire and returns the bytes of the tags that
                // fall to the else branch. If a tag appears twice, its last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1040 -> frs_prevalence = ProtoAdapter.UINT64.decode(reader)
                        1041 -> frs_emergence = ProtoAdapter.UINT64.decode(reader)
                        1055 -> frs_flags = ProtoAdapter.UINT64.decode(reader)
                        1098 -> frs_snx_prevalence = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FilerepData(
                    frs_prevalence = frs_prevalence,
                    frs_emergence = frs_emergence,
                    frs_flags = frs_flags,
                    frs_snx_prevalence = frs_snx_prevalence,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked redacted, so redaction only strips the unknown bytes.
            override fun redact(value: FilerepData): FilerepData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
