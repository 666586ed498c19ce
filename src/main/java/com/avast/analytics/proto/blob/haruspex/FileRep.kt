/*
 * Holds six optional uint64 values as an immutable proto2 message and converts it to and from
 * protobuf bytes through the Wire runtime. A FileRep comes from the constructor, from copy, from
 * Builder.build or from ADAPTER.decode, and ADAPTER.encode turns it back into bytes. Tags the
 * decoder does not recognize are kept as unknownFields, so a decode and encode round trip
 * preserves them. equals, hashCode and toString all read the same six fields, and equals and
 * hashCode also read unknownFields.
 */
package com.avast.analytics.proto.blob.haruspex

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
 * Every field is nullable, and null means the tag was absent; absent tags are neither counted in
 * encodedSize nor written by encode. Values are UINT64 on the wire but are held in a signed Long,
 * so a wire value above Long.MAX_VALUE reads back as a negative number.
 */
class FileRep(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val snx_prevalence: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val flags: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val request_time: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val emergence: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val prevalence: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    val error_code: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FileRep, FileRep.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so build() on an unchanged
     * builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.snx_prevalence = snx_prevalence
        builder.flags = flags
        builder.request_time = request_time
        builder.emergence = emergence
        builder.prevalence = prevalence
        builder.error_code = error_code
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same six values but different
     * unrecognized tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FileRep) return false
        if (unknownFields != other.unknownFields) return false
        if (snx_prevalence != other.snx_prevalence) return false
        if (flags != other.flags) return false
        if (request_time != other.request_time) return false
        if (emergence != other.emergence) return false
        if (prevalence != other.prevalence) return false
        if (error_code != other.error_code) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * message whose hash really is 0 is rehashed on every call. Each step multiplies by 37 and
     * adds one field's hash, and a null field adds 0; for example, a running value of 2 followed
     * by flags = 5 gives 2 * 37 + 5 = 79.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (snx_prevalence?.hashCode() ?: 0)
            result = result * 37 + (flags?.hashCode() ?: 0)
            result = result * 37 + (request_time?.hashCode() ?: 0)
            result = result * 37 + (emergence?.hashCode() ?: 0)
            result = result * 37 + (prevalence?.hashCode() ?: 0)
            result = result * 37 + (error_code?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields in declaration order, so a message with every field null prints
     * as FileRep{}, and unknown fields are never shown.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (snx_prevalence != null) result += """snx_prevalence=$snx_prevalence"""
        if (flags != null) result += """flags=$flags"""
        if (request_time != null) result += """request_time=$request_time"""
        if (emergence != null) result += """emergence=$emergence"""
        if (prevalence != null) result += """prevalence=$prevalence"""
        if (error_code != null) result += """error_code=$error_code"""
        return result.joinToString(prefix = "FileRep{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(flags = 1L) changes only flags and
     * keeps the other five fields and the unknown bytes.
     */
    fun copy(
        snx_prevalence: Long? = this.snx_prevalence,
        flags: Long? = this.flags,
        request_time: Long? = this.request_time,
        emergence: Long? = this.emergence,
        prevalence: Long? = this.prevalence,
        error_code: Long? = this.error_code,
        unknownFields: ByteString = this.unknownFields
    ) = FileRep(snx_prevalence, flags, request_time, emergence, prevalence, error_code, unknownFields)

    /**
     * Mutable counterpart for assembling a FileRep step by step; its fields start as null, which
     * matches an empty message.
     */
    class Builder : Message.Builder<FileRep, Builder>() {
        @JvmField
        var snx_prevalence: Long? = null

        @JvmField
        var flags: Long? = null

        @JvmField
        var request_time: Long? = null

        @JvmField
        var emergence: Long? = null

        @JvmField
        var prevalence: Long? = null

        @JvmField
        var error_code: Long? = null

        // Each setter stores the value, with null clearing it, and returns this so calls can be
        // chained before build().
        fun snx_prevalence(snx_prevalence: Long?): Builder {
            this.snx_prevalence = snx_prevalence
            return this
        }

        fun flags(flags: Long?): Builder {
            this.flags = flags
            return this
        }

        fun request_time(request_time: Long?): Builder {
            this.request_time = request_time
            return this
        }

        fun emergence(emergence: Long?): Builder {
            this.emergence = emergence
            return this
        }

        fun prevalence(prevalence: Long?): Builder {
            this.prevalence = prevalence
            return this
        }

        fun error_code(error_code: Long?): Builder {
            this.error_code = error_code
            return this
        }

        // Unknown fields added through the base builder, such as those copied in by newBuilder,
        // are carried into the new message.
        override fun build(): FileRep =
            FileRep(snx_prevalence, flags, request_time,
            emergence, prevalence, error_code,
            buildUnknownFields())
    }

    companion object {
        /**
         * A proto2 adapter registered under this message's type URL; when nested inside another
         * message, this one is encoded length-delimited.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<FileRep> = object :
                ProtoAdapter<FileRep>(
                    FieldEncoding.LENGTH_DELIMITED,
                    FileRep::class,
                    "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.FileRep",
                    Syntax.PROTO_2,
                    null
                ) {
            // Must add up to exactly what encode writes: the unknown bytes plus one tag-and-varint
            // pair per non-null field. For example, snx_prevalence = 300 costs one key byte (tag
            // 1, varint wire type) and two varint bytes, 3 in all, while a null field costs
            // nothing.
            override fun encodedSize(value: FileRep): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.snx_prevalence)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.flags)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.request_time)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.emergence)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.prevalence)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.error_code)
                return size
            }

            // Writes fields in tag order 1 to 6 and skips any that are null.
            override fun encode(writer: ProtoWriter, value: FileRep) {
                ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.snx_prevalence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.flags)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.request_time)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.emergence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.prevalence)
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.error_code)
                // Unrecognized tags captured by decode are appended after all the known fields.
                writer.writeBytes(value.unknownFields)
            }

            // Each local stays null unless its tag appears in the input, so a missing tag decodes
            // to null.
            override fun decode(reader: ProtoReader): FileRep {
                var snx_prevalence: Long? = null
                var flags: Long? = null
                var request_time: Long? = null
                var emergence: Long? = null
                var prevalence: Long? = null
                var error_code: Long? = null
                // forEachTag reads tags until the end of this message and returns the bytes
                // collected by readUnknownField for any tag outside 1 to 6.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats, the later assignment overwrites the earlier one, so
                        // the last value read wins.
                        1 -> snx_prevalence = ProtoAdapter.UINT64.decode(reader)
                        2 -> flags = ProtoAdapter.UINT64.decode(reader)
                        3 -> request_time = ProtoAdapter.UINT64.decode(reader)
                        4 -> emergence = ProtoAdapter.UINT64.decode(reader)
                        5 -> prevalence = ProtoAdapter.UINT64.decode(reader)
                        6 -> error_code = ProtoAdapter.UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FileRep(
                    snx_prevalence = snx_prevalence,
                    flags = flags,
                    request_time = request_time,
                    emergence = emergence,
                    prevalence = prevalence,
                    error_code = error_code,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all six declared values are kept as they are.
            override fun redact(value: FileRep): FileRep = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
