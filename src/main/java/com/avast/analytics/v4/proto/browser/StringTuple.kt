/*
 * Carries two optional strings, id at tag 1 and data_ at tag 2, as an immutable Wire protobuf
 * message that keeps unrecognized bytes in unknownFields. The @WireField declaredName maps data_
 * back to the schema field named data. New instances come from the constructor, copy or Builder,
 * and the companion ADAPTER encodes and decodes them, writing tags in order and appending unknown
 * bytes last.
 */
package com.avast.analytics.v4.proto.browser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Represents a pair of ID and Data.
 */
class StringTuple(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val id: String? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        declaredName = "data"
    )
    @JvmField
    val data_: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<StringTuple, StringTuple.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies both strings and the unknown bytes into a new Builder, so build() without changes
     * yields an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.data_ = data_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields takes part in the comparison, so tuples with the same id and data_ but
     * different retained bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StringTuple) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (data_ != other.data_) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. With
     * both strings null, the result is the hash of unknownFields multiplied by 37 twice, which is
     * 1369.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (data_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, and string values go through sanitize. A tuple with only id set to
     * x prints "StringTuple{id=x}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (id != null) result += """id=${sanitize(id)}"""
        if (data_ != null) result += """data_=${sanitize(data_)}"""
        return result.joinToString(prefix = "StringTuple{", separator = ", ", postfix = "}")
    }

    fun copy(
        id: String? = this.id,
        data_: String? = this.data_,
        unknownFields: ByteString = this.unknownFields
    ): StringTuple = StringTuple(id, data_, unknownFields)

    class Builder : Message.Builder<StringTuple, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var data_: String? = null

        fun id(id: String?) = apply {
            this.id = id
        }

        fun data_(data_: String?) = apply {
            this.data_ = data_
        }

        override fun build(): StringTuple = StringTuple(id, data_, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StringTuple> = object : ProtoAdapter<StringTuple>(
            FieldEncoding.LENGTH_DELIMITED,
            StringTuple::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.browser.StringTuple",
            Syntax.PROTO_2
        ) {
            // A null string contributes 0 bytes. The sum must equal what encode writes, because it
            // serves as the length prefix when the tuple is nested.
            override fun encodedSize(value: StringTuple): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.data_)
                return size
            }

            // Tag 1 is written before tag 2, and the retained unknown bytes are written last.
            override fun encode(writer: ProtoWriter, value: StringTuple) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data_)
                writer.writeBytes(value.unknownFields)
            }

            // Tags other than 1 and 2 are kept as unknown bytes. If a string tag repeats, the
            // later value replaces the earlier one.
            override fun decode(reader: ProtoReader): StringTuple {
                var id: String? = null
                var data_: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> data_ = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StringTuple(id, data_, unknownFields)
            }

            // Only the unknown bytes are dropped; id and data_ are kept as they are.
            override fun redact(value: StringTuple): StringTuple = value.copy(
                    unknownFields = ByteString.EMPTY
                )
        }

        private const val serialVersionUID: Long = 0L
    }
}
