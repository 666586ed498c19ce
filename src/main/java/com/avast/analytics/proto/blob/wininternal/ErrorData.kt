/*
 * Holds one error record as an immutable proto2 message with five optional fields, and converts it
 * to and from bytes with the Wire library. Values come in through the constructor, through the
 * Builder (set fields, then call build()), or through ADAPTER.decode, which reads tags from a
 * ProtoReader. ADAPTER.encode and encodedSize write the fields back in tag order 1 to 5, followed
 * by any unknown fields kept from decoding. newBuilder and copy carry unknownFields along, so
 * bytes for tags this class does not know survive a decode, edit and re-encode round trip.
 */
package com.avast.analytics.proto.blob.wininternal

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
 * Every field is nullable, and null means the field is absent on the wire, so encoding skips it.
 */
class ErrorData(
    `type`: ErrorType? = null,
    code: Int? = null,
    message: String? = null,
    count: Int? = null,
    protocol: Protocol? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ErrorData, ErrorData.Builder>(ADAPTER, unknownFields) {
    @JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.wininternal.ErrorType#ADAPTER"
    )
    /**
     * A number in tag 1 that ErrorType does not know never lands here; decode leaves this null and
     * keeps the raw number in unknownFields.
     */
    val type: ErrorType? = type

    @JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val code: Int? = code

    @JvmField
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val message: String? = message

    @JvmField
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    val count: Int? = count

    @JvmField
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.wininternal.Protocol#ADAPTER"
    )
    val protocol: Protocol? = protocol

    /**
     * Copies all five fields and the retained unknown bytes, so build() on an untouched builder
     * gives an instance equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.code = code
        builder.message = message
        builder.count = count
        builder.protocol = protocol
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ErrorData) return false
        // Unknown fields are compared too, so two messages with identical known fields but
        // different retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (code != other.code) return false
        if (message != other.message) return false
        if (count != other.count) return false
        if (protocol != other.protocol) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the Message base field hashCode, where 0 means not yet computed,
        // so a message whose real hash is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field folds in as result * 37 + its hash, with null counting as 0, and overflow
            // simply wraps in Int arithmetic.
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (code?.hashCode() ?: 0)
            result = result * 37 + (message?.hashCode() ?: 0)
            result = result * 37 + (count?.hashCode() ?: 0)
            result = result * 37 + (protocol?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely, so a message with every field null prints as
        // ErrorData{}.
        if (type != null) result += """type=$type"""
        if (code != null) result += """code=$code"""
        // Only message goes through Wire's sanitize; the other fields print with their own
        // toString.
        if (message != null) result += """message=${sanitize(message)}"""
        if (count != null) result += """count=$count"""
        if (protocol != null) result += """protocol=$protocol"""
        return result.joinToString(prefix = "ErrorData{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(count = 2) changes only count and
     * keeps the other fields and the unknown bytes.
     */
    fun copy(
        type: ErrorType? = this.type,
        code: Int? = this.code,
        message: String? = this.message,
        count: Int? = this.count,
        protocol: Protocol? = this.protocol,
        unknownFields: ByteString = this.unknownFields
    ): ErrorData = ErrorData(type, code, message, count, protocol, unknownFields)

    /**
     * Public fields start as null, and each setter returns the builder so that calls can be
     * chained before build().
     */
    class Builder : Message.Builder<ErrorData, Builder>() {
        @JvmField
        var type: ErrorType? = null

        @JvmField
        var code: Int? = null

        @JvmField
        var message: String? = null

        @JvmField
        var count: Int? = null

        @JvmField
        var protocol: Protocol? = null

        fun type(type: ErrorType?): Builder {
            this.type = type
            return this
        }

        fun code(code: Int?): Builder {
            this.code = code
            return this
        }

        fun message(message: String?): Builder {
            this.message = message
            return this
        }

        fun count(count: Int?): Builder {
            this.count = count
            return this
        }

        fun protocol(protocol: Protocol?): Builder {
            this.protocol = protocol
            return this
        }

        // buildUnknownFields returns whatever bytes were added through addUnknownFields, for
        // example those copied by newBuilder.
        public override fun build(): ErrorData = ErrorData(
            type,
            code,
            message,
            count,
            protocol,
            buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ErrorData> = object : ProtoAdapter<ErrorData>(
            FieldEncoding.LENGTH_DELIMITED, 
            ErrorData::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.ErrorData", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode. A null field adds nothing, so a message with
            // all fields null and no unknown bytes has size 0.
            public override fun encodedSize(value: ErrorData): Int {
                var size = value.unknownFields.size
                size += ErrorType.ADAPTER.encodedSizeWithTag(1, value.type)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.message)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.count)
                size += Protocol.ADAPTER.encodedSizeWithTag(5, value.protocol)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ErrorData) {
                ErrorType.ADAPTER.encodeWithTag(writer, 1, value.type)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.code)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.message)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.count)
                Protocol.ADAPTER.encodeWithTag(writer, 5, value.protocol)
                // Retained unknown fields are written after the known tags, not at the positions
                // where they were originally read.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ErrorData {
                var type: ErrorType? = null
                var code: Int? = null
                var message: String? = null
                var count: Int? = null
                var protocol: Protocol? = null
                // forEachTag calls the lambda once per tag until the message ends, then returns
                // the unknown fields that were collected.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the enum number has no ErrorType constant, for example 7, type stays
                        // null and 7 is stored as a varint unknown field under tag 1, so it is
                        // written out again on encode.
                        1 -> try {
                            type = ErrorType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // When a scalar tag appears more than once, each assignment overwrites the
                        // last, so the final occurrence wins.
                        2 -> code = ProtoAdapter.INT32.decode(reader)
                        3 -> message = ProtoAdapter.STRING.decode(reader)
                        4 -> count = ProtoAdapter.INT32.decode(reader)
                        // Unknown Protocol numbers are kept the same way as unknown ErrorType
                        // numbers under tag 1.
                        5 -> try {
                            protocol = Protocol.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ErrorData(
                    type = type,
                    code = code,
                    message = message,
                    count = count,
                    protocol = protocol,
                    unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
            public override fun redact(value: ErrorData): ErrorData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialization version of 0 for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
