/*
 * Holds one protobuf message with four optional scalar fields (a string rule, a float, an int32
 * and a second string), plus any bytes whose tags it does not know. The message is converted to
 * and from the wire format through the companion ADAPTER. Instances are immutable, so changes go
 * through copy or through newBuilder and Builder.build(). ADAPTER's encodedSize and encode must
 * agree byte for byte, and decode reads back the same tags 1 to 4.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, which means absent on the wire. unknownFields keeps the bytes of
 * tags this class does not map, so re-encoding passes them through unchanged.
 */
class DirtyHydra(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val rule: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    @JvmField
    val details_float: Float? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val details_int: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val details_string: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DirtyHydra, DirtyHydra.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so calling build() on an untouched builder yields
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.rule = rule
        builder.details_float = details_float
        builder.details_int = details_int
        builder.details_string = details_string
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same four fields but different
     * unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DirtyHydra) return false
        if (unknownFields != other.unknownFields) return false
        if (rule != other.rule) return false
        if (details_float != other.details_float) return false
        if (details_int != other.details_int) return false
        if (details_string != other.details_string) return false
        return true
    }

    /**
     * The result is cached in the base class's hashCode slot, where 0 means not yet computed, so a
     * hash that works out to exactly 0 is recomputed on every call. Each step multiplies by 37 and
     * adds the next field's hash, with null counting as 0. With all four fields null, the result
     * is the unknownFields hash times 1,874,161 (37^4), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (rule?.hashCode() ?: 0)
            result = result * 37 + (details_float?.hashCode() ?: 0)
            result = result * 37 + (details_int?.hashCode() ?: 0)
            result = result * 37 + (details_string?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so a message with only details_int = 3 prints
     * DirtyHydra{details_int=3}. Strings go through sanitize, while numbers print as they are.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (rule != null) result += """rule=${sanitize(rule)}"""
        if (details_float != null) result += """details_float=$details_float"""
        if (details_int != null) result += """details_int=$details_int"""
        if (details_string != null) result += """details_string=${sanitize(details_string)}"""
        return result.joinToString(prefix = "DirtyHydra{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(details_int = 7) replaces that field
     * alone and keeps the unknown bytes.
     */
    fun copy(
        rule: String? = this.rule,
        details_float: Float? = this.details_float,
        details_int: Int? = this.details_int,
        details_string: String? = this.details_string,
        unknownFields: ByteString = this.unknownFields
    ): DirtyHydra = DirtyHydra(rule, details_float, details_int, details_string, unknownFields)

    class Builder : Message.Builder<DirtyHydra, Builder>() {
        @JvmField
        var rule: String? = null

        @JvmField
        var details_float: Float? = null

        @JvmField
        var details_int: Int? = null

        @JvmField
        var details_string: String? = null

        fun rule(rule: String?): Builder {
            this.rule = rule
            return this
        }

        fun details_float(details_float: Float?): Builder {
            this.details_float = details_float
            return this
        }

        fun details_int(details_int: Int?): Builder {
            this.details_int = details_int
            return this
        }

        fun details_string(details_string: String?): Builder {
            this.details_string = details_string
            return this
        }

        // buildUnknownFields returns the bytes gathered by addUnknownFields, so unrecognised tags
        // survive a newBuilder/build round trip.
        override fun build(): DirtyHydra = DirtyHydra(
            rule = rule,
            details_float = details_float,
            details_int = details_int,
            details_string = details_string,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DirtyHydra> = object : ProtoAdapter<DirtyHydra>(
            FieldEncoding.LENGTH_DELIMITED,
            DirtyHydra::class,
            "type.googleapis.com/com.avast.analytics.payload.urlrefinery.DirtyHydra",
            PROTO_2,
            null
        ) {
            // encodedSizeWithTag counts 0 for null. For example, rule = "ab" costs a key byte, a
            // length byte and two data bytes, 4 in all. A set float always costs 5, and
            // details_int = 5 costs 2, while a negative int32 costs 11 because it is written as a
            // ten-byte varint.
            override fun encodedSize(value: DirtyHydra): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.rule)
                size += ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.details_float)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.details_int)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.details_string)
                return size
            }

            // Writes the known fields in tag order, skipping nulls, and then writes the preserved
            // unknown bytes verbatim.
            override fun encode(writer: ProtoWriter, value: DirtyHydra) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.rule)
                ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.details_float)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.details_int)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.details_string)
                writer.writeBytes(value.unknownFields)
            }

            // Fields missing from the input stay null, and a repeated tag overwrites the earlier
            // value. forEachTag returns the bytes that readUnknownField collected for any tag
            // other than 1 to 4.
            override fun decode(reader: ProtoReader): DirtyHydra {
                var rule: String? = null
                var details_float: Float? = null
                var details_int: Int? = null
                var details_string: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> rule = ProtoAdapter.STRING.decode(reader)
                        2 -> details_float = ProtoAdapter.FLOAT.decode(reader)
                        3 -> details_int = ProtoAdapter.INT32.decode(reader)
                        4 -> details_string = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DirtyHydra(
                    rule = rule,
                    details_float = details_float,
                    details_int = details_int,
                    details_string = details_string,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so only the unknown bytes are dropped.
            override fun redact(value: DirtyHydra): DirtyHydra = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
