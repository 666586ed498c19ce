/*
 * Defines a proto2 message with one optional bytes field under tag 1, built on Wire's Message base
 * class. Callers build instances through the Builder or copy, and `ADAPTER` converts them to and
 * from the wire format. Tags the adapter does not recognise are kept as raw bytes in
 * `unknownFields`, so decoding and re-encoding keeps them. `newBuilder` and `copy` start from an
 * existing instance, and equality, hashing and `toString` all read the same two values.
 */
package com.avast.analytics.payload.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Payload(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        declaredName = "data"
    )
    @kotlin.jvm.JvmField
    val data_: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Payload, Payload.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        // The builder gets this instance's field and its unknown bytes, so `build()` on an
        // untouched builder gives an equal message.
        val builder = Builder()
        builder.data_ = data_
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other === this) return true
        if (other !is Payload) return false
        // Two messages that hold the same data but carry different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (data_ != other.data_) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // The result is cached in the inherited `hashCode` field, and zero means "not yet
        // computed". A message whose combined hash is exactly 0 is therefore recomputed on every
        // call, which gives the same answer each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (data_?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): kotlin.String {
        val result: MutableList<kotlin.String> = kotlin.collections.ArrayList()
        if (data_ != null) result += """data_=$data_"""
        // With `data_` null and nothing else added, this prints `Payload{}`.
        return result.joinToString(prefix = "Payload{", separator = ", ", postfix = "}")
    }

    fun copy(data_: ByteString? = this.data_, unknownFields: ByteString = this.unknownFields): Payload {
        return Payload(data_, unknownFields)
    }

    class Builder : Message.Builder<Payload, Builder>() {
        @kotlin.jvm.JvmField
        var data_: ByteString? = null

        fun data_(data_: ByteString?): Builder {
            this.data_ = data_
            return this
        }

        override fun build(): Payload {
            return Payload(
                    data_ = data_,
                    unknownFields = buildUnknownFields()
                )
        }
    }

    companion object {
        private const val serialVersionUID: kotlin.Long = 0L

        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<Payload> = object : ProtoAdapter<Payload>(
          FieldEncoding.LENGTH_DELIMITED, 
          Payload::class, 
          "type.googleapis.com/com.avast.analytics.payload.proto.Payload", 
          Syntax.PROTO_2, 
          null
        ) {
            override fun encodedSize(value: Payload): kotlin.Int {
                var size = value.unknownFields.size
                // `encodedSizeWithTag` adds nothing for a null value. For three bytes of data it
                // counts 1 tag byte, 1 length byte and 3 data bytes, so 5.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.data_)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Payload) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.data_)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Payload {
                var data_: ByteString? = null
                // `forEachTag` runs once for each field on the wire and returns the unknown fields
                // that `readUnknownField` collected. If tag 1 appears twice, the later value
                // overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> data_ = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Payload(
                    data_ = data_,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared, because `data_` is not marked as redacted and so
            // stays in the copy.
            override fun redact(value: Payload): Payload = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
