/*
 * A protobuf (proto2) message holding three optional strings, with its builder and the companion
 * adapter that encodes and decodes it through Wire. Decoding walks the tags into local variables
 * and then builds one immutable instance, keeping any unrecognised tags as raw bytes. Encoding
 * writes fields 1 to 3 and then those saved bytes, so fields this class does not know survive a
 * round trip. Changed copies come from newBuilder() plus build(), or from copy().
 */
package com.avast.analytics.payload.ipm

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Instances are never mutated; unknownFields carries the raw bytes of tags other than 1 to 3.
 */
class AVStatus(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val state: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val defs: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AVStatus, AVStatus.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are copied too, so newBuilder().build() equals the original.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.state = state
        builder.defs = defs
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AVStatus) return false
        // Two messages with the same strings but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (state != other.state) return false
        if (defs != other.defs) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A
        // result that happens to be 0 is therefore computed again on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null adding 0. For
            // example, when only name is set, the result is unknownFields.hashCode()*37*37*37 +
            // name.hashCode()*37*37.
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (state?.hashCode() ?: 0)
            result = result * 37 + (defs?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, so a message with no fields set prints AVStatus{}.
        if (name != null) result += """name=${sanitize(name)}"""
        if (state != null) result += """state=${sanitize(state)}"""
        if (defs != null) result += """defs=${sanitize(defs)}"""
        return result.joinToString(prefix = "AVStatus{", separator = ", ", postfix = "}")
    }

    fun copy(
        name: String? = this.name,
        state: String? = this.state,
        defs: String? = this.defs,
        unknownFields: ByteString = this.unknownFields
    ): AVStatus = AVStatus(name, state, defs, unknownFields)

    class Builder : Message.Builder<AVStatus, Builder>() {
        @JvmField
        var name: String? = null

        @JvmField
        var state: String? = null

        @JvmField
        var defs: String? = null

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun state(state: String?): Builder {
            this.state = state
            return this
        }

        fun defs(defs: String?): Builder {
            this.defs = defs
            return this
        }

        override fun build(): AVStatus {
            // buildUnknownFields() returns whatever was added through addUnknownFields, for
            // example by newBuilder().
            return AVStatus(name, state, defs, buildUnknownFields())
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AVStatus> = object : ProtoAdapter<AVStatus>(
                FieldEncoding.LENGTH_DELIMITED,
                AVStatus::class,
                "type.googleapis.com/com.avast.analytics.payload.ipm.AVStatus",
                Syntax.PROTO_2,
                null
        ) {
            override fun encodedSize(value: AVStatus): Int {
                // This must equal the byte count that encode writes. A null field adds 0 because
                // nothing is written for it.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.state)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.defs)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: AVStatus) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.state)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.defs)
                // Unknown bytes always follow the known fields, whatever their original position.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): AVStatus {
                // The endpoint from beginMessage is needed later by endMessageAndGetUnknownFields.
                // nextTag returns -1 once the message's bytes are used up.
                val endpoint = reader.beginMessage()
                var name: String? = null
                var state: String? = null
                var defs: String? = null
                while (true) {
                    val token = reader.nextTag()
                    if (token == -1) break
                    // If a tag repeats, the last value wins. Other tags are kept as unknown
                    // fields.
                    when (token) {
                         1 -> name = ProtoAdapter.STRING.decode(reader)
                         2 -> state = ProtoAdapter.STRING.decode(reader)
                         3 -> defs = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(token)
                    }
                }
                return AVStatus(name, state, defs, reader.endMessageAndGetUnknownFields(endpoint))
            }

            // Redaction only drops the unknown bytes, and all three strings stay as they are.
            override fun redact(value: AVStatus): AVStatus = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0
    }
}
