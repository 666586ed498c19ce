/*
 * Holds six optional unsigned 64-bit values as an immutable proto2 message, with a builder for
 * stepwise construction and a companion adapter that sizes, writes, reads and redacts it. Decoding
 * runs through ADAPTER.decode, which collects fields tag by tag and keeps any unrecognised tags as
 * raw bytes in unknownFields. Encoding writes the known tags 1 to 6 in order and then those bytes.
 * newBuilder and build carry both the field values and the unknown bytes across, so a round trip
 * through the builder loses nothing.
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

/**
 * Each field is null when its tag was absent. Because UINT64 values are held in a signed Long,
 * values of 2^63 or more appear negative: for example, the wire value 2^64 - 1 reads back as -1.
 */
class DomainRep(
        @field:JvmField @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT64") val snx_prevalence: Long? = null,
        @field:JvmField @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#UINT64") val down_prevalence: Long? = null,
        @field:JvmField @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#UINT64") val prevalence: Long? = null,
        @field:JvmField @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT64") val emergence: Long? = null,
        @field:JvmField @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#UINT64") val flags: Long? = null,
        @field:JvmField @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#UINT64") val error_code: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<DomainRep, DomainRep.Builder>(ADAPTER, unknownFields) {

    /**
     * Every argument defaults to the current value, so copy(flags = 0) changes only flags and
     * keeps the unknown bytes.
     */
    fun copy(
            snx_prevalence: Long? = this.snx_prevalence,
            down_prevalence: Long? = this.down_prevalence,
            prevalence: Long? = this.prevalence,
            emergence: Long? = this.emergence,
            flags: Long? = this.flags,
            error_code: Long? = this.error_code,
            unknownFields: ByteString = this.unknownFields
    ) = DomainRep(snx_prevalence, down_prevalence, prevalence, emergence, flags, error_code, unknownFields)

    /**
     * Unknown fields are appended to the new builder so that build() on it reproduces an equal
     * message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.snx_prevalence = snx_prevalence
        builder.down_prevalence = down_prevalence
        builder.prevalence = prevalence
        builder.emergence = emergence
        builder.flags = flags
        builder.error_code = error_code
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DomainRep) return false
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different unrecognised tags are not equal.
        return unknownFields == other.unknownFields
                && snx_prevalence == other.snx_prevalence
                && down_prevalence == other.down_prevalence
                && prevalence == other.prevalence
                && emergence == other.emergence
                && flags == other.flags
                && error_code == other.error_code
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The result is cached in the base class, with 0 meaning not yet computed, so a message
        // whose hash works out to exactly 0 is recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0; for
            // instance, flags = 5 adds 5 and is then multiplied once more by 37 when error_code is
            // folded in.
            result = result * 37 + (snx_prevalence?.hashCode() ?: 0)
            result = result * 37 + (down_prevalence?.hashCode() ?: 0)
            result = result * 37 + (prevalence?.hashCode() ?: 0)
            result = result * 37 + (emergence?.hashCode() ?: 0)
            result = result * 37 + (flags?.hashCode() ?: 0)
            result = result * 37 + (error_code?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with no fields set prints as DomainRep{}.
        if (snx_prevalence != null) result += """snx_prevalence=$snx_prevalence"""
        if (down_prevalence != null) result += """down_prevalence=$down_prevalence"""
        if (prevalence != null) result += """prevalence=$prevalence"""
        if (emergence != null) result += """emergence=$emergence"""
        if (flags != null) result += """flags=$flags"""
        if (error_code != null) result += """error_code=$error_code"""
        return result.joinToString(prefix = "DomainRep{", separator = ", ", postfix = "}")
    }



    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DomainRep>  = object : ProtoAdapter<DomainRep>(
            FieldEncoding.LENGTH_DELIMITED, 
            DomainRep::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.DomainRep",
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields add nothing to the size, and the unknown bytes count as already encoded,
            // matching exactly what encode writes.
            override fun encodedSize(value: DomainRep): Int {
                var size = value.unknownFields.size
                size += UINT64.encodedSizeWithTag(1, value.snx_prevalence)
                size += UINT64.encodedSizeWithTag(2, value.down_prevalence)
                size += UINT64.encodedSizeWithTag(3, value.prevalence)
                size += UINT64.encodedSizeWithTag(4, value.emergence)
                size += UINT64.encodedSizeWithTag(5, value.flags)
                size += UINT64.encodedSizeWithTag(6, value.error_code)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DomainRep) {
                UINT64.encodeWithTag(writer, 1, value.snx_prevalence)
                UINT64.encodeWithTag(writer, 2, value.down_prevalence)
                UINT64.encodeWithTag(writer, 3, value.prevalence)
                UINT64.encodeWithTag(writer, 4, value.emergence)
                UINT64.encodeWithTag(writer, 5, value.flags)
                UINT64.encodeWithTag(writer, 6, value.error_code)
                // Unrecognised fields go after all known tags, so re-encoding a decoded message
                // may reorder them relative to the input bytes.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DomainRep {
                var snx_prevalence: Long? = null
                var down_prevalence: Long? = null
                var prevalence: Long? = null
                var emergence: Long? = null
                var flags: Long? = null
                var error_code: Long? = null
                // forEachTag loops over every tag in the message and returns the bytes of the tags
                // sent to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A tag seen more than once overwrites the earlier value, so the last
                        // occurrence wins.
                        1 -> snx_prevalence = UINT64.decode(reader)
                        2 -> down_prevalence = UINT64.decode(reader)
                        3 -> prevalence = UINT64.decode(reader)
                        4 -> emergence = UINT64.decode(reader)
                        5 -> flags = UINT64.decode(reader)
                        6 -> error_code = UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DomainRep(
                    snx_prevalence = snx_prevalence,
                    down_prevalence = down_prevalence,
                    prevalence = prevalence,
                    emergence = emergence,
                    flags = flags,
                    error_code = error_code,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all six known values are kept as they are.
            override fun redact(value: DomainRep): DomainRep = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }

    /**
     * Mutable counterpart used to assemble a message field by field; all fields start null and
     * nothing is validated before build.
     */
    class Builder : Message.Builder<DomainRep, Builder>() {
        @JvmField
        var snx_prevalence: Long? = null

        @JvmField
        var down_prevalence: Long? = null

        @JvmField
        var prevalence: Long? = null

        @JvmField
        var emergence: Long? = null

        @JvmField
        var flags: Long? = null

        @JvmField
        var error_code: Long? = null

        /**
         * Each setter returns the same builder for chaining, and passing null clears the field.
         */
        fun snx_prevalence(snx_prevalence: Long?) = apply { this.snx_prevalence = snx_prevalence }

        fun down_prevalence(down_prevalence: Long?) = apply { this.down_prevalence = down_prevalence }

        fun prevalence(prevalence: Long?) = apply { this.prevalence = prevalence }

        fun emergence(emergence: Long?) = apply { this.emergence = emergence }

        fun flags(flags: Long?) = apply { this.flags = flags }

        fun error_code(error_code: Long?) = apply { this.error_code = error_code }

        /**
         * buildUnknownFields supplies whatever unknown bytes were added, such as those copied in
         * by newBuilder.
         */
        override fun build() = DomainRep(
            snx_prevalence = snx_prevalence,
            down_prevalence = down_prevalence,
            prevalence = prevalence,
            emergence = emergence,
            flags = flags,
            error_code = error_code,
            unknownFields = buildUnknownFields()
        )
    }
}
