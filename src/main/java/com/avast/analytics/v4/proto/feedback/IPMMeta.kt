/*
 * Defines a protobuf message holding two optional 32-bit integers, with Wire's immutable value
 * type, Builder and binary adapter. Values come in through the constructor, Builder.build() or
 * ADAPTER.decode and go out through ADAPTER.encode. Tags other than 1 and 2 are kept as raw bytes
 * in unknownFields and written back after the known fields. A null property means the tag was
 * absent and costs no bytes.
 */
package com.avast.analytics.v4.proto.feedback

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField
import java.io.IOException

class IPMMeta(
        @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32")
        @JvmField
        val geek_score: Int? = null,
        @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT32")
        @JvmField
        val lifespan: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<IPMMeta, IPMMeta.Builder>(ADAPTER, unknownFields) {

    /**
     * The builder starts as a full copy of this message, including unparsed bytes, so changing one
     * field and building keeps the rest.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.geek_score = geek_score
        builder.lifespan = lifespan
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Retained unknown bytes take part in equality, so equal known fields alone do not make two
     * messages equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IPMMeta) return false
        if (unknownFields != other.unknownFields) return false
        if (geek_score != other.geek_score) return false
        if (lifespan != other.lifespan) return false
        return true
    }

    /**
     * Computed once and stored in the base class's hashCode slot. A stored 0 counts as not yet
     * computed.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (geek_score?.hashCode() ?: 0)
            result = result * 37 + (lifespan?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Absent fields are omitted, so a message with only lifespan 7 prints as IPMMeta{lifespan=7}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (geek_score != null) result += """geek_score=$geek_score"""
        if (lifespan != null) result += """lifespan=$lifespan"""
        return result.joinToString(prefix = "IPMMeta{", separator = ", ", postfix = "}")
    }

    fun copy(
            geek_score: Int? = this.geek_score,
            lifespan: Int? = this.lifespan,
            unknownFields: ByteString = this.unknownFields
    ): IPMMeta = IPMMeta(geek_score, lifespan, unknownFields)

    class Builder : Message.Builder<IPMMeta, Builder>() {
        @JvmField
        var geek_score: Int? = null

        @JvmField
        var lifespan: Int? = null

        fun geek_score(geek_score: Int?): Builder {
            this.geek_score = geek_score
            return this
        }

        fun lifespan(lifespan: Int?): Builder {
            this.lifespan = lifespan
            return this
        }

        override fun build(): IPMMeta = IPMMeta(
                geek_score = geek_score,
                lifespan = lifespan,
                unknownFields = buildUnknownFields()
        )

    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IPMMeta> = object : ProtoAdapter<IPMMeta>(
                FieldEncoding.LENGTH_DELIMITED,
                IPMMeta::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.feedback.IPMMeta",
                Syntax.PROTO_2,
                null
        ) {
            // Must agree with encode. geek_score 5 takes 1 tag byte plus 1 varint byte, 2 in all,
            // while lifespan -1 takes 1 plus 10, since protobuf writes negative int32 values as
            // 10-byte varints.
            override fun encodedSize(value: IPMMeta): Int = 0 + value.unknownFields.size +
                    ProtoAdapter.INT32.encodedSizeWithTag(1, value.geek_score) +
                    ProtoAdapter.INT32.encodedSizeWithTag(2, value.lifespan)

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: IPMMeta) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.geek_score)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.lifespan)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): IPMMeta {
                var geek_score: Int? = null
                var lifespan: Int? = null
                // Each tag is read until -1 ends the message. A repeated tag overwrites the
                // earlier value, and unrecognised tags are collected against the token.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> geek_score = ProtoAdapter.INT32.decode(reader)
                        2 -> lifespan = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IPMMeta(
                        geek_score = geek_score,
                        lifespan = lifespan,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Removes only unknown fields. geek_score and lifespan are kept as they are.
            override fun redact(value: IPMMeta): IPMMeta = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
